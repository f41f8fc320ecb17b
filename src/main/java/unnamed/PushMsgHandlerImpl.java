package unnamed;

import com.bytedance.push.interfaze.IPushMsgHandler;

/**
 * Reads a passed-through message, runs it through the show interceptors and shows it as the app's
 * notification unless one of them intercepts it.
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
        message.wasScreenOn = PushNotificationUtils.isScreenOn2(configuration.context);
        try {
            if (MessageInterceptorChain.INSTANCE.intercept(configuration.context, message)) {
                return;
            }
        } catch (Exception e) {
            AppHolder.instance.safeLogException(e);
            return;
        }
        MessageShowHandler.INSTANCE.showWithNotification(configuration.context, message);
    }
}
