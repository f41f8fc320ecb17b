package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model a page's fragments share: the content state that its loading, empty and error
 * views follow, and a message to toast, cleared once shown.
 */
open class AbsHomeViewModel : BaseViewModel() {
    open val stateLiveData: LiveData<DataResult> = MutableLiveData()

    val msg = MutableStateFlow<String?>(null)
}
