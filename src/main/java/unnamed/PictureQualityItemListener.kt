/*
 * Handles the picture quality item of the more panel. It opens the video service's common dialog
 * in picture-quality mode for the model chosen in onClickMore. The dialog is shown through the
 * shared ShareDialogManager, with no analytics event reported first.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class PictureQualityItemListener(
    private val model: VideoContract.IVideoModel,
    delegate: DetailContentViewDelegate,
    private val view: View,
    private val activity: AppCompatActivity,
    private val shareDialog: ShareDialogManager,
    intent: Intent
) : ShareOnClickCustomItemListener {
    override fun onClickCustomPanelItem(view: View, item: SharePanelItem2) {
        ClaymoreServiceLoader.loadService(VideoApi::class.java).startVideoCommonDialog(
            activity.supportFragmentManager,
            model,
            PlayerOption.PICTURE_QUALITY
        ).let {
            // Shown through the shared manager, like the other panel dialogs.
            shareDialog.show(it)
        }
    }
}
