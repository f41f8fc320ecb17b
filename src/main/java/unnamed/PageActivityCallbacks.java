/*
 * Application-wide activity lifecycle callbacks created for one HomeEventDelegate. Every event
 * except pause only checks its non-null arguments and forwards to
 * SimpleActivityLifecycleCallbacks.DefaultImpls. On each pause of any activity, it loads DetailApi
 * through ClaymoreServiceLoader and stores in the delegate whether that activity is a video detail
 * page. Example: the home activity pauses when a detail page opens, which stores false. The detail
 * activity then pauses when the user leaves it, which stores true, so the page's next view start
 * tracks "back".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.buzzvideo.detail.api.DetailApi;
import com.bytedance.common.callback.SimpleActivityLifecycleCallbacks;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class PageActivityCallbacks implements SimpleActivityLifecycleCallbacks {
    /**
     * The delegate whose backNavigated flag every activity pause overwrites.
     */
    public final HomeEventDelegate delegate;

    public PageActivityCallbacks(HomeEventDelegate event) {
        this.delegate = event;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SimpleActivityLifecycleCallbacks.DefaultImpls.onActivityCreated(this, activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SimpleActivityLifecycleCallbacks.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SimpleActivityLifecycleCallbacks.DefaultImpls.onActivityResumed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The service is looked up again on every pause rather than cached in this object.
        DetailApi service = ClaymoreServiceLoader.loadService(DetailApi.class);
        HomeEventDelegate.setBackNavigated(this.delegate, service.isVideoDetailPage(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SimpleActivityLifecycleCallbacks.DefaultImpls.onActivityStopped(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        SimpleActivityLifecycleCallbacks.DefaultImpls.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SimpleActivityLifecycleCallbacks.DefaultImpls.onActivityDestroyed(this, activity);
    }
}
