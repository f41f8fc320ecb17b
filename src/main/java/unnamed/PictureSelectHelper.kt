/*
 * Runs picture selection from a fragment: a coroutine on the fragment's lifecycle scope waits for
 * storage permission, prepares temporary files and content URIs for the source and cropped image,
 * and then starts the camera or gallery flow. Each permission check suspends through
 * checkPermissions, which wraps the callback-based checkPermissionAsync in a cancellable
 * continuation that Lambda resumes. The srcFile, srcUri, croppedFile and croppedUri values are
 * read and written through the delegated IPictureSelectPath, so that object holds the chosen
 * locations. On API 29 and later the temporary files go in app-specific picture storage; earlier
 * versions build the directory from PathItem and StorageLocation.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.R
import com.bytedance.buzzvideo.data.util.picture.AppFileProvider
import com.bytedance.buzzvideo.data.util.picture.IPictureSelectPath
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.util.toast
import java.io.File
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PictureSelectHelper(
    private val fragment: Fragment,
    private val pictureSelectPath: IPictureSelectPath,
    private val permissionContext: IPermissionContext,
    private val requestPermissionsContext: IRequestPermissionsContext,
) : IPictureSelectPath by pictureSelectPath,
    IPermissionContext by permissionContext,
    IRequestPermissionsContext by requestPermissionsContext {

    /**
     * Returns true as soon as the coroutine is launched. The permission checks, file setup and
     * intent launch happen later, and their outcome never reaches this return value.
     */
    fun selectPicture(selectType: Int, requestCode: Int): Boolean {
        fragment.lifecycleScope.launch {
            val isGranted = checkPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            // After the suspended permission request returns, the coroutine stops if its lifecycle
            // scope was cancelled in the meantime, for example because the fragment was destroyed.
            if (!isActive) {
                return@launch
            }
            if (!isGranted) {
                fragment.toast(R.string.send_image_need_storage_permission)
                return@launch
            }
            // The source file is created only once and reused on later calls, while a new crop
            // target is created on every call.
            if (srcUri == null) {
                fragment.activity?.let { activity ->
                    TmpLocalFiles.initTmpLocalFile(activity, "profile_image")?.let {
                        srcFile = it.first
                        srcUri = it.second
                    }
                }
            }
            fragment.activity?.let { activity ->
                TmpLocalFiles.initTmpLocalFile(activity, "crop_image")?.let {
                    croppedFile = it.first
                    croppedUri = it.second
                }
            }
            // 1: take a photo with the camera, 2: pick one from the gallery
            when (selectType) {
                1 -> takePhoto(fragment, requestCode)
                2 -> pickGallery(fragment, requestCode)
            }
        }
        return true
    }

    /**
     * Camera permission is requested separately from storage permission. Capture into srcUri
     * starts only when the permission is granted and srcUri exists; otherwise the method returns
     * false, with a toast only when permission is denied.
     */
    @SuppressLint("MissingPermission")
    private suspend fun takePhoto(
        fragment: Fragment,
        requestCode: Int
    ): Boolean {
        val isGranted = checkPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            )
        )
        if (isGranted) {
            // A local copy lets the non-null smart cast hold, since the delegated property could
            // change between the check and its use.
            val srcUri = srcUri
            if (srcUri != null) {
                return PhotoIntentUtilsKt.takePhoto(fragment, requestCode, srcUri, false)
            }
        } else {
            fragment.toast(R.string.no_permission_to_access_camera)
        }
        return false
    }

    private suspend fun pickGallery(
        fragment: Fragment,
        requestCode: Int
    ): Boolean {
        val isGranted = checkPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        if (isGranted) {
            srcUri?.let { srcUri ->
                return PhotoIntentUtilsKt.pickLocalMedia(fragment, requestCode, arrayOf("image/*"), false, false, 0, 0, 0, 0, srcUri)
            }
        } else {
            fragment.toast(R.string.send_image_need_storage_permission)
        }
        return false
    }

    /**
     * Suspends until Lambda resumes the continuation with the grant outcome. The helper serves as
     * its own request context through the delegated IRequestPermissionsContext.
     */
    private suspend fun checkPermissions(permissions: Array<String>) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            checkPermissionAsync(
                requestContext = this@PictureSelectHelper,
                permissions = permissions,
                resultListenerAsync = Lambda(continuation)
            )
        }

    object TmpLocalFiles {
        private val MY_IMAGE = PathItem(
            "my_image",
            "Android/head/cache/",
            StorageLocation.EXTERNAL
        )

        fun initTmpLocalFile(
            activity: Activity,
            prefix: String,
            suffix: String = ".jpeg"
        ): Pair<File?, Uri?>? {
            // If directory creation, file creation or URI lookup throws, the exception is logged
            // and the pair holds whatever was set before the failure, possibly both null.
            var tempFile: File? = null
            var tmpUri: Uri? = null
            try {
                // The file gets a unique name such as crop_image followed by random digits and
                // .jpeg. If getExternalFilesDir returns null, createTempFile falls back to the
                // system temp directory.
                if (Build.VERSION.SDK_INT >= 29) {
                    tempFile = File.createTempFile(
                        prefix,
                        suffix,
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )
                    tmpUri = AppFileProvider.getFileUri(activity.baseContext, tempFile)
                } else {
                    // Before API 29 the file goes in Android/head/cache/ under the external
                    // storage root, created through MY_IMAGE.
                    tempFile = File.createTempFile(
                        prefix,
                        suffix,
                        MY_IMAGE.ensureDirectory(activity.baseContext)
                    )
                    tmpUri = AppFileProvider.getFileUri(activity.baseContext, tempFile)
                }
            } catch (e: Exception) {
                AppHolder.crashReporter.safeLogException(e)
            }
            return Pair(tempFile, tmpUri)
        }
    }

    /**
     * Each constant resolves a root directory for a context and calls mkdirs when that path is not
     * yet a directory. The mkdirs result is not checked, so the returned File may not exist.
     */
    enum class StorageLocation {
        FILES {
            override fun getFile(ctx: Context): File {
                val dir = ctx.filesDir
                if (!dir.isDirectory) {
                    dir.mkdirs()
                }
                return dir
            }
        },
        CACHE {
            override fun getFile(ctx: Context): File {
                val dir = ctx.cacheDir
                if (!dir.isDirectory) {
                    dir.mkdirs()
                }
                return dir
            }
        },
        EXTERNAL {
            override fun getFile(ctx: Context): File {
                val dir = Environment.getExternalStorageDirectory()
                if (!dir.isDirectory) {
                    dir.mkdirs()
                }
                return dir
            }
        };

        abstract fun getFile(ctx: Context): File
    }

    /**
     * Describes a relative path under a StorageLocation root. With EXTERNAL and
     * Android/head/cache/, ensureDirectory yields <external root>/Android/head/cache and creates
     * any missing levels. name is not read here.
     */
    data class PathItem(
        val name: String,
        val path: String,
        val parent: StorageLocation,
    ) {
        fun ensureDirectory(ctx: Context): File {
            val root = parent.getFile(ctx)
            val dir = File(root, path)
            if (!dir.isDirectory) {
                dir.mkdirs()
            }
            return dir
        }
    }
}
