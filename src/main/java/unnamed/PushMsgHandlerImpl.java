package unnamed;

import com.bytedance.push.interfaze.IPushMsgHandler;

/**
 * Reads a passed-through message and shows it as the app's notification.
 */
public class PushMsgHandlerImpl implements IPushMsgHandler {
    public final PushConfiguration configuration;

    public PushMsgHandlerImpl(PushConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void handlePassThroughMsg(String obj, int from, String extra) {
        PushMessage message = new PushMessage();
        message.fromJsonString(obj);
        MessageShowHandler.INSTANCE.showWithNotification(configuration.context, message);
    }
}
