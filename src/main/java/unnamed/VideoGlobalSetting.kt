package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Settings shared by every player of the app. isMute has no value until one is set; readers
 * take that as muted.
 */
object VideoGlobalSetting {
    val isMute = MutableLiveData<Boolean>()
}
