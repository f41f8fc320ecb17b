package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bytedance.buzzvideo.image.api.ImageApi

/**
 * Stands behind ImageApiImpl in the service table: uploads nothing and saves nothing, reporting
 * each save as failed.
 */
class ImageApiStub : ImageApi {
    override fun uploadImage(path: String): ImageUploadResultBean? = null

    override fun downloadImageWithWaterMarker(context: Context, bitmap: Bitmap?, url: String?, authorName: String?, path: String?, needWaterMark: Boolean, result: (saveUri: Boolean) -> Unit) {
        result(false)
    }
}
