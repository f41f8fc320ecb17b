package unnamed

import com.bytedance.common.appinst.InitTask

/**
 * The feed part's slot in the start sequence. The feed loads when its tab is shown, so no hook
 * does work here.
 */
class FeedInitTask : InitTask {
    override fun getTaskName(): String = "FeedInitTask"
}
