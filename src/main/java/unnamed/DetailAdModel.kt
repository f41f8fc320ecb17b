package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.common.bean.ad.AdFeedBean

/**
 * The detail page's two ad slots: the ad under the video and the one after the related feed. The
 * view model fills both from the article info; AdViewDelegateImpl shows what they hold.
 */
class DetailAdModel : DetailContract.Ad.IModel {
    private val detailAd = MutableLiveData<AdFeedBean>()

    private val afterRelatedAd = MutableLiveData<AdFeedBean>()

    override fun getDetailAd(): MutableLiveData<AdFeedBean> = detailAd

    override fun getAfterRelatedAd(): MutableLiveData<AdFeedBean> = afterRelatedAd
}
