package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs actions at lifecycle events of an owner (an activity, a fragment or a view lifecycle).
 * The doOnX and the other per-event hooks run at every such event until the owner is destroyed;
 * the destroy hooks run once.
 */
object ActivityLifecycleHelper {

    private fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event, action: () -> Unit) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event) {
                    action()
                }
                if (e == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    @JvmStatic
    fun doOnStart(owner: LifecycleOwner, action: () -> Unit) = onEvent(owner, Lifecycle.Event.ON_START, action)

    @JvmStatic
    fun doOnStop(owner: LifecycleOwner, action: () -> Unit) = onEvent(owner, Lifecycle.Event.ON_STOP, action)

    @JvmStatic
    fun doOnResume(owner: LifecycleOwner, action: () -> Unit) = onEvent(owner, Lifecycle.Event.ON_RESUME, action)

    @JvmStatic
    fun doOnPause(owner: LifecycleOwner, action: () -> Unit) = onEvent(owner, Lifecycle.Event.ON_PAUSE, action)

    @JvmStatic
    fun doOnDestroy(owner: LifecycleOwner, action: () -> Unit) = onEvent(owner, Lifecycle.Event.ON_DESTROY, action)

    @JvmStatic
    fun onCreateAction(owner: LifecycleOwner, action: () -> Unit) = onEvent(owner, Lifecycle.Event.ON_CREATE, action)

    @JvmStatic
    fun onResumeAction(owner: LifecycleOwner, action: () -> Unit) = doOnResume(owner, action)

    @JvmStatic
    fun onPauseAction(owner: LifecycleOwner, action: () -> Unit) = doOnPause(owner, action)

    @JvmStatic
    fun onDestroyAction(owner: LifecycleOwner, action: () -> Unit) = doOnDestroy(owner, action)

    @JvmStatic
    fun runOnDestroy(owner: LifecycleOwner, action: () -> Unit) = doOnDestroy(owner, action)

    @JvmStatic
    fun clearAction(owner: LifecycleOwner, action: () -> Unit) = doOnDestroy(owner, action)

    /** At each resume, for registering what the owner only needs while in front. */
    @JvmStatic
    fun registerAction(owner: LifecycleOwner, action: () -> Unit) = doOnResume(owner, action)

    /** At each pause, undoing registerAction. */
    @JvmStatic
    fun unregisterAction(owner: LifecycleOwner, action: () -> Unit) = doOnPause(owner, action)

    /** At each resume: the page is entered. */
    @JvmStatic
    fun runOnEnter(owner: LifecycleOwner, action: () -> Unit) = doOnResume(owner, action)

    /** At each pause: the page is left. */
    @JvmStatic
    fun runOnExit(owner: LifecycleOwner, action: () -> Unit) = doOnPause(owner, action)

    @JvmStatic
    fun observe(owner: LifecycleOwner, action: () -> Unit) = doOnResume(owner, action)

    /** Runs the action now unless the owner is already destroyed. */
    @JvmStatic
    fun runIfAlive(owner: LifecycleOwner, action: () -> Unit) {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            action()
        }
    }

    /** Runs the action now if the owner is resumed, else not at all. */
    @JvmStatic
    fun runIfResumed(owner: LifecycleOwner, action: () -> Unit) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
        }
    }

    /** Runs the action now if the owner is resumed, else once at its next resume. */
    @JvmStatic
    fun runWhenResumed(owner: LifecycleOwner, action: () -> Unit) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
            return
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == Lifecycle.Event.ON_RESUME) {
                    source.lifecycle.removeObserver(this)
                    action()
                } else if (e == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}

/** Runs the action once, when this owner is destroyed. */
fun LifecycleOwner.doOnDestroy(action: () -> Unit) = ActivityLifecycleHelper.doOnDestroy(this, action)
