package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs action each time this owner pauses, i.e. when its activity leaves the foreground.
 */
fun LifecycleOwner.bindActivityLifecycleEvent(action: () -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) action()
    })
}
