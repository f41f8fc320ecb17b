package unnamed

import androidx.fragment.app.Fragment
import com.bytedance.common.ui.context.IHiddenChangeContext
import com.bytedance.common.ui.context.OnHiddenChangeListener

/**
 * Hands each hidden change of the fragment to its listeners. doOnHidden and doOnShown run their
 * action once, at the next change to hidden or to shown.
 */
class HiddenChangeContextImpl : IHiddenChangeContext {
    override val onHiddenChangedListeners: MutableList<OnHiddenChangeListener> = mutableListOf()

    override fun onHiddenChangedByListeners(hidden: Boolean) {
        // A copy, since one-shot listeners remove themselves while this runs.
        onHiddenChangedListeners.toList().forEach { it.onHiddenChange(hidden) }
    }

    override fun Fragment.doOnHidden(onHidden: (Boolean) -> Unit) {
        onHiddenChangedListeners.add(object : OnHiddenChangeListener {
            override fun onHiddenChange(hidden: Boolean) {
                if (hidden) {
                    onHiddenChangedListeners.remove(this)
                    onHidden(hidden)
                }
            }
        })
    }

    override fun Fragment.doOnShown(onShow: (Boolean) -> Unit) {
        onHiddenChangedListeners.add(object : OnHiddenChangeListener {
            override fun onHiddenChange(hidden: Boolean) {
                if (!hidden) {
                    onHiddenChangedListeners.remove(this)
                    onShow(hidden)
                }
            }
        })
    }
}
