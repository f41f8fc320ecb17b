package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Whether a refresh asked for through WebApi.refreshLiveData is still running: true while the
 * page reloads, false once it has finished loading.
 */
object WebRefreshState {
    private val refreshing = MutableLiveData<Boolean>(false)

    fun refreshingLiveData(): MutableLiveData<Boolean> = refreshing
}
