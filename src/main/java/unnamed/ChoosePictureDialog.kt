/*
 * Shows a small dialog offering two picture sources, camera or gallery, and passes the tap to a
 * ChoosePictureCallback before closing itself. The companion show sets the callback before the
 * fragment is shown. The view binding is built by initBinding from the layout that getLayoutId
 * returns.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.account.api.callback.ChoosePictureCallback
import com.bytedance.buzzvideo.account.impl.R

/**
 * 选择图片弹窗
 */
class ChoosePictureDialog: BaseDialogFragment() {

    private val layoutId = R.layout.account_edit_choose_picture_fragment

    override fun getLayoutId(): Int {
        return layoutId
    }

    override val binding: AccountEditChoosePictureFragmentBinding
        get() = super.binding as AccountEditChoosePictureFragmentBinding

    override fun initBinding(view: View): AccountEditChoosePictureFragmentBinding {
        return AccountEditChoosePictureFragmentBinding.bind(view)
    }

    /**
     * Held only in memory and not in arguments, so a dialog rebuilt by the system has null here
     * and either button just dismisses.
     */
    var callback: ChoosePictureCallback? = null

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run here, before the dialog is created, for STYLE_NO_TITLE to take
        // effect; passing theme keeps the current theme.
        super.onCreate(savedInstanceState)
        // 去掉标题
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onResume() {
        super.onResume()
        // Width is fixed at 296dp converted to pixels, and height wraps the content; this is set
        // on resume because the window exists only once the dialog is showing.
        val windowWidth = DensityUtils.dpToPx(296F)
        dialog?.window?.setLayout(windowWidth,  ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.accountEditChoosePictureCameraTv.setOnClickListener {
            callback?.chooseFromCamera()
            dismiss()
        }

        binding.accountEditChoosePicturePhotoTv.setOnClickListener {
            callback?.chooseFromGallery()
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, callback: ChoosePictureCallback) {
            val dialog = ChoosePictureDialog()
            dialog.callback = callback
            dialog.show(fragmentManager, "AccountEditChoosePictureDialogFragment")
        }
    }
}
