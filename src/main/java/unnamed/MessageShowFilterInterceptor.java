package unnamed;

import android.content.Context;

import com.bytedance.buzzvideo.push.impl.notify.intercepter.IMessageShowInterceptor;

/**
 * The show filter's place in the chain. No filter rule is given by the code, so every message
 * passes on to the duplicate check.
 */
public final class MessageShowFilterInterceptor implements IMessageShowInterceptor {
    @Override
    public boolean intercept(Context context, PushMessage message) {
        return false;
    }
}
