package unnamed;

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

/**
 * Many methods here only check their arguments and then do nothing, returning false or null where
 * a value is required.
 */
public final class HostActionImpl implements IHostAction {
    @Override
    public void finishLivePlayActivity() {
        Stack<WeakReference<Activity>> stack = AppFrontBackHelper.INSTANCE.getActivityStack();
        ILiveInnerService service = (ILiveInnerService) LiveServiceLocator.getService(ILiveInnerService.class);
        NullChecks.checkExpressionValue(service, "LiveInnerServiceManager.\u2026ice::class.java\n        )");
        // When the service reports no activity class, nothing is finished.
        Class livePlayActivity = service.getLivePlayActivity();
        if (livePlayActivity != null) {
            // Finishes every live play activity on the stack, not only the top one; weak
            // references already cleared are skipped.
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
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(schema, "schema");
            NullChecks.checkParameter(bundle, "bundle");
            // Only an Activity context with a non-empty schema is routed; anything else returns
            // false without opening anything.
            if (!(context instanceof Activity) || TextUtils.isEmpty(schema)) {
                return false;
            }
            return RouterApi.DefaultImpls.openSchema(ClaymoreServiceLoader.loadService(RouterApi.class), context, schema, null, 4, null);
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis. The
            // caller gets the original throwable, even a checked one.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void openFeedBack(String source, Context context) {
        try {
            NullChecks.checkParameter(source, "source");
            NullChecks.checkParameter(context, "context");
            ProfileApi profileApi = ClaymoreServiceLoader.loadService(ProfileApi.class);
            ProfileApi.DefaultArgs.openFeedback(profileApi, context, source, null, 4, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean openHostBrowser(String url, boolean showNavBar, String title, Context context) throws JSONException {
        try {
            NullChecks.checkParameter(url, "url");
            NullChecks.checkParameter(title, "title");
            NullChecks.checkParameter(context, "context");
            // hide_navigation_bar is the negation of showNavBar: showNavBar true sends "false".
            return RouterApi.DefaultImpls.openSchema(ClaymoreServiceLoader.loadService(RouterApi.class), context, RouterApi.COMPANION.buildWebViewUrl(url, MapUtils.mapOf(PairFactory.of("hide_navigation_bar", String.valueOf(!showNavBar)), PairFactory.of("title", title))), null, 4, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void openLiveBrowser(String url, String title, Context context) {
        NullChecks.checkParameter(url, "url");
        NullChecks.checkParameter(title, "title");
        NullChecks.checkParameter(context, "context");
        Bundle bundle = new Bundle();
        // The navigation bar is hidden when the title is null or empty.
        bundle.putBoolean("hide_nav_bar", TextUtils.isEmpty(title));
        bundle.putString("title", title);
        openLiveBrowser(url, bundle, context);
    }

    @Override
    public void openUserProfilePage(long id, Map<String, String> bundle) {
        try {
            NullChecks.checkParameter(bundle, "bundle");
            // Opens from the resumed activity, not from any passed context; if no activity is
            // resumed, nothing happens.
            Activity resumedActivity = AppFrontBackHelper.INSTANCE.getResumedActivity();
            if (resumedActivity != null) {
                ProfileApi.DefaultArgs.openProfile(ClaymoreServiceLoader.loadService(ProfileApi.class), resumedActivity, id, null, null, null, null, null, null, null, null, null, null, null, null, 16380, null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean openHostBrowser(String url, Bundle bundle, Context context) throws JSONException {
        try {
            NullChecks.checkParameter(url, "url");
            NullChecks.checkParameter(bundle, "bundle");
            NullChecks.checkParameter(context, "context");
            RouterApi loadService = ClaymoreServiceLoader.loadService(RouterApi.class);
            RouterApi.Companion companion = RouterApi.COMPANION;
            // Every bundle entry becomes a URL parameter through String.valueOf: an int 5 becomes
            // "5" and a null value becomes "null".
            Iterable<String> keySet = bundle.keySet();
            NullChecks.checkExpressionValue(keySet, "bundle.keySet()");
            Collection<Object> collection = new ArrayList<Object>();
            for (Object next : keySet) {
                String it = (String) next;
                collection.add(new ValuePair<>(it, String.valueOf(bundle.get(it))));
            }
            return RouterApi.DefaultImpls.openSchema(loadService, context, companion.buildWebViewUrl(url, MapUtils.toMap(collection)), null, 4, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public List<LiveActivityTask> getLiveActivityTasksSetting() {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }

    @Override
    public void notifyShowLiveIconEntrance(boolean show) {
    }

    @Override
    public void openSignActivity(Context context, Intent intent) {
        // Only the arguments are checked; no activity is started.
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(intent, "intent");
    }

    @Override
    public void openVideoDetailPage(String raw, String source) {
        NullChecks.checkParameter(raw, "raw");
        NullChecks.checkParameter(source, "source");
    }

    @Override
    public void switchToLiveTab(int index, String categoryName) {
        NullChecks.checkParameter(categoryName, "categoryName");
    }

    @Override
    public boolean tryOpenAdByOpenUrl(Context context, long id, String openUrl, String logExtra) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(openUrl, "openUrl");
        NullChecks.checkParameter(logExtra, "logExtra");
        return false;
    }

    @Override
    public boolean tryShowKoiRedPackageInLive(String koiJsonStr) {
        NullChecks.checkParameter(koiJsonStr, "koiJsonStr");
        return false;
    }

    @Override
    public void openLiveBrowser(String url, Bundle bundle, Context context) {
        NullChecks.checkParameter(url, "url");
        NullChecks.checkParameter(bundle, "bundle");
        NullChecks.checkParameter(context, "context");

        Context mContext = context;
        // A non-Activity context is replaced by the resumed activity, so startActivity always runs
        // from an Activity. If none is resumed, the call returns silently.
        if (!(mContext instanceof Activity)) {
            mContext = AppFrontBackHelper.INSTANCE.getResumedActivity();
        }
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, LiveDummyActivity.class);
        // Writes into the caller's bundle. "url" overrides any caller value under that key, while
        // a caller "intent_type" overrides the 1 set below, because putExtras runs last.
        bundle.putString("url", url);
        bundle.putBoolean("show_progress", false);
        intent.putExtra("intent_type", 1);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void openUserProfilePage(Context context, long id, Bundle bundle) {
        try {
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(bundle, "bundle");
            Activity resumedActivity = AppFrontBackHelper.INSTANCE.getResumedActivity();
            if (resumedActivity != null) {
                ProfileApi.DefaultArgs.openProfile(ClaymoreServiceLoader.loadService(ProfileApi.class), resumedActivity, id, null, null, null, null, null, null, null, null, null, null, null, null, 16380, null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs at runtime and the throwable leaves with its
        // original type.
        throw (T) thrown;
    }
}
