/*
 * Routes each message options object to one of three abstract handlers, based on its flagged state
 * and its text fields.
 */
package unnamed;

public abstract class MessageDispatcher extends MessageHandler<BaseOptions> {
    public abstract void handleDefault(BaseOptions msgOptions);

    public abstract void handleWithText(BaseOptions msgOptions, String primary, String secondary, String text);

    public abstract void handleFlagged(BaseOptions msgOptions);

    @Override
    public void dispatch(BaseOptions msgOptions) {
        // The flagged check comes first, so a flagged message never reaches handleWithText, even
        // if it has text.
        if (msgOptions.flagged) {
            handleFlagged(msgOptions);
        } else if (msgOptions.hasTextFields()) {
            // Text fields alone are not enough; a null text falls back to handleDefault, while
            // primary and secondary are passed on as they are.
            if (msgOptions.text != null) {
                handleWithText(msgOptions, msgOptions.primary, msgOptions.secondary, msgOptions.text);
            } else {
                handleDefault(msgOptions);
            }
        } else {
            handleDefault(msgOptions);
        }
    }
}
