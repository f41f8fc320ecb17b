package unnamed

import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.buzzvideo.home.impl.ui.base.contract.HomeContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.android.material.tabs.TabLayout

/**
 * The home tab's category bar: each view of the page puts the category pages into the view pager
 * and their titles into the tab strip, and follows the subscribed (default-added) categories of
 * the tab's view model's list, as the category editor leaves them. The selected tab's category is
 * HomeApi's current tab id.
 */
class HomeTabView : HomeContract.ITab.IView {

    private var page: BaseTabFragment? = null

    override fun BaseTabFragment.registerTabViewDelegate() {
        page = this
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner ?: return@observe
            binding.homeViewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.homeViewPager)
            binding.tabLayout.addOnTabSelectedListener(this@HomeTabView)
            viewModel.categories.observe(owner) { list ->
                val categories = list.filter { it.isDefaultAdd }
                pagerAdapter.categories = categories
                pagerAdapter.notifyDataSetChanged()
                if (tabPosition in categories.indices) {
                    binding.homeViewPager.setCurrentItem(tabPosition, false)
                }
            }
        }
    }

    override fun BaseTabFragment.indexOfAddedTab(categoryId: String): Int =
        pagerAdapter.categories.indexOfFirst { it.categoryId == categoryId }

    override fun onTabSelected(tab: TabLayout.Tab) {
        page?.run { pagerAdapter.categories.getOrNull(tab.position) }?.let {
            ClaymoreServiceLoader.loadService(HomeApi::class.java).currentTabId.value = it.id
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
