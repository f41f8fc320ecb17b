/*
 * Reacts on the main thread to bus events: reselecting the video tab leaves edit mode, a sticky
 * category switch moves the home pager to that tab, and category updates go to the view model.
 * newInstance passes the tab bean through the fragment arguments.
 */
package unnamed

import androidx.core.os.bundleOf
import com.bytedance.common.bean.MainTabBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTabFragment : BaseTabFragment() {

    val editEnabled = true

    /**
     * Tied to editEnabled, which is fixed at true, so this always reports true.
     */
    override val isEventBusEnabled get() = editEnabled

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabReselect(event: TabReselectEvent) {
        if (event.tabName() == "video") {
            exitEditModeIfNeeded()
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchCategoryEvent(event: SwitchCategoryEvent) {
        // The sticky copy is removed first so a later subscriber does not replay the same switch.
        EventBus.getDefault().removeStickyEvent(SwitchCategoryEvent::class.java)
        val index = indexOfAddedTab(event.category())
        // -1 means the category has no added tab, so the pager stays where it is.
        if (index != -1) {
            binding.homeViewPager.setCurrentItem(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateHomeCategory(event: UpdateHomeCategoryEvent) {
        viewModel.updateCategories(event.categories())
    }

    companion object {

        fun newInstance(tab: MainTabBean): MainTabFragment {
            val fragment = MainTabFragment()
            // bundleOf accepts only types a Bundle can hold, so MainTabBean must be one of them or
            // this call throws.
            val bundle = bundleOf(
                "EXTRA_TAB_BEAN" to tab
            )
            fragment.arguments = bundle
            return fragment
        }
    }

}
