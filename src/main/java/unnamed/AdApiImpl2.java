/*
 * Implements AdApi with placeholder behaviour: the void methods only check some parameters for
 * null, using Kotlin's Intrinsics, which throws when a checked argument is null. The lookups
 * return null or false, and the factory methods return fresh objects. No state is kept between
 * calls, so the methods can be called in any order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.article.common.impression.v2.BDImpressionManager;
import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.CommonData;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class AdApiImpl2 implements AdApi {
    @Override
    public void addAdInfo(Map<String, Object> map, String adApiType) {
        // Only adApiType is checked, so a null map is accepted, and nothing is added anywhere.
        Intrinsics.checkNotNullParameter(adApiType, "adApiType");
    }

    @Override
    public boolean addSplashAdFragment(Context context, FragmentManager fragmentManager, int containerId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // False tells the caller that no splash fragment was added to containerId, since
        // fragmentManager is never used.
        return false;
    }

    @Override
    public String getAdExtra() {
        // Callers must handle a null extra.
        return null;
    }

    @Override
    public BDImpressionManager getAdImpressionManager() {
        // Each call creates a new manager, so two callers never share impression state.
        return new BDImpressionManager();
    }

    @Override
    public PangleFeedAd getPangleFeedAd(CommonData commonData, FragmentActivity fragmentActivity) {
        // Callers always get null here and must handle having no feed ad.
        return null;
    }

    @Override
    public TTDislikeDialogAbstract getPangleAdDislikeDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The only method that delegates, to AdApi's default, instead of returning a placeholder.
        return AdApi.DefaultImpls.getPangleAdDislikeDialog(this, context);
    }

    @Override
    public void handleAdClick(Context context, AdFeedBean adFeedBean, String eventTag, String extra, int clickIndex, JSONObject adExtra, List<String> vastAdTrackUrlList) {
        // The click is ignored, so no tracking URL in vastAdTrackUrlList is requested.
        Intrinsics.checkNotNullParameter(eventTag, "eventTag");
    }

    @Override
    public void handleAdMoreClick(Context context, AdFeedBean adFeedBean, List<String> vastAdCloseTrackUrlList, String eventTag, boolean sendEvent, Function3<? super Boolean, ? super Integer, ? super String, Unit> adDislikeSubmitListener) {
        // adDislikeSubmitListener is never invoked, so a caller waiting on it gets no result.
        Intrinsics.checkNotNullParameter(eventTag, "eventTag");
    }

    @Override
    public void initAd() {
    }

    @Override
    public void launchAdBrowser(Context context, String url, String label, AdFeedBean adFeedBean, String tag) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void launchVideoAdLandingPage(Context context, String url, String label, AdFeedBean adFeedBean, String tag, long value) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public PostPatchAdContract.IModel newPostPatchAdModelDelegate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // key must be non-null but is otherwise unused, so every call returns an independent
        // model.
        return new PostPatchAdModel();
    }

    @Override
    public PostPatchAdContract.IView newPostPatchAdViewDelegate() {
        // The returned view does nothing with the model passed to its initPostPatchAd beyond a
        // null check.
        return new PostPatchAdView2();
    }

    @Override
    public void onBackPressToExit(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void showSplashAdIfNeed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
