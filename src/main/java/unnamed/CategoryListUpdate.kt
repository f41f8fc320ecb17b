package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Changes a copy of the list that the LiveData holds and sets the copy, so its observers see the
 * change; nothing happens while the LiveData holds no list.
 */
fun <T> update(liveData: MutableLiveData<List<T>>, block: (MutableList<T>) -> Unit) {
    val list = liveData.value?.toMutableList() ?: return
    block(list)
    liveData.value = list
}
