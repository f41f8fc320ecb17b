package unnamed;

import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.common.bean.ad.AdFeedBean;

/**
 * Plain flag holder whose fields start false or null. The three derived queries and resetFlag
 * delegate to PostPatchAdContract.IModel.a, passing this model.
 */
public final class PostPatchAdModel implements PostPatchAdContract.IModel {
    public boolean clickCloseByUser;

    public boolean hasRequestPostPatchAd;

    public boolean hasShownAd;

    public boolean hasShownAdPredictionView;

    public boolean postAdVideoCompleted;

    public AdFeedBean postPatchAd;

    @Override
    public boolean getHasRequestPostPatchAd() {
        return this.hasRequestPostPatchAd;
    }

    @Override
    public boolean getHasShownAd() {
        return this.hasShownAd;
    }

    @Override
    public boolean getHasShownAdPredictionView() {
        return this.hasShownAdPredictionView;
    }

    @Override
    public AdFeedBean getPostPatchAd() {
        return this.postPatchAd;
    }

    @Override
    public boolean hasPostAdVideoPlayingOrToPlay() {
        return PostPatchAdContract.IModel.a.a(this);
    }

    @Override
    public boolean isClickCloseByUser() {
        return this.clickCloseByUser;
    }

    @Override
    public boolean isPostAdVideoCompleted() {
        return this.postAdVideoCompleted;
    }

    @Override
    public boolean isPostAdVideoPlayedAndPlayCompleted() {
        return PostPatchAdContract.IModel.a.b(this);
    }

    @Override
    public void resetFlag() {
        // This class itself never clears a field; clearing happens only through this delegated
        // call.
        PostPatchAdContract.IModel.a.c(this);
    }

    /**
     * Setters do no checks, so any combination of flags can be stored.
     */
    @Override
    public void setClickCloseByUser(boolean value) {
        this.clickCloseByUser = value;
    }

    @Override
    public void setHasRequestPostPatchAd(boolean value) {
        this.hasRequestPostPatchAd = value;
    }

    @Override
    public void setHasShownAd(boolean value) {
        this.hasShownAd = value;
    }

    @Override
    public void setHasShownAdPredictionView(boolean value) {
        this.hasShownAdPredictionView = value;
    }

    @Override
    public void setPostAdVideoCompleted(boolean value) {
        this.postAdVideoCompleted = value;
    }

    @Override
    public void setPostPatchAd(AdFeedBean adFeedBean) {
        this.postPatchAd = adFeedBean;
    }
}
