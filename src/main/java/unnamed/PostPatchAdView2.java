/*
 * Post-patch ad view that does nothing: only initPostPatchAd validates its model and adFrom
 * arguments, and no method shows, updates or releases a view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.common.bean.FeedBean;

public final class PostPatchAdView2 implements PostPatchAdContract.IView {
    @Override
    public void initPostPatchAd(FeedBean feedBean, PostPatchAdContract.IModel postPatchAdModel, String adFrom, String extra) {
        Intrinsics.checkNotNullParameter(postPatchAdModel, "postPatchAdModel");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
    }

    @Override
    public void onProgressChange(ViewGroup viewGroup, int currentPlayPosition, int totalDuration) {
    }

    @Override
    public void releasePostPatchAd() {
    }

    /**
     * adProgressListener is never called, and viewGroup gets no child.
     */
    @Override
    public void showPostPatchAdIfNeed(ViewGroup viewGroup, Object adProgressListener) {
    }
}
