package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment that inflates layoutId and binds its view with initBinding once created; the
 * binding is dropped with the view.
 */
abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {

    abstract val layoutId: Int

    private var viewBinding: T? = null

    private val dialogContext = DialogSoftInputContext()

    val binding: T
        @JvmName("requireBinding") get() = getBinding()

    open fun getBinding(): T = viewBinding!!

    abstract fun initBinding(view: View): T

    /** Whether the fragment's activity uses a dark theme. */
    fun isInDarkMode(fragment: DialogFragment): Boolean = with(dialogContext) { fragment.isInDarkMode() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = initBinding(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
