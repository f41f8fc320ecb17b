package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bytedance.common.util.AppFrontBackHelper

/**
 * Where dialog layers show: the fragment manager of the resumed activity.
 */
class LayerManagerHolder private constructor() {

    /**
     * Null when no activity is resumed or the resumed one holds no fragments.
     */
    fun getManager(): FragmentManager? =
        (AppFrontBackHelper.activity as? FragmentActivity)?.supportFragmentManager

    companion object {
        val instance = LayerManagerHolder()
    }
}
