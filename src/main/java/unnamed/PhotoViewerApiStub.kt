package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.photoviewer.api.stay.PhotoPageStayClient
import com.bytedance.i18n.claymore.ClaymoreFilter
import kotlinx.coroutines.CoroutineScope

/**
 * The service table's first PhotoViewerApi slot. It is never ready, so lookups go on to
 * PhotoViewerImpl; its own members do nothing.
 */
class PhotoViewerApiStub : PhotoViewerApi, ClaymoreFilter {
    override fun isNotReady(): Boolean = true

    override fun startPhotoViewer(
        activity: Activity, originalUris: List<String>?, thumbnailUris: List<String>, position: Int,
        stayClient: PhotoPageStayClient?, eventParams: Map<String, Any>?, needWaterMark: Boolean, view: View?, permissionCheckPosition: String?
    ) {
    }

    override fun getPhotoViewerPageStayProvider(): PhotoPageStayProvider = PhotoPageStayProvider()

    override fun downloadImageWithWaterMarker(scope: CoroutineScope, context: Context, bitmap: Bitmap, url: String, neededShowToast: Boolean) {
    }
}
