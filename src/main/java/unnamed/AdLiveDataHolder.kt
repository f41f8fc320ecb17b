package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean

/**
 * The feed item that became current (a video starting to play, or a post-patch ad being shown),
 * and the SDK ad whose video started to play.
 */
object AdLiveDataHolder {
    val liveData = MutableLiveData<FeedBean>()

    private val startPlayAd = MutableLiveData<AdFeedBean>()

    fun feedBeanData(): MutableLiveData<FeedBean> = liveData

    fun startPlayAdLiveData(): MutableLiveData<AdFeedBean> = startPlayAd
}
