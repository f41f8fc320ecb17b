/*
 * Runs an action when an AppBarLayout's offset changes, then posts a task to the main handler that
 * detaches the listener, making it a one-shot callback.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout

class OffsetChangedListener(val action: () -> Unit) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        action()
        // Offset callbacks that arrive before this posted task runs call action again.
        GestureUtils.getMainHandler().post(RemoveOffsetListenerTask(this, appBarLayout))
    }


    class RemoveOffsetListenerTask(private val listener: OffsetChangedListener, private val layout: AppBarLayout) : Runnable {
        override fun run() {
            layout.removeOnOffsetChangedListener(listener)
        }

    }
}
