/*
 * Shows a layer view as a dialog on LayerManagerHolder's fragment manager, tagged with its
 * viewName, and then runs action. A view that is not a dialog, a missing manager, or an exception
 * from show or action is reported to ConfigRegistry.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.bytedance.i18n.calloflayer.core.view.ILayerView

fun ILayerView.onFragmentShow(action: () -> Unit = EmptyAction) {
    if (this !is DialogFragment) {
        ConfigRegistry.instance.reportError(this)
    } else {
        LayerManagerHolder.instance.getManager()?.let {
            try {
                this.show(it, viewName)
                action.invoke()
            } catch (e: Exception) {
                ConfigRegistry.instance.reportError(this)
            }
        } ?: ConfigRegistry.instance.reportError(this)
    }
}
