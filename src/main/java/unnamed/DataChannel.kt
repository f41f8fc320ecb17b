/*
 * DataChannel is fetched from a ViewModelProvider, so callers using the same provider share one
 * instance, and it keeps the lifecycle owner given at that time. Reads, observers and writes look
 * up a holder by class through find and act on it; when find returns null, the call quietly does
 * nothing.
 */
package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bytedance.ies.sdk.datachannel.BaseDataType

class DataChannel : ChannelBase() {

    private lateinit var lifecycleOwner: LifecycleOwner

    companion object {
        fun getInstance(
            viewModelProvider: ViewModelProvider,
            lifecycleOwner: LifecycleOwner
        ): DataChannel =
            viewModelProvider[DataChannel::class.java].apply {
                // Each getInstance call replaces the stored owner, so observe uses the latest one;
                // calling observe before any getInstance throws, since the field is lateinit.
                this.lifecycleOwner = lifecycleOwner
            }
    }

    fun <T : BaseDataType<O>, O> getValue(cls: Class<T>): O? {
        return (find(cls) as T?)?.value
    }

    @MainThread
    fun <T : GenericBase<O>, O> observe(
        cls: Class<T>, block: (O) -> Unit
    ): DataChannel = this.apply {
        // Observers added here are never sticky.
        observeValue(cls, lifecycleOwner, false, block)
    }

    fun <T : GenericBase<O>, O> observeValue(
        cls: Class<T>, lifecycleOwner: LifecycleOwner, isSticky: Boolean, block: (O) -> Unit
    ) {

        (find(cls) as T?)?.observe(lifecycleOwner, block, isSticky)
    }

    //update-------
    fun <T : TypedWrapper<O>, O> updateValue(cls: Class<T>, newValue: O): DataChannel {
        // On the main thread the value is set directly; on any other thread it is posted.
        if (isMainThread) {
            (find(cls) as T?)?.setValue(newValue)
        } else {
            (find(cls) as T?)?.postValue(newValue)
        }
        return this
    }

    fun <T : PostableValue<O>, O> updateCurrentValue(cls: Class<T>, newValue: O): DataChannel {
        if (isMainThread) {
            (find(cls) as T?)?.setValue(newValue)
        } else {
            (find(cls) as T?)?.postValue(newValue)
        }
        return this
    }

    /**
     * Unlike updateValue, this assigns without checking isMainThread.
     */
    fun <T : SettableValue<O>, O> dispatchEvent(cls: Class<T>, newValue: O): DataChannel {
        (find(cls) as T?)?.value = newValue
        return this
    }
}
