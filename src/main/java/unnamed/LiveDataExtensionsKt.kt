/*
 * Kotlin extensions around LiveData. A MediatorLiveData can be fed from two sources through one
 * combining function. An observer can be made to receive a single accepted value, after which it
 * is detached. MutableLiveData values can be changed in place and written back so that observers
 * are notified.
 */
@file:JvmName("LiveDataExtensionsKt")

package unnamed

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

@MainThread
inline fun <X, Y, Z> MediatorLiveData<Z>.merge(
    liveData1: LiveData<X>,
    liveData2: LiveData<Y>,
    crossinline observer: (X, Y) -> Z
): MediatorLiveData<Z> {
    addSource(liveData1, object : Observer<X> {
        override fun onChanged(t: X) {
            // Whichever source fires reads the other's current value unchecked, so until both have
            // emitted the function may receive null for it.
            value = observer(t, liveData2.value as Y)
        }
    })
    addSource(liveData2, object : Observer<Y> {
        override fun onChanged(t: Y) {
            value = observer(liveData1.value as X, t)
        }
    })
    return this
}

@MainThread
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observeOnceIf(lifecycleOwner, AlwaysTruePredicate, observer)
}

@MainThread
fun <T> LiveData<T>.observeOnceIf(
    lifecycleOwner: LifecycleOwner,
    predicate: (T) -> Boolean,
    observer: Observer<T>
) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            if (predicate(t)) {
                // Values failing the predicate are skipped, and the wrapper stays attached until
                // one passes.
                removeObserver(this)
                observer.onChanged(t)
            }
        }
    })
}

inline fun <T> MutableLiveData<T>.update(block: (T) -> Unit): T? {
    // The block only runs on a non-null value; the value is re-set either way to notify observers
    value = value?.also { block.invoke(it) }
    return value
}

inline fun <T> MutableLiveData<T>.updateIf(predicate: (T?) -> Boolean, block: (T) -> Unit): T? {
    if (predicate(value)) {
        // Unlike update, nothing is re-set when the predicate fails, and the predicate also sees
        // null.
        value = value?.also { block.invoke(it) }
    }
    return value
}

inline fun <T> MutableLiveData<T>.updateIfChanged(
    newValue: T,
    noinline block: ((newValue: T, oldValue: T?) -> Unit)? = null
) {
    val oldValue = value
    // Compares with equals, so an equal but distinct object is ignored. The block sees the old
    // value before observers get the new one.
    if (value != newValue) {
        block?.invoke(newValue, oldValue)
        setValue(newValue)
    }
}

// Re-emits the current value, posting it when called off the main thread
@SuppressLint("RestrictedApi")
fun <T> MutableLiveData<T>.updateSelf() {
    if (!ArchTaskExecutor.getInstance().isMainThread) {
        postValue(value)
    } else {
        value = value
    }
}
