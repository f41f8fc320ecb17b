package unnamed;

import android.content.Context;

import com.bytedance.buzzvideo.push.impl.notify.intercepter.IMessageShowInterceptor;

/**
 * The delay-show rule: a message with a delay strategy is kept by MessageDelayManager, which shows
 * it again later (launchDelayShow) unless its notification is deleted first. The message itself
 * still shows now.
 */
public final class MessageShowRuleInterceptor implements IMessageShowInterceptor {
    @Override
    public boolean intercept(Context context, PushMessage message) {
        // The later show is forced and is not kept again.
        if (message != null && message.delayShowStrategyType != 0 && !message.isForceShow()) {
            MessageDelayManager.INSTANCE.saveMessage(message);
        }
        return false;
    }
}
