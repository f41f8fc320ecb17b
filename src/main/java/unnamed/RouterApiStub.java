/*
 * Implements RouterApi with placeholder behaviour. Each of the four methods ignores its arguments
 * and only posts a toast naming the action through the application from AppHolder. No navigation
 * or restart takes place.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.buzzvideo.router.api.RouterApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouterApiStub implements RouterApi {

    @Override
    public void jumpToMainActivity(Activity activity, MainTab feedTab, Long channel, String enterType) {
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Jump to MainActivity Stub!");
    }

    @Override
    public void jumpToFeedBackPage(Context context, boolean isSwipeGesture) {
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Jump to FeedBack Stub!");
    }

    @Override
    public boolean handleUri(Context context, String urlString, Function1<? super Intent, Unit> function1) {
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Handle Open Uri Stub!");
        return false;
    }

    @Override
    public void restartMainActivity(Activity activity, MainTab feedTab2) {
        ContextExtKt.postToast(AppHolder.Companion.getInstance().getApp(), "Restart to MainActivity Stub!");
    }
}
