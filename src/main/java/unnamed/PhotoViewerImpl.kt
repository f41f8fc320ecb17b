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
        coroutineScope: CoroutineScope?,
        context: Context,
        bitmap: Bitmap?,
        userName: String?,
        showToast: Boolean
    ) {
        // Without a caller scope, a new one is made on fastMain, and nothing here keeps it, so
        // this save cannot be cancelled from outside.
        val coScope =
            coroutineScope ?: CoroutineScope(ExecutorHolder2.fastMain)
        coScope.launch(ExecutorHolder2.fastMain) {
            val uri = ImageWaterMarker.waterMarkToFileAsync(
                this,
                context,
                WaterMarkMaterial(userName, bitmap)
            ).await()
            // A null uri counts as a failed save, and either outcome shows a toast only when
            // showToast is set.
            if (!showToast) return@launch
            if (uri != null) {
                context.postToastRes(R.string.picture_save_success)
            } else {
                context.postToastRes(R.string.save_failed_please_check_network_and_try_again)
            }
        }
    }

    override fun getPhotoViewerPageStayProvider() = mPhotoPageStayProvider

    override fun startPhotoViewer(
        activity: Activity?,
        imgUrlList: List<String>?,
        thumbnailUris: List<String>,
        position: Int,
        pageStayClient: PhotoPageStayClient?,
        extraMap: Map<String, Any?>?,
        exitTransition: Boolean,
        pullRefreshView: View?,
        viewType: String?
    ) {
        if (activity == null) return
        // Nothing to show when both lists hold only blank entries
        if (thumbnailUris.all { it.isEmptyOrBlank() }) {
            // An empty thumbnail list also passes all(), so in that case the full-size URLs decide
            // whether anything opens.
            if (imgUrlList == null) return
            if (imgUrlList.all { it.isEmptyOrBlank() }) return
        }

        // The provider is reset on every launch, before any new client is set and even when none
        // is given.
        getPhotoViewerPageStayProvider()?.reset()
        pageStayClient?.let {
            getPhotoViewerPageStayProvider()?.setClient(it)
        }

        PhotoViewerActivity.start(
            activity, thumbnailUris, imgUrlList, position,
            extraMap, exitTransition, pullRefreshView, viewType
        )
    }
}
