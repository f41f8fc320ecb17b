/*
 * Finds or fetches a local copy of a picture for a given URL. The local name is the encoded URL
 * plus a suffix. The suffix comes from the detected image type, or else from the name's extension,
 * falling back to .jpg. The default directory is the public Pictures directory, set when the
 * object is first used. getOrDownloadFile returns an existing file without touching the network
 * and downloads only when the file is missing.
 */
package unnamed

import android.os.Environment
import androidx.annotation.WorkerThread
import java.io.File

object PictureDownloadHelper {

    lateinit var defaultPictureDownloadDir: String

    /**
     * Assigns the lateinit defaultPictureDownloadDir before any member can read it.
     */
    init {
        initPicturesDir("")
    }

    // The dot must not be the first or the last character of the name
    private fun isValidDotIndex(index: Int, name: String): Boolean {
        // For "a.png", index 1 gives 1 > 0 and 2 < 5, so it is valid. For ".png", index 0 fails.
        // For "a.", 2 < 2 fails.
        return index > 0 && index + 1 < name.length
    }

    // 根据图片的url，和名字获取后缀名
    private fun getSuffix(url: String? = null, name: String? = null): String {
        var suffix = ".jpg"
        if (name == null && url == null) {
            return suffix
        }
        try {
            val imageType = ImageTypeDetector.detectType(url)
            when (imageType) {
                ImageTypeDetector.Type.PNG -> suffix = ".png"
                ImageTypeDetector.Type.GIF -> suffix = ".gif"
                else -> suffix = ".jpg"
            }

            if (imageType != ImageTypeDetector.Type.UNKNOWN) {
                return suffix
            }

            if (name.isNullOrEmpty()) {
                return suffix
            }

            val lastDot: Int = name?.lastIndexOf('.') ?: -1
            if (isValidDotIndex(lastDot, name)) {
                val end = name?.substring(lastDot)
                if (end?.equals(".jpg", true) == true ||
                    end?.equals(".jpeg", true) == true ||
                    end?.equals(".png", true) == true ||
                    end?.equals(".gif", true) == true ||
                    end?.equals(".bmp", true) == true) {
                    suffix = end
                }
            }
        } catch (ignore: Exception) {
        }
        return suffix
    }

    fun getRealFileName(url: String): String {
        // Passes the URL only as the name, so the url argument stays null.
        val suffix = getSuffix(name = url)

        return Encoding.encodeString(url) + suffix
    }

    /**
     * An exception while reading the state counts as unmounted.
     */
    private fun isExternalStorageMounted(): Boolean {
        return try {
            val externalStorageState = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == externalStorageState) {
                true
            } else {
                false
            }
        } catch (ignore: java.lang.Exception) {
            false
        }
    }

    private fun initPicturesDir(folderName: String) {
        val publicStorageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val absolutePath = publicStorageDir.absolutePath
        val picturesDir = File(absolutePath, folderName)
        // The directory is created only when storage is mounted and the directory is missing. The
        // mkdirs result is ignored, and the path is assigned either way.
        if (isExternalStorageMounted() && !picturesDir.exists()) {
            picturesDir.mkdirs()
        }
        val newPicturesDir = picturesDir.absolutePath

        this.defaultPictureDownloadDir = newPicturesDir
    }

    @WorkerThread
    fun getOrDownloadFile(url: String?, directory: String? = null, fileName: String? = null): File? {
        if (url.isNullOrEmpty()) {
            return null
        }
        try {
            val path = directory ?: defaultPictureDownloadDir
            val fileNameTemp = fileName ?: getRealFileName(url)

            val file =  File(path, fileNameTemp)
            if (file.exists()) {
                return file
            } else if (TTNetworkUtils.downloadFile(20971520, url, path, null, fileNameTemp, null, null, null, null, null, null)) {
                return File(path, fileNameTemp)
            }
        } catch (e: Exception) {
            AppHolder.INST.safeLogException(e)
        }
        return null
    }
}
