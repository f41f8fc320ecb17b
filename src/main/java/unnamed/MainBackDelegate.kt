package unnamed

import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.common.ui.context.OnBackContext

/**
 * Offers the back key to the tab page on show; false when it does not take it, so the activity
 * handles the key.
 */
class MainBackDelegate : MainContract.Back {
    override fun MainFragment.onBack(): Boolean {
        val page = childFragmentManager.fragments.firstOrNull { it.isVisible } as? OnBackContext
        return page?.onBackPressed() == true
    }
}
