package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The state of the brightness and volume gesture guide: whether it may show, and whether the user
 * has seen it. The guide shows once, then stays dismissed.
 */
object GuideStateHolder {
    @JvmField
    val instance: GuideStateHolder = this

    val guideEnabled = MutableLiveData(true)
    val guideDismissed = MutableLiveData(false)
}
