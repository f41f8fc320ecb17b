package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model a page's fragments share: the content state that its loading, empty and error
 * views follow, and a message to toast, cleared once shown.
 */
open class AbsHomeViewModel : BaseViewModel() {
    val state = MutableLiveData<DataResult>()

    open val stateLiveData: LiveData<DataResult> = state

    val msg = MutableStateFlow<String?>(null)
}
