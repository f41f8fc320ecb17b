package unnamed;

/**
 * Receives the answer of one account call, successful or not.
 */
public abstract class MessageHandler<T extends ApiResponse> extends AbstractStateHolderBase<T> {
    public abstract void onMessage(T response);

    @Override
    public void onSuccess(T response) {
        dispatch(response);
    }

    @Override
    public void onError(T response, int error) {
        dispatch(response);
    }

    /**
     * Hands the answer on; a dispatcher sorts it first (MessageDispatcher).
     */
    public void dispatch(T response) {
        onMessage(response);
    }
}
