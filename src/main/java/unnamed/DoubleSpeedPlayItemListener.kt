/*
 * Handles the speed item of the more panel. It first reports the speed event from the model's
 * event params as a non-fullscreen navigation-bar action. It then opens the video service's common
 * dialog in double-speed mode for that model and shows it through the shared ShareDialogManager.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class DoubleSpeedPlayItemListener(
    private val model: VideoContract.IVideoModel,
    delegate: DetailContentViewDelegate,
    private val view: View,
    private val activity: AppCompatActivity,
    private val shareDialog: ShareDialogManager,
    intent: Intent
) : ShareOnClickCustomItemListener {
    override fun onClickCustomPanelItem(view: View, item: SharePanelItem2) {
        VideoEventReporter.instance.reportRtSpeed(
            eventParams = model.eventParamsMap,
            position = "navigation_bar",
            isFullscreen = false
        )
        ClaymoreServiceLoader.loadService(VideoApi::class.java).startVideoCommonDialog(
            activity.supportFragmentManager,
            model,
            PlayerOption.DOUBLE_SPEED_PLAY
        ).let {
            // The dialog goes to the shared manager rather than being shown directly.
            shareDialog.show(it)
        }
    }
}
