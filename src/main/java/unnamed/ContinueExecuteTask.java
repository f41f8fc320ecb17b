/*
 * Runnable that resumes a paused share: it calls shareToChannel on the listener's panel with the
 * stored content and the listener's channel.
 */
package unnamed;

public class ContinueExecuteTask implements Runnable {

    public final ShareExecuteListener listener;
    public final ShareContent shareContent;

    public ContinueExecuteTask(ShareExecuteListener listener, ShareContent shareContent) {
        this.listener = listener;
        this.shareContent = shareContent;
    }

    @Override
    public void run() {
        this.listener.panel.shareToChannel(this.shareContent, this.listener.channel);
    }

}
