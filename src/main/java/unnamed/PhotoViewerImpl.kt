/*
 * Implements the photo viewer API: it saves a watermarked image with optional toasts and opens the
 * viewer activity. Each instance keeps one page-stay provider. Every viewer launch resets that
 * provider and attaches the new stay client before the activity starts, so stay tracking follows
 * the latest viewer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.photoviewer.api.stay.PhotoPageStayClient
import com.bytedance.buzzvideo.photoviewer.impl.R
import com.bytedance.buzzvideo.photoviewer.impl.ui.PhotoViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PhotoViewerImpl : PhotoViewerApi {
    private val mPhotoPageStayProvider = PhotoPageStayProvider()

    override fun downloadImageWithWaterMarker(
        scope: CoroutineScope,
        context: Context,
        bitmap: Bitmap,
        url: String,
        neededShowToast: Boolean
    ) {
        // The work runs on the fastMain dispatcher, and await suspends the coroutine until the
        // watermarked file write completes, without blocking the thread.
        scope.launch(ExecutorHolder2.fastMain) {
            val uri = ImageWaterMarker().imageWaterMarkToFileAsync(
                context,
                WaterMarkMaterial(url, bitmap),
                true,
                null
            ).await()
            // A null uri counts as a failed save, and either outcome shows a toast only when
            // neededShowToast is set.
            if (!neededShowToast) return@launch
            if (uri != null) {
                context.postToastRes(R.string.picture_save_success)
            } else {
                context.postToastRes(R.string.save_failed_please_check_network_and_try_again)
            }
        }
    }

    override fun getPhotoViewerPageStayProvider() = mPhotoPageStayProvider

    override fun startPhotoViewer(
        activity: Activity,
        originalUris: List<String>?,
        thumbnailUris: List<String>,
        position: Int,
        stayClient: PhotoPageStayClient?,
        eventParams: Map<String, Any>?,
        needWaterMark: Boolean,
        view: View?,
        permissionCheckPosition: String?
    ) {
        // Nothing to show when both lists hold only blank entries
        if (thumbnailUris.all { it.isBlank() }) {
            // An empty thumbnail list also counts as all blank. For example, thumbnails ["", " "]
            // with null originals returns early, while non-blank originals still open the viewer.
            if (originalUris == null) return
            if (originalUris.all { it.isBlank() }) return
        }

        // Reset runs before setClient, so when stayClient is null the provider is left only reset.
        getPhotoViewerPageStayProvider().reset()
        stayClient?.let {
            getPhotoViewerPageStayProvider().setClient(it)
        }

        PhotoViewerActivity.startPhotoViewer(
            activity, thumbnailUris, originalUris, position,
            eventParams, needWaterMark, view, permissionCheckPosition
        )
    }
}
