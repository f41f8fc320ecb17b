package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a plugin's JS bridge object for as long as its page lives and lets it go when the page is
 * destroyed.
 */
object JsBridgeLifecycleBinder {
    fun bind(bridge: Any?, lifecycle: Lifecycle) {
        if (bridge == null) return
        lifecycle.addObserver(object : LifecycleEventObserver {
            private var bound: Any? = bridge

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    bound = null
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
