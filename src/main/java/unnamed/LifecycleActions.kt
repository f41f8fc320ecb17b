package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs action at every resume of the fragment, until it is destroyed.
 */
fun onResume(fragment: Fragment, action: () -> Unit) {
    fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) action()
    })
}

/**
 * Runs action at every pause of the fragment, until it is destroyed.
 */
fun onPause(fragment: Fragment, action: () -> Unit) {
    fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) action()
    })
}

/**
 * Runs action once, as soon as the fragment is resumed: now if it already is.
 */
fun whenReady(fragment: Fragment, action: () -> Unit) {
    fragment.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}
