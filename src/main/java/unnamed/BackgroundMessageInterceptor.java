/*
 * Decides whether a push message is kept from showing. Only notify-only messages are suppressed:
 * always when the screen was off on receipt, and otherwise only while the app is in the
 * foreground. Each suppression also reports a screen-state code to MessageDelayManager. intercept
 * delegates to interceptMessage, which treats a null message as not intercepted.
 */
package unnamed;

import android.content.Context;

import com.bytedance.buzzvideo.push.impl.notify.intercepter.IMessageShowInterceptor;
import com.bytedance.common.util.AppFrontBackHelper;

/**
 * For push notify-only, should not show if the screen was off when receive.
 */
public final class BackgroundMessageInterceptor implements IMessageShowInterceptor {
    public final boolean interceptMessage(PushMessage pushMessage) {
        if (pushMessage == null) {
            return false;
        }
        boolean wasScreenOn = pushMessage.wasScreenOn;
        if (shouldSuppressMessage(pushMessage)) {
            MessageDelayManager manager = MessageDelayManager.INSTANCE;
            // The code is -100 when the screen was on and -1 when it was off; the second argument
            // is always false here.
            long screenState = Boolean.valueOf(wasScreenOn).booleanValue() ? -100L : -1L;
            manager.updateScreenState(screenState, false);
            return true;
        }
        return false;
    }

    @Override
    public boolean intercept(Context context, PushMessage pushMessage) {
        return interceptMessage(pushMessage);
    }

    public final boolean shouldSuppressMessage(PushMessage pushMessage) {
        if (!pushMessage.isNotifyOnly()) {
            return false;
        }
        if (!pushMessage.wasScreenOn) {
            return true;
        }
        return AppFrontBackHelper.INSTANCE.isInForeground();
    }
}
