package unnamed

import com.bytedance.common.appinst.InitTask

/**
 * The attribution SDK's start. That SDK is not part of this build, so no conversion data arrives
 * and the host's referrer, campaign, ad name and media source stay "".
 */
class AppsFlyerInitTask : InitTask {
    override fun getTaskName(): String = "AppsFlyerInitTask"
}
