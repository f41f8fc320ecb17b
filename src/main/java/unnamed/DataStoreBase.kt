package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.ies.sdk.datachannel.GlobalDataType

/**
 * Keeps one observable holder per value key type, made on first use.
 */
abstract class DataStoreBase : ViewModel() {
    val dataMap: MutableMap<Class<*>, MutableLiveData<*>> = HashMap()
    val valueMap: MutableMap<Class<*>, Any?> = HashMap()

    @Suppress("UNCHECKED_CAST")
    fun <O, T : GlobalDataType<O>> getHolder(type: Class<T>): MutableLiveData<O>? =
        dataMap.getOrPut(type) { MutableLiveData<O>() } as MutableLiveData<O>
}
