package unnamed

import android.app.Activity
import com.bytedance.common.appinst.InitTask

/**
 * Records the link that cold-started the app, for ColdBootApi to hand on to the feed requests.
 */
class ColdBootInitTask : InitTask {
    override fun getTaskName(): String = "ColdBootInitTask"

    override fun onFirstActivityCreateOnUIThread(activity: Activity) {
        activity.intent?.data?.let { ColdBootApiImpl.record(it) }
    }
}
