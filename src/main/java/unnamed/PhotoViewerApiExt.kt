package unnamed

import android.app.Activity
import android.view.View
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi

/**
 * Opens the photo viewer from the first image with the usual defaults; nothing opens without an
 * activity. With a transition, the viewer starts from sharedView.
 */
fun PhotoViewerApi.startPhotoViewerDefaults(
    activity: Activity?,
    originalUris: List<String>,
    thumbnailUris: List<String>,
    eventParams: Map<String, Any>? = null,
    enableTransition: Boolean = false,
    sharedView: View? = null,
    downloadEventName: String? = null
) {
    activity ?: return
    startPhotoViewer(
        activity,
        originalUris,
        thumbnailUris,
        eventParams = eventParams,
        view = if (enableTransition) sharedView else null
    )
}
