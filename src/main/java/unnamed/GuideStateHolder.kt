package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The state of the brightness and volume gesture guide: whether it may show, and whether the user
 * has seen it. The guide shows once, then stays dismissed. Also the key of the main tab on show
 * ("video", "stories"), which the main page sets on every tab switch.
 */
object GuideStateHolder {
    @JvmField
    val instance: GuideStateHolder = this

    val guideEnabled = MutableLiveData(true)
    val guideDismissed = MutableLiveData(false)
    val currentTab = MutableLiveData<String>()
}
