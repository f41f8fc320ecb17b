/*
 * Mutable holder of one post-patch ad and the flags that track its request, prediction view,
 * display, playback completion and user close. The plain getters and setters read and write these
 * fields directly. The pending, finished and reset operations are handed to
 * PostPatchAdContract.IModel.ModelDefaults along with this instance. The fields are public and
 * unsynchronized, so callers can also change them without going through the setters.
 */
package unnamed;

import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.common.bean.ad.AdFeedBean;

public final class PostPatchAdModel implements PostPatchAdContract.IModel {
    public AdFeedBean postPatchAd;
    public boolean hasRequestPostPatchAd;
    public boolean hasShownAd;
    public boolean hasShownAdPredictionView;
    public boolean postAdVideoCompleted;
    public boolean clickCloseByUser;

    @Override
    public final boolean getHasRequestPostPatchAd() {
        return this.hasRequestPostPatchAd;
    }

    @Override
    public final boolean getHasShownAd() {
        return this.hasShownAd;
    }

    @Override
    public final boolean getHasShownAdPredictionView() {
        return this.hasShownAdPredictionView;
    }

    @Override
    public final AdFeedBean getPostPatchAd() {
        return this.postPatchAd;
    }

    @Override
    public final boolean hasPostAdVideoPlayingOrToPlay() {
        // No field holds this answer; the ModelDefaults helper derives it from this instance on
        // each call.
        return PostPatchAdContract.IModel.ModelDefaults.isPostAdPending(this);
    }

    @Override
    public final boolean isClickCloseByUser() {
        return this.clickCloseByUser;
    }

    @Override
    public final boolean isPostAdVideoCompleted() {
        return this.postAdVideoCompleted;
    }

    @Override
    public final boolean isPostAdVideoPlayedAndPlayCompleted() {
        // Like the pending check, this is computed by the helper rather than stored, so it follows
        // the flags as they stand at call time.
        return PostPatchAdContract.IModel.ModelDefaults.isPostAdFinished(this);
    }

    @Override
    public final void resetFlag() {
        // Clearing the flags is likewise left to the helper, and this class keeps no copy of an
        // initial state of its own.
        PostPatchAdContract.IModel.ModelDefaults.resetPostAdState(this);
    }

    @Override
    public final void setClickCloseByUser(boolean clickCloseByUser) {
        this.clickCloseByUser = clickCloseByUser;
    }

    @Override
    public final void setHasRequestPostPatchAd(boolean hasRequestPostPatchAd) {
        this.hasRequestPostPatchAd = hasRequestPostPatchAd;
    }

    @Override
    public final void setHasShownAd(boolean hasShownAd) {
        this.hasShownAd = hasShownAd;
    }

    @Override
    public final void setHasShownAdPredictionView(boolean hasShownAdPredictionView) {
        this.hasShownAdPredictionView = hasShownAdPredictionView;
    }

    @Override
    public final void setPostAdVideoCompleted(boolean postAdVideoCompleted) {
        this.postAdVideoCompleted = postAdVideoCompleted;
    }

    @Override
    public final void setPostPatchAd(AdFeedBean postPatchAd) {
        this.postPatchAd = postPatchAd;
    }
}
