package unnamed

import com.bytedance.sdk.openadsdk.TTFeedAd

object AdTypeHelper {
    // Image modes 5 and 50 are the SDK's video ads; the others are image ads.
    fun isVideoAd(ad: TTFeedAd): Boolean = ad.imageMode == 5 || ad.imageMode == 50
}
