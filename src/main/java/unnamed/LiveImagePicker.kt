package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.ExifInterface
import android.net.Uri
import androidx.fragment.app.Fragment
import com.bytedance.android.livesdkapi.IImagePicker
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.ChoosePictureCallback
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The app's picture pick for the live SDK, as the profile edit's avatar pick does it: the app's chooser of camera or
 * gallery, the picked picture cropped by the system's cropper to the size asked (or copied as it is without crop),
 * and the file handed to the callback with the date the picture was shot (its EXIF date, else the file's date) in
 * ms. Permission requests go through the activity (a BaseActivity), results through onActivityResult.
 */
class LiveImagePicker(
    private val activity: Activity,
    private val fragment: Fragment,
    private val width: Int,
    private val height: Int,
    private val callback: IImagePicker.Callback,
    private val crop: Boolean
) : IImagePicker {

    private val selection = PictureSelection()

    private val helper by lazy {
        PictureSelectHelper(fragment, selection, activity as IPermissionContext, activity as IRequestPermissionsContext)
    }

    private var progressDialog: Dialog? = null

    /** The picked picture, before the crop: its EXIF date is the shooting date. */
    private var sourceUri: Uri? = null

    override fun showChooserDialog() {
        ClaymoreServiceLoader.loadService(AccountApi::class.java).showChoosePictureDialogFragment(
            fragment.activity,
            object : ChoosePictureCallback {
                override fun chooseFromCamera() {
                    helper.selectPicture(1, REQUEST_CAMERA)
                }

                override fun chooseFromGallery() {
                    helper.selectPicture(2, REQUEST_GALLERY)
                }
            })
    }

    override fun showChooseDiagramDialog() {
        showChooserDialog()
    }

    override fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LiveLoadingDialog.LiveLoadingDialogBuilder(activity).create()
        }
        progressDialog?.showSafely()
    }

    override fun dismissProgressDialog() {
        progressDialog?.dismissSafely()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            REQUEST_CAMERA, REQUEST_GALLERY -> {
                // Camera results carry no uri; the photo is in srcUri.
                val uri = data?.data ?: selection.srcUri
                val target = selection.croppedUri
                if (resultCode == Activity.RESULT_OK && uri != null && target != null) {
                    sourceUri = uri
                    if (crop) {
                        PhotoIntentUtilsKt.cropImage(fragment, REQUEST_CROP, uri, target, true, false, width, height, width, height)
                    } else {
                        activity.contentResolver.openInputStream(uri)?.use { input ->
                            selection.croppedFile?.outputStream()?.use { input.copyTo(it) }
                        }
                        picked()
                    }
                }
                return true
            }
            REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    picked()
                }
                return true
            }
        }
        return false
    }

    private fun picked() {
        val file = selection.croppedFile ?: return
        callback.onPicked(file.absolutePath, shootingDate(file).toString())
    }

    private fun shootingDate(file: File): Long {
        val date = try {
            sourceUri?.let { uri ->
                activity.contentResolver.openInputStream(uri)?.use { ExifInterface(it).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) }
            }
        } catch (e: Exception) {
            null
        }
        return date?.let { SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(it)?.time } ?: file.lastModified()
    }

    companion object {
        // The codes the account edit's avatar pick uses.
        const val REQUEST_CAMERA = 1008
        const val REQUEST_GALLERY = 1009
        const val REQUEST_CROP = 10010
    }
}
