package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.common.bean.MainTabBean

/**
 * Stands behind HomeApiImpl in the service table: every tab page is an empty fragment, nothing is
 * in edit mode, and the badge and tab id hold their initial values.
 */
class HomeApiStub : HomeApi {
    override fun newHomeFragment(tab: MainTabBean): Fragment = Fragment()

    override fun newStoryFragment(tab: MainTabBean): Fragment = Fragment()

    override fun exitEditCategoryModeIfNeed(fragment: Fragment): Boolean = false

    override val followTabLivingBadgeVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    override val currentTabId: MutableLiveData<Long> = MutableLiveData(0L)
}
