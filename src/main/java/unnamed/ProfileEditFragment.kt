/*
 * Lets the user edit a profile's name, bio and avatar, backed by a ProfileState view model keyed
 * by the user id from the fragment arguments. The loaded profile seeds the editable name,
 * description and avatarPath values, and a change to any of them calls refreshInputs. Picking an
 * avatar runs in three steps: showPictureChooser selects with request code 1 or 2,
 * onActivityResult crops with code 3, and the crop result is stored and shown as a circle. Back
 * presses with unsaved changes open a discard dialog. submitProfile shows a loading dialog and
 * watches saveSuccess to close the activity or hide the dialog.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.ChoosePictureCallback
import com.bytedance.buzzvideo.data.util.picture.IPictureSelectPath
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.ProfileBean
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.toast
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.io.File

class ProfileEditFragment : BaseBindingFragment(),
	IPictureSelectPath by PictureSelection() {

	companion object {
		/**
		 * Stores userId under "user_id". The profileState factory reads it back and falls back to
		 * 0 when there are no arguments.
		 */
		fun newInstance(userId: Long) = ProfileEditFragment().apply {
			arguments = Bundle().apply { putLong("user_id", userId) }
		}
	}

	fun shouldHandleBack() = true
	override fun getLayoutResId(): Int = R.layout.profile_edit_fragment

	/**
	 * The factory runs only on first access, so the arguments must be set before profileState is
	 * first read.
	 */
	val profileState: ProfileState by viewModels {
		ProfileState.Factory(arguments?.getLong("user_id") ?: 0L)
	}

	override val binding: ProfileEditFragmentBinding
		get() = super.binding as ProfileEditFragmentBinding

	/**
	 * Gives the same ProfileState to the base class as its loading view model.
	 */
	override fun getLoadViewModel(): LoadViewModel = profileState
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				// 1: picked from camera, 2: picked from gallery
				1, 2 -> {
					// Uses the uri in the result intent when there is one, and otherwise falls
					// back to srcUri from PictureSelection.
					val sourceUri = data?.data ?: srcUri
					// Cropping starts only when both a source uri and a crop target exist. Its
					// result comes back as request code 3.
					sourceUri?.let { uri ->
						croppedUri?.let { target ->
							PhotoIntentUtilsKt.cropImage(
								this,
								3,
								uri,
								target,
								true,
								true,
								1,
								1,
								600,
								600
							)
						}
					}
				}

				// 3: crop finished
				3 -> croppedFile
					?.absolutePath
					?.takeIf { item ->
						profileState.avatarPath.value = item
						// The path is stored before Glide loads the file, so the avatarPath
						// observer runs refreshInputs whether or not the image loads.
						val avatarView = binding.avatarView
						Glide.with(avatarView)
							.load(croppedFile?.absoluteFile)
							.centerCrop()
							.circleCrop()
							.into(avatarView)
						return@takeIf true
					}
			}
		}
	}

	override fun onBackPressed(): Boolean {
		return when {
			// Once leaving has been requested, back goes straight to the base handling with no
			// prompt.
			profileState.leaveRequested.value == true -> {
				super.onBackPressed()
			}
			// Returns true to consume the back press. The dialog then decides whether to leave.
			profileState.hasUnsavedChanges.value == true -> {
				onClickBack()
				true
			}
			else -> super.onBackPressed()
		}
	}

	fun onClickBack() {
		// The negative button only dismisses the dialog. The positive button closes the activity
		// and drops the edits.
		if (profileState.hasUnsavedChanges.value == true) {
			AlertDialog.Builder(requireContext())
				.apply {
					setTitle(R.string.account_modify_discard_dialog_title)
					setMessage(R.string.account_modify_discard_dialog_content)
					setNegativeButton(R.string.account_modify_cancel, DismissClickListener)
					setPositiveButton(R.string.account_modify_discard) { dialog, _ ->
						dialog.dismiss()
						finishActivity()
					}
				}
				.show()
		} else {
			finishActivity()
		}
	}

	override fun onKeyboardHidden() {
		super.onKeyboardHidden()
		// Clearing focus from the bio also hides its counter through the focus listener set in
		// onViewCreated.
		binding.nameInput.clearFocus()
		binding.bioInput.clearFocus()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.apply {
			user = this@ProfileEditFragment
			profileState = this@ProfileEditFragment.profileState
			lifecycleOwner = viewLifecycleOwner
			// Applies the binding variables at once rather than on the next frame.
			executePendingBindings()
		}
		profileState.apply {
			// Each emitted profile overwrites the editable fields with its values. A null profile
			// leaves them as they are.
			profile.observe(viewLifecycleOwner, Observer<ProfileBean?> {
				if (it != null) {
					this.name.value = it.name
					this.description.value = it.description
					this.avatarPath.value = it.iconUrl
				}
			})
			// One shared observer, so a change to any of the three fields refreshes the inputs.
			val observer = Observer<Any> {
				refreshInputs()
			}
			name.observe(viewLifecycleOwner, observer)
			description.observe(viewLifecycleOwner, observer)
			avatarPath.observe(viewLifecycleOwner, observer)

		}
		binding.nameInput
			.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int
				) {
				}

				override fun afterTextChanged(s: Editable?) {
					s?.also {
						// Names are capped at 25 characters, so pasting 30 drops the last 5 and
						// shows a tip. The delete fires this watcher again, but that pass sees 25
						// characters and does nothing.
						if (it.length > 25) {
							it.delete(25, it.length)
							toast(R.string.account_length_name_input_too_more_tip)
						}
					}
				}
			})

		binding.bioInput.onFocusChangeListener =
			View.OnFocusChangeListener { _, hasFocus ->
				binding.profileDescriptionLimitTv.visibility = if (hasFocus) View.VISIBLE else View.GONE
			}
		binding.bioInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
			}

			override fun afterTextChanged(s: Editable?) {
				s?.also {
					// Trims the bio the same way, using the configured limit, and puts that limit
					// into the tip.
					if (it.length > descriptionLimit) {
						it.delete(descriptionLimit, it.length)
						toast(
							R.string.account_length_desc_input_too_more_tip,
							descriptionLimit
						)
					}
					// Characters left. For example, a limit of 80 with 72 typed gives 8, and since
					// 8 <= 10 the counter is activated.
					val penValue = descriptionLimit - it.length

					binding.profileDescriptionLimitTv.text = penValue.toString()
					binding.profileDescriptionLimitTv.isActivated = penValue <= 10
				}
			}
		})
	}

	/**
	 * Holds no state, so one object serves every dialog.
	 */
	private object DismissClickListener : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface, which: Int) {
			dialog.dismiss()
		}

	}

	/**
	 * Read from the settings service on first use, which is the first bio text change.
	 */
	private val descriptionLimit by lazy {
		ClaymoreServiceLoader.loadService(SettingApi::class.java).profileEditSetting.getUserDescriptionLetterLimit()
	}

	private val presenter by lazy { PictureSelectHelper(this, this, this, this) }

	override fun initBinding(view: View): ProfileEditFragmentBinding {
		return ProfileEditFragmentBinding.bind(view)
	}

	fun showPictureChooser() {
		ClaymoreServiceLoader.loadService(AccountApi::class.java).showChoosePictureDialogFragment(
			activity,
			object : ChoosePictureCallback {
				override fun chooseFromCamera() {
					// Request code 1 is handled by the first branch in onActivityResult. Code 2
					// below is handled by the same branch.
					presenter.selectPicture(1, 1)
				}

				override fun chooseFromGallery() {
					presenter.selectPicture(2, 2)
				}
			})
	}

	fun submitProfile() {
		// Ignores repeat taps while the loading dialog is up.
		if (isShowingLoadingDialog()) return
		showLoadingDialog(null)
		if (profileState.leaveRequested.value == true) {
			onBackPressed()
		}
		// On success, returns RESULT_OK to the caller and closes the activity. On failure, only
		// the loading dialog is hidden, so the user can submit again.
		profileState.saveSuccess.observe(viewLifecycleOwner, Observer { success ->
			if (success) {
				activity?.setResult(Activity.RESULT_OK, Intent())
				activity?.finish()
			} else {
				dismissLoadingDialog()
			}
		})
	}

}
