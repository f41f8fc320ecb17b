/*
 * Answers host action requests from the live module by delegating to the router and profile
 * services obtained from ClaymoreServiceLoader, and to activities tracked by AppFrontBackHelper.
 * Host browser requests are turned into web-view URIs whose query parameters come from the
 * arguments or from bundle entries, then handed to RouterApi.handleUri, whose boolean result is
 * returned. Live browser requests instead start LiveDummyActivity with the URL and options in the
 * intent extras. Methods wrapped in try/catch pass any throwable back out unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.android.livesdkapi.host.IHostAction;
import com.bytedance.buzzvideo.live.activity.LiveDummyActivity;
import com.bytedance.buzzvideo.live.inner_api.ILiveInnerService;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.common.util.AppFrontBackHelper;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONException;

public final class HostActionImpl implements IHostAction {
    @Override
    public void finishLivePlayActivity() {
        // The activities are held as weak references, so an entry whose activity has been garbage
        // collected yields null below and is skipped.
        Stack<WeakReference<Activity>> stack = AppFrontBackHelper.INSTANCE.getActivities();
        ILiveInnerService service = ServiceLocator2.getService(ILiveInnerService.class);
        Intrinsics.checkNotNullExpressionValue(service, "LiveInnerServiceManager.\u2026ice::class.java\n        )");
        // A null live play class means nothing is finished; isInstance also matches subclasses, so
        // every tracked activity of that class or a subclass is finished, not only the top one.
        Class livePlayActivity = service.getLivePlayActivity();
        if (livePlayActivity != null) {
            for (WeakReference it : stack) {
                Activity activity = (Activity) it.get();
                if (activity != null && livePlayActivity.isInstance(activity)) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public boolean handleSchema(Context context, String schema, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(schema, "schema");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Routing needs an Activity context and a non-empty schema, so an application context
            // or an empty string returns false without calling the router.
            if (!(context instanceof Activity) || TextUtils.isEmpty(schema)) {
                return false;
            }
            return ClaymoreServiceLoader.loadService(RouterApi.class).handleUri(context, schema, null);
        } catch (Throwable t) {
            // sneakyThrow never returns normally; writing throw in front lets the compiler see
            // that this path ends.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void openFeedBack(String source, Context context) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(context, "context");
            ProfileApi profileApi = ClaymoreServiceLoader.loadService(ProfileApi.class);
            profileApi.startFeedbackDetailPage(context, source, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean openHostBrowser(String url, boolean showNavBar, String title, Context context) throws JSONException {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(context, "context");
            // Visibility is inverted into a hide flag: showNavBar true with title "Help" gives the
            // parameters hide_navigation_bar="false" and title="Help".
            return ClaymoreServiceLoader.loadService(RouterApi.class).handleUri(context, RouterApi.Companion.buildWebViewUrl(url, MapUtils.INSTANCE.mapOf(PairFactory.create("hide_navigation_bar", String.valueOf(!showNavBar)), PairFactory.create("title", title))), null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void openLiveBrowser(String url, String title, Context context) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        // The title has passed the non-null check, so only an empty title sets hide_nav_bar to
        // true.
        bundle.putBoolean("hide_nav_bar", TextUtils.isEmpty(title));
        bundle.putString("title", title);
        // The Bundle overload adds the url, picks an Activity to start from and launches
        // LiveDummyActivity.
        openLiveBrowser(url, bundle, context);
    }

    @Override
    public void openUserProfilePage(long id, Map<String, String> bundle) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The profile page is started from the currently resumed activity; when none is
            // tracked the call does nothing, and id is the only value forwarded, with the
            // remaining arguments null or 0.
            Activity resumedActivity = AppFrontBackHelper.INSTANCE.getActivity();
            if (resumedActivity != null) {
                ClaymoreServiceLoader.loadService(ProfileApi.class).startProfilePage(resumedActivity, id, null, null, null, null, null, null, null, null, null, null, null, 0);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean openHostBrowser(String url, Bundle bundle, Context context) throws JSONException {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(context, "context");
            RouterApi loadService = ClaymoreServiceLoader.loadService(RouterApi.class);
            RouterApi.Companion companion = RouterApi.Companion;
            Iterable<String> keySet = bundle.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "bundle.keySet()");
            Collection<Pair<String, String>> collection = new ArrayList<>();
            // Each value is turned into text with String.valueOf, so a Boolean true becomes "true"
            // and a null value becomes the string "null"; an empty bundle gives an empty parameter
            // map.
            for (Object next : keySet) {
                String it = (String) next;
                collection.add(new Pair<>(it, String.valueOf(bundle.get(it))));
            }
            return loadService.handleUri(context, companion.buildWebViewUrl(url, MapsKt.toMap(collection)), null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public List<ActivityTask> getLiveActivityTasksSetting() {
        return null;
    }

    @Override
    public void notifyShowLiveIconEntrance(boolean show) {
    }

    @Override
    public void openSignActivity(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public void openVideoDetailPage(String raw, String source) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(source, "source");
    }

    @Override
    public void switchToLiveTab(int index, String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
    }

    @Override
    public boolean tryOpenAdByOpenUrl(Context context, long id, String openUrl, String logExtra) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        Intrinsics.checkNotNullParameter(logExtra, "logExtra");
        return false;
    }

    @Override
    public boolean tryShowKoiRedPackageInLive(String koiJsonStr) {
        Intrinsics.checkNotNullParameter(koiJsonStr, "koiJsonStr");
        return false;
    }

    @Override
    public void openLiveBrowser(String url, Bundle bundle, Context context) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(context, "context");

        Context mContext = context;
        if (!(mContext instanceof Activity)) {
            mContext = AppFrontBackHelper.INSTANCE.getActivity();
        }
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, LiveDummyActivity.class);
        // The caller's bundle is changed in place: any existing url or show_progress entry is
        // overwritten before the bundle is copied into the intent.
        bundle.putString("url", url);
        bundle.putBoolean("show_progress", false);
        intent.putExtra("intent_type", 1);
        // putExtras runs after intent_type is set, so a bundle entry with the key intent_type
        // would replace that value.
        intent.putExtras(bundle);
        // An Activity context is used here because starting an activity from a non-Activity
        // context without a new-task flag fails on Android; with no resumed activity the request
        // was already dropped above.
        mContext.startActivity(intent);
    }

    @Override
    public void openUserProfilePage(Context context, long id, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Activity resumedActivity = AppFrontBackHelper.INSTANCE.getActivity();
            if (resumedActivity != null) {
                // As in the Map overload, the page is opened from the resumed activity rather than
                // from the context argument.
                ClaymoreServiceLoader.loadService(ProfileApi.class).startProfilePage(resumedActivity, id, null, null, null, null, null, null, null, null, null, null, null, 0);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only serves callers that write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
