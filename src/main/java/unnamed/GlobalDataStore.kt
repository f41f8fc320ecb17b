/*
 * A single store of typed values keyed by type class on top of DataStoreBase. Reads give null and
 * writes do nothing when getHolder finds no holder, and clearing empties both maps.
 */
package unnamed

import com.bytedance.ies.sdk.datachannel.GlobalDataType

object GlobalDataStore : DataStoreBase() {

    fun <O, T : MutableGlobalDataType<O>> removeGlobalData(type: Class<T>) {
        dataMap.remove(type)
    }

    fun <O, T : GlobalDataType<O>> getGlobalData(type: Class<T>): O? =
        getHolder(type)?.value

    fun <O, T : MutableGlobalDataType<O>> setGlobalData(type: Class<T>, value: O) {
        getHolder(type)?.setValue(value)
    }

    override fun onCleared() {
        super.onCleared()
        dataMap.clear()
        valueMap.clear()
    }
}
