/*
 * Couples a share error code with its channel. notifyShareError builds such a result and sends it
 * to the content's event callback.
 */
package unnamed;

public class ShareResult {
    public ShareChannel shareChannel;
    public int errorCode;

    public ShareResult(int errorCode, ShareChannel shareChannel) {
        this.errorCode = errorCode;
        this.shareChannel = shareChannel;
    }

    public static void notifyShareError(int errorCode, ShareContent content) {
        if (content == null) {
            return;
        }
        // Without a callback nothing happens, not even the log or the toast. With one, it logs,
        // shows a toast, reports the result and then resets the share manager.
        if (content.getEventCallBack() != null) {
            ShareLogger.log("share sdk", "share error code : " + errorCode);
            ToastUtils2.show("error code : " + errorCode);
            ShareResult shareResult = new ShareResult(errorCode, content.getShareChanelType());
            content.getEventCallBack().onShareResultEvent(shareResult);
            ShareManager.getInstance().reset();
        }
    }
}
