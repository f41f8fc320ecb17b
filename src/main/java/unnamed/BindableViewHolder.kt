/*
 * Base RecyclerView holder that stores the bound item and payloads and tracks the ObservableField
 * callbacks and LiveData observers that subclasses register, so clearObservers can detach them all
 * at once. bind must run before item or payloads are read, since both are lateinit. Registering
 * again on the same source replaces the earlier callback. LiveData observation is deferred to the
 * next pre-draw, when the item view's lifecycle owner can be found.
 */
package unnamed

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.base.Unique
import java.util.WeakHashMap

abstract class BindableViewHolder<T : Unique>(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var item: T
    lateinit var payloads: List<Any>
    /**
     * Weak keys let an entry vanish once its field or LiveData is no longer reachable elsewhere.
     */
    private val propertyCallbacks = WeakHashMap<ObservableField<*>, Observable.OnPropertyChangedCallback>()
    private val liveDataObservers = WeakHashMap<LiveData<*>, Observer<*>>()


    fun bind(item: T, payloads: List<Any>) {
        this.item = item
        this.payloads = payloads
    }

    abstract fun onBindData()

    open fun onStart() {}

    open fun onStop() {}

    /**
     * Empties both maps after detaching, so a second call does nothing.
     */
    open fun clearObservers() {
        propertyCallbacks.forEach { entry ->
            entry.value?.let { callback ->
                entry.key?.removeOnPropertyChangedCallback(callback)
            }
        }
        propertyCallbacks.clear()

        liveDataObservers.forEach { entry ->
            @Suppress("UNCHECKED_CAST")
            val observer = entry.value as? Observer<Any?>
            if (observer != null) {
                entry.key?.removeObserver(observer)
            }
        }
        liveDataObservers.clear()
    }

    open fun <X> LiveData<X>.registerLiveDataObserver(observer: Observer<X>) {
        // Drops the observer stored earlier for this LiveData so only the newest one stays active.
        liveDataObservers[this]?.let {
            @Suppress("UNCHECKED_CAST")
            removeObserver(it as Observer<in X>)
        }
        OneShotPreDrawListener.add(itemView) {
            // Throws if no lifecycle owner is set on the item view's tree; the map entry is
            // written only once observation starts.
            observe(ViewTreeLifecycleOwner.get(itemView)!!, observer)
            liveDataObservers[this] = observer
        }
    }

    fun ObservableField<*>.registerObserver(observableChangedCallback: Observable.OnPropertyChangedCallback) {
        propertyCallbacks[this]?.let {
            removeOnPropertyChangedCallback(it)
        }
        addOnPropertyChangedCallback(observableChangedCallback)
        propertyCallbacks[this] = observableChangedCallback
    }
}
