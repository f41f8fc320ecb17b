/*
 * Saves images, optionally watermarked, on an IO coroutine and reports the outcome through a
 * callback, while uploads are handed straight to ImageUploader.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bytedance.buzzvideo.image.api.ImageApi
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageApiImpl : ImageApi {
    override fun downloadImageWithWaterMarker(context: Context, bitmap: Bitmap?, url: String?, authorName: String?, path: String?, needWaterMark : Boolean, result: (success: Boolean) -> Unit) {
        CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
            // Success means the awaited result was non-null, and the callback runs on the IO
            // dispatcher rather than the caller's thread.
            ImageWaterMarker().imageWaterMarkToFileAsync(context, WaterMarkMaterial(url, authorName, bitmap), needWaterMark, path).await().let {
                result(it != null)
            }
        }
    }

    /**
     * Upload errors are not caught here and reach the caller.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun uploadImage(path : String): ImageUploadResultBean = ImageUploader.Companion.upload(path)

}
