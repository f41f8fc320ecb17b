package unnamed

import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

/**
 * Uploads a local image as the multipart "image" part to the main server and hands back the
 * stored image's uri and size.
 */
class ImageUploader {
    companion object {
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun upload(path: String): ImageUploadResultBean {
            if (!File(path).isFile) {
                throw IOException("no image at $path")
            }
            val client = NetworkConfig.iClient
            val body = client.httpInterface.postMultiPart(
                client.baseUrl + "upload/image/", emptyMap(),
                mapOf("image" to FileTypedOutput(path, File(path).name)), emptyList(), true
            ).execute().body()
            val response: ItemResponse<ImageUploadResultBean>? =
                gson.fromJson(body, object : TypeToken<ItemResponse<ImageUploadResultBean>>() {}.type)
            return response?.data ?: throw IOException("image upload failed: ${response?.getMessage()}")
        }
    }
}
