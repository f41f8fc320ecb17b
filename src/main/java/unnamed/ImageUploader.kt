package unnamed

import android.net.Uri
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

/**
 * Uploads a local image (a path, or a picked file:// or content:// uri, read through the
 * ContentResolver into the cache) as the multipart "image" part to the main server and hands back the
 * stored image's uri and size. An image uploaded before (same md5) is answered from the media
 * database without a new upload.
 */
class ImageUploader {
    companion object {
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun upload(image: String): ImageUploadResultBean {
            val path = if (Uri.parse(image).scheme == null) image else File(AppHolder.get().app.cacheDir, "upload_image").also { file ->
                (AppHolder.get().app.contentResolver.openInputStream(Uri.parse(image)) ?: throw IOException("no image at $image"))
                    .use { input -> file.outputStream().use { input.copyTo(it) } }
            }.path
            if (!File(path).isFile) {
                throw IOException("no image at $path")
            }
            val md5: String? = Md5Utils2.md5OfFile(File(path))
            val mediaDao = MediaDatabaseHolder.getDatabase().getMediaDao()
            val stored: String? = md5?.let { mediaDao.getMediaJsonByMd5(it) }
            if (stored != null) {
                return gson.fromJson(stored, ImageUploadResultBean::class.java)
            }
            val client = NetworkConfig.iClient
            val body = client.httpInterface.postMultiPart(
                client.baseUrl + "upload/image/", emptyMap(),
                mapOf("image" to FileTypedOutput(path, File(path).name)), emptyList(), true
            ).execute().body()
            val response: ItemResponse<ImageUploadResultBean>? =
                gson.fromJson(body, object : TypeToken<ItemResponse<ImageUploadResultBean>>() {}.type)
            val result = response?.data ?: throw IOException("image upload failed: ${response?.getMessage()}")
            md5?.let { mediaDao.insert(MediaEntity(it, gson.toJson(result))) }
            return result
        }
    }
}
