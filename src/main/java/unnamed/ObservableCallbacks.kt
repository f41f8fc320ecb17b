package unnamed

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bytedance.common.util.ObservableChangedCallback

/**
 * Calls callback with the new value each time this observable changes.
 */
fun ObservableInt.bindIntCallback(callback: ObservableChangedCallback<Int>) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback.onPropertyChanged(get())
        }
    })
}

/**
 * Calls callback with the new value each time this observable changes.
 */
fun ObservableBoolean.bindBooleanCallback(callback: ObservableChangedCallback<Boolean>) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback.onPropertyChanged(get())
        }
    })
}
