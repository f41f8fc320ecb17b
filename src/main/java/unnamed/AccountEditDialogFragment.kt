/*
 * Shows a bottom sheet where the signed-in user edits their display name and avatar. It first
 * fills the fields from the locally cached account. It then replaces them with a profile fetched
 * from the server, or refills from the cache if that fetch fails. Choosing an avatar goes through
 * gallery or camera selection, then an activity result that starts a crop, then a second result
 * that marks the crop done and previews it. Submitting uploads the cropped image first when there
 * is one, then sends the name and any avatar URL in one update, and on dismissal the callback
 * learns whether the server confirmed a change.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.account.api.callback.ChoosePictureCallback
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.data.util.picture.IPictureSelectPath
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.sdk.account.api.IBDAccount
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class AccountEditDialogFragment : BottomSheetFragment(), IPermissionContext by PermissionChecker(),
    IPictureSelectPath by PictureSelection(), IRequestPermissionsContext {

    /**
     * Set only when the crop result arrives; submitUserInfo uploads the image only when this is
     * true and the cropped file has a path.
     */
    private var avatarCropped = false
    /**
     * These two flags become true only in the update success handler, when the response carries a
     * non-empty value, and their OR is what the dismiss callback receives.
     */
    private var nameChanged = false
    private var avatarChanged = false
    /**
     * Name shown when the sheet was filled; submitUserInfo falls back to it for a blank field and
     * compares against it to skip an unchanged submit.
     */
    private var originalName: String? = null
    private var onDismissCallback: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Arguments and callback are set before show, so the report in show already reads the
         * login values; an empty or null value is simply not stored.
         */
        fun newInstance(
            fm: FragmentManager,
            loginFrom: String?,
            loginType: String?,
            callback: ((Boolean) -> Unit)?
        ): AccountEditDialogFragment {
            val f = AccountEditDialogFragment()
            f.setOnDismissCallback(callback)
            val bnd = Bundle()
            if (!loginFrom.isNullOrEmpty()) {
                bnd.putString("login_from", loginFrom)
            }
            if (!loginType.isNullOrEmpty()) {
                bnd.putString("login_type", loginType)
            }
            f.arguments = bnd
            f.show(fm, AccountEditDialogFragment::class.java.simpleName)
            return f
        }
    }

    /**
     * Written by AvatarUploadCallback after a successful upload and read when building the update
     * parameters.
     */
    internal var avatarUrl: String? = null

    private val infoApi by lazy {
        BDAccountDelegate.createAccountApi(
            context
        )
    }

    private val account by lazy { BDAccountDelegate.instance(context) }

    private val uploader by lazy { PictureSelectHelper(this, this, this, this) }

    override fun getLayoutId(): Int = R.layout.account_edit_fragment

    override fun context(): Context? = context

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations =
            R.style.BuzzBottomEnterBottomExitWindowAnimation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so an aborted crop leaves avatarCropped and the preview
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Camera (1008) and gallery (1009) results: the gallery returns the picked uri in
                // data, while the camera falls back to srcUri; the image is cropped into
                // croppedUri under request code 10010, and nothing happens unless both uris are
                // known.
                1008, 1009 -> {
                    val uri = data?.data ?: srcUri
                    if (uri != null && croppedUri != null)
                        PhotoIntentUtilsKt.cropImage(this, 10010, uri, croppedUri!!,
                            true, true, 1, 1, 600, 600
                        )
                }
                10010 -> {
                    // Marking the crop done is what lets a later submit upload this file.
                    avatarCropped = true
                    Glide.with(this).load(croppedFile?.absoluteFile).circleCrop().placeholder(R.drawable.buzz_avatar_placeholder_ic).into(binding.accountEditAvatarIv)
                }
            }
        }
    }

    fun getThemeRes(): Int {
        return -1
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports false when the sheet closes without a confirmed name or avatar update.
        onDismissCallback?.invoke(nameChanged || avatarChanged)
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded only while the fragment is attached to an activity.
        activity?.let {
            onRequestPermissionsResultAsync(requestCode, permissions, grantResults, it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached values appear at once, so the sheet is not empty while the network request runs.
        fillFromAccount()
        BDAccountDelegate.createAccountApi(context).getNewAccountInfo("login", object : AccountInfoCallback() {
            override fun onAccountInfoLoaded(userInfoResponse: UserInfoResponse?) {
                // The response can arrive after the fragment is removed; returning early keeps it
                // from touching the view then.
                if (!isAdded) return
                fillFromResponse(userInfoResponse)
            }

            override fun onAccountInfoFailed(userInfoResponse: UserInfoResponse?, errorCode: Int) {
                if (!isAdded) return
                fillFromAccount()
            }
        })
        binding.avatarEditableTag.setOnClickListener {
            showAvatarPicker()
        }
        binding.accountEditAvatarIv.setOnClickListener {
            showAvatarPicker()
        }
        binding.accountEditSubmitTv.setOnClickListener {
            if (LoginPermissionChecker.checkLogin(context)) {
                submitUserInfo()
            }
        }
        binding.clearUserName.setOnClickListener(ClearNameClickListener(binding))
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.accountEditNameEt.addTextChangedListener(NameTextWatcher(binding))
        binding.executePendingBindings()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reports after showing, using the login values newInstance placed in the arguments;
        // either may be null if it was empty there.
        EmailRegisterTracker.report(arguments?.getString("login_type"), arguments?.getString("login_from"))
    }

    override val binding: AccountEditFragmentBinding
        get() = super.binding as AccountEditFragmentBinding

    override fun initBinding(dialogView: View): AccountEditFragmentBinding {
        return AccountEditFragmentBinding.bind(dialogView)
    }

    // Hides the generated default name of a visitor account
    fun sanitizeName(srcName: String?): String? {
        val account = BDAccountDelegate.instance(context)
        if (account.isVisitorAccount) {
            if (srcName.isNullOrEmpty()) {
                return srcName
            }
            // For example, a visitor named "user12345678901" (15 characters) gets null, so the
            // field shows nothing, while a non-visitor keeps the same name.
            if (srcName.length == 15 && srcName.startsWith("user")) {
                return null
            }
        }
        return srcName
    }

    private fun fillFromAccount() {
        val account = BDAccountDelegate.instance(context)
        originalName = account.userName
        binding.accountEditNameEt.setText(originalName)
        binding.accountEditAvatarIv.loadImage(
            account.avatarUrl,
            getDrawableRes(R.drawable.buzz_default_avatar_ic),
            placeholderRes = R.drawable.buzz_avatar_placeholder_ic,
            circleCrop = true
        )
    }

    private fun fillFromResponse(userInfoResponse: UserInfoResponse?) {
        val userInfo = userInfoResponse?.ticket as? ProfileUserInfo
        // The field shows the sanitized name, but originalName keeps the raw one, so a visitor who
        // leaves the field blank submits the raw name, which matches originalName and closes the
        // sheet without a request.
        originalName = userInfo?.name ?: ""
        binding.accountEditNameEt.setText(sanitizeName(originalName))
        binding.accountEditAvatarIv.loadImage(
            userInfo?.avatarUrl,
            getDrawableRes(R.drawable.buzz_default_avatar_ic), circleCrop = true, placeholderRes = R.drawable.buzz_avatar_placeholder_ic)
    }

    private fun showAvatarPicker() {
        ChoosePictureDialog.show(
            childFragmentManager,
            object : ChoosePictureCallback {
                override fun chooseFromGallery() {
                    // Gallery selection uses request code 1009 and camera 1008, matching the
                    // branch in onActivityResult.
                    uploader.selectPicture(2, 1009)
                }

                override fun chooseFromCamera() {
                    uploader.selectPicture(1, 1008)
                }
            }
        )
    }

    fun setOnDismissCallback(callback: ((Boolean) -> Unit)?) {
        onDismissCallback = callback
    }

    private fun submitUserInfo() {
        // Trimmed input, so "  " becomes empty and falls back to originalName; clearing the field
        // keeps the old name instead of sending an empty one.
        val username = binding.accountEditNameEt.text?.toString()?.trim().let {
            if (it.isNullOrEmpty()) {
                originalName ?: ""
            } else {
                it
            }
        }
        // With no cropped file path and an unchanged name there is nothing to send, so the sheet
        // just closes.
        if (TextUtils.isEmpty(croppedFile?.absolutePath) && originalName == username) {
            dismiss()
            return
        }
        // Stops a second tap from starting a parallel submit while one is still in progress.
        if (isShowingLoadingDialog()) return
        this.lifecycleScope.launch {
            this@AccountEditDialogFragment.showLoadingDialog(null)
            // Only a crop finished in this sheet is uploaded; otherwise the update carries just
            // the name unless avatarUrl was already set.
            if (avatarCropped && !TextUtils.isEmpty(croppedFile?.absolutePath)) {
                val uploadSuccess = uploadCroppedAvatar()
                // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed;
                // in that case the loading dialog is hidden and no update request is sent.
                if (!isActive) {
                    this@AccountEditDialogFragment.dismissLoadingDialog()
                    return@launch
                }
                // A failed upload aborts the whole submit with a toast, so the new name is not
                // sent either.
                if (!uploadSuccess) {
                    context?.let { postToast(it, getString(R.string.avatar_upload_failed_retry)) }
                    this@AccountEditDialogFragment.dismissLoadingDialog()
                    return@launch
                }
            }
            val params = mutableMapOf<String, String>()
            params["name"] = username
            if (!TextUtils.isEmpty(avatarUrl)) {
                params["avatar"] = avatarUrl!!
            }
            infoApi.updateUserInfo(params, null, object : ResponseHandlerBase() {
                // The loading dialog is hidden and the server message is shown, but the sheet
                // stays open so the user can retry.
                override fun onError(response: UpdateUserInfoResponse?, errorCode: Int) {
                    this@AccountEditDialogFragment.dismissLoadingDialog()
                    context?.let { postToast(it, response?.message) }
                }

                override fun onSuccess(response: UpdateUserInfoResponse?) {
                    this@AccountEditDialogFragment.dismissLoadingDialog()
                    // Local user info changes only from values the server echoed back; empty
                    // values are skipped and leave the change flags untouched.
                    val userInfo = account.userInfo as? EditableUserInfo
                    if (userInfo != null) {
                        response?.eventPayload?.avatarUrl?.let {
                            if (!TextUtils.isEmpty(it)) {
                                userInfo.avatarUrl = it
                                avatarChanged = true
                            }
                        }
                        response?.eventPayload?.name?.let {
                            if (!TextUtils.isEmpty(it)) {
                                userInfo.name = it
                                nameChanged = true
                            }
                        }
                        // The account is refreshed only when at least one field was actually
                        // updated.
                        if (nameChanged || avatarChanged)
                            account.onUserInfoRefreshed(userInfo, true)
                    }
                    // Unlike dismiss, this does not throw if the fragment state was already saved
                    // when the response arrives.
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    // Uploads the cropped avatar and resumes with whether the upload succeeded
    suspend fun uploadCroppedAvatar(): Boolean = suspendCoroutine { continuation ->
        val avatarFilePath = croppedFile?.absolutePath
        if (avatarFilePath.isNullOrEmpty()) {
            continuation.resume(true)
        }
        // The fragment is passed in so the callback can store the returned URL in avatarUrl before
        // resuming, so submitUserInfo can read it right after this returns true.
        infoApi.uploadAvatar(avatarFilePath, AvatarUploadCallback(continuation, this))
    }

}
