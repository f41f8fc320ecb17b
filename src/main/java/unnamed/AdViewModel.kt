package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * What the post-patch SDK ad layout shows: video or image, and the countdown text until the ad
 * closes.
 */
class AdViewModel(val ttFeedAd: TTFeedAd) {
    val isVideoAd: Boolean = AdTypeHelper.isVideoAd(ttFeedAd)
    val videoCountdownText = MutableLiveData<String>()
}
