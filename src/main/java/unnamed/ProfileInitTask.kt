package unnamed

import com.bytedance.common.appinst.InitTask

/**
 * The profile part's slot in the start sequence. The profile pages set themselves up when opened,
 * so no hook does work here.
 */
class ProfileInitTask : InitTask {
    override fun getTaskName(): String = "ProfileInitTask"
}
