package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the action at every ON_PAUSE of this owner, until it is destroyed.
 */
fun LifecycleOwner.bindOnPause(action: () -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) action()
    })
}

/**
 * Runs the action at every ON_RESUME of this owner, until it is destroyed.
 */
fun LifecycleOwner.bindOnResume(action: () -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) action()
    })
}

/**
 * Runs the action once, when this owner is destroyed: the place for releasing what was bound to it.
 */
fun LifecycleOwner.bindLifecycle(action: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}
