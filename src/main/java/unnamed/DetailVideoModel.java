/*
 * Holds the observable state of a detail video screen as LiveData fields, handed out by the
 * contract's getters, plus a plain reference to the player model. Video play starts enabled and
 * the title-bar more button starts hidden. Both feed-bean fields hold no value until one is set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.common.bean.FeedBean;

public final class DetailVideoModel implements DetailContract.Video.IModel {

    public final MutableLiveData<FeedBean> videoFeedBean = new MutableLiveData<FeedBean>();

    public final MutableLiveData<FeedBean> recommendFeedBeanAtVideoCompleted = new MutableLiveData<FeedBean>();

    public final MutableLiveData<Boolean> enableVideoPlay = new MutableLiveData<Boolean>(true);

    /**
     * This field is not observable: it is null until setDetailVideoPlayModel assigns it, and no
     * LiveData observer is told when it changes.
     */
    public VideoModelImpl detailVideoPlayModel;

    public final MutableLiveData<Boolean> videoShowMoreBtnInTitleBar = new MutableLiveData<Boolean>(false);

    @Override
    public MutableLiveData<FeedBean> getVideoFeedBean() {
        return videoFeedBean;
    }

    @Override
    public MutableLiveData<FeedBean> getRecommendFeedBeanAtVideoCompleted() {
        return recommendFeedBeanAtVideoCompleted;
    }

    @Override
    public MutableLiveData<Boolean> getEnableVideoPlay() {
        return enableVideoPlay;
    }

    @Override
    public VideoModelImpl getDetailVideoPlayModel() {
        return detailVideoPlayModel;
    }

    @Override
    public void setDetailVideoPlayModel(VideoModelImpl videoModelImpl) {
        this.detailVideoPlayModel = videoModelImpl;
    }

    @Override
    public MutableLiveData<Boolean> getVideoShowMoreBtnInTitleBar() {
        return videoShowMoreBtnInTitleBar;
    }
}
