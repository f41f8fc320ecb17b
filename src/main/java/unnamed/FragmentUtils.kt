package unnamed

import androidx.fragment.app.Fragment
import com.bytedance.common.utility.Logger

/**
 * Page tracking hook that fragments call right after their view is created.
 */
object FragmentUtils {
    @JvmStatic
    fun onViewCreated(fragment: Fragment) {
        if (Logger.debug()) {
            Logger.d("FragmentUtils", "onViewCreated: " + fragment.javaClass.name)
        }
    }
}
