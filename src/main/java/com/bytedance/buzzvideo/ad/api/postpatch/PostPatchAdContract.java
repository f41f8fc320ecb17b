package com.bytedance.buzzvideo.ad.api.postpatch;

import android.view.ViewGroup;

import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ad.AdFeedBean;

/**
 * The post-patch ad: an ad shown in the video's place once the video has played to its end.
 * IModel keeps one video's ad and its playback flags, IView shows it.
 */
public interface PostPatchAdContract {

    interface IModel {
        AdFeedBean getPostPatchAd();

        void setPostPatchAd(AdFeedBean postPatchAd);

        boolean getHasRequestPostPatchAd();

        void setHasRequestPostPatchAd(boolean hasRequestPostPatchAd);

        boolean getHasShownAd();

        void setHasShownAd(boolean hasShownAd);

        boolean getHasShownAdPredictionView();

        void setHasShownAdPredictionView(boolean hasShownAdPredictionView);

        boolean isPostAdVideoCompleted();

        void setPostAdVideoCompleted(boolean postAdVideoCompleted);

        boolean isClickCloseByUser();

        void setClickCloseByUser(boolean clickCloseByUser);

        boolean hasPostAdVideoPlayingOrToPlay();

        boolean isPostAdVideoPlayedAndPlayCompleted();

        void resetFlag();

        /**
         * The state derived from a model's flags, shared by the models.
         */
        final class ModelDefaults {
            private ModelDefaults() {
            }

            /**
             * The ad has been shown and has neither played to its end nor been closed.
             */
            public static boolean isPostAdPending(IModel model) {
                return model.getPostPatchAd() != null && model.getHasShownAd()
                        && !model.isPostAdVideoCompleted() && !model.isClickCloseByUser();
            }

            public static boolean isPostAdFinished(IModel model) {
                return model.getHasShownAd() && model.isPostAdVideoCompleted();
            }

            /**
             * Clears the show and playback flags. The ad and its request flag stay, so the ad is
             * not requested again for the same video.
             */
            public static void resetPostAdState(IModel model) {
                model.setHasShownAd(false);
                model.setHasShownAdPredictionView(false);
                model.setPostAdVideoCompleted(false);
                model.setClickCloseByUser(false);
            }
        }
    }

    interface IView {
        void initPostPatchAd(FeedBean feedBean, IModel postPatchAdModel, String adFrom, String adSourceType);

        void onProgressChange(ViewGroup view, int currentPlayPosition, int totalDuration);

        void showPostPatchAdIfNeed(ViewGroup view, Object adProgressListener);

        void releasePostPatchAd();

        final class ViewDefaults {
            private ViewDefaults() {
            }

            /**
             * Bit 2 of mask leaves out adProgressListener, which is then null.
             */
            public static void showPostPatchAdIfNeed$default(IView view, ViewGroup viewGroup, Object adProgressListener, int mask, Object unused) {
                if ((mask & 2) != 0) {
                    adProgressListener = null;
                }
                view.showPostPatchAdIfNeed(viewGroup, adProgressListener);
            }
        }
    }
}
