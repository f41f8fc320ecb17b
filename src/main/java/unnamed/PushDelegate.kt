package unnamed

import androidx.fragment.app.Fragment
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.util.requireIntent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * A detail page opened from a push ("from_push", set by RouteActivity) is often the only page of
 * its task; leaving it by back then opens the main page instead of leaving the app.
 */
class PushDelegate : DetailContract.Push {
    private var fromPush = false

    override fun registerPushDelegate(fragment: BaseFragment) {
        fromPush = fragment.requireIntent().getBooleanExtra("from_push", false)
    }

    override fun onBackPress(fragment: Fragment) {
        val activity = fragment.activity ?: return
        if (fromPush && activity.isTaskRoot) {
            ClaymoreServiceLoader.loadService(RouterApi::class.java).restartMainActivity(activity)
        }
    }
}
