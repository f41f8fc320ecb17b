package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bytedance.android.livesdkapi.IImagePicker

/**
 * The sheet over the start-live page from which the cover's image picker picks; dimAmount dims
 * what lies behind it (0 not at all).
 */
class ChooseDiagramDialog : DialogFragment() {
    var imagePicker: IImagePicker? = null
    private var dimAmount = 0f

    fun isShowing(): Boolean = dialog?.isShowing == true

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(dimAmount)
    }

    companion object {
        fun newInstance(host: Fragment, imagePicker: IImagePicker?, dimAmount: Float): ChooseDiagramDialog =
            ChooseDiagramDialog().also {
                it.imagePicker = imagePicker
                it.dimAmount = dimAmount
            }
    }
}
