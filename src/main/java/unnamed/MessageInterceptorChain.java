/*
 * Decides whether a push message is held back by asking a fixed list of interceptors in order. The
 * first one that returns true stops the chain and makes the whole result true. One shared INSTANCE
 * is exposed.
 */
package unnamed;

import android.content.Context;

import com.bytedance.buzzvideo.push.impl.notify.intercepter.IMessageShowInterceptor;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public final class MessageInterceptorChain implements IMessageShowInterceptor {

    public static final MessageInterceptorChain INSTANCE = new MessageInterceptorChain();

    /**
     * A later interceptor runs only if every earlier one returned false; the list from
     * Arrays.asList is fixed-size, so add and remove throw.
     */
    public static List<IMessageShowInterceptor> interceptors = Arrays.asList(
            new BackgroundMessageInterceptor(),
            new MessageShowRuleInterceptor(),
            new MessageShowFilterInterceptor(),
            new DuplicateArticleInterceptor());

    @Override
    public boolean intercept(Context context, PushMessage message) throws JSONException {
        for (IMessageShowInterceptor interceptor : interceptors) {
            if (interceptor.intercept(context, message)) {
                return true;
            }
        }
        return false;
    }
}
