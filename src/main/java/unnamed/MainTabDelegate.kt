package unnamed

import android.view.Menu
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.common.bean.MainTabBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.article.topbuzzvideo.R
import org.greenrobot.eventbus.EventBus

/**
 * The bottom tabs of the main page: one menu item per main tab the server sent (profile always),
 * each tab's page added once to the tab container, under the tab's key, and shown while its item
 * is selected.
 */
class MainTabDelegate : MainContract.Tab {

    /**
     * The key of the tab in the server's tabs ("video", "stories"), also its page's fragment tag.
     */
    private fun key(tab: MainTab): String = when (tab) {
        MainTab.HOME -> "video"
        MainTab.STORY -> "stories"
        MainTab.PROFILE -> MainTab.PROFILE.value
    }

    private fun itemId(tab: MainTab): Int = when (tab) {
        MainTab.HOME -> R.id.bottomTabItemHome
        MainTab.STORY -> R.id.bottomTabItemStory
        MainTab.PROFILE -> R.id.bottomTabItemProfile
    }

    override fun MainFragment.registerTabDelegate() {
        // The tabs are built for each new view; registerTabDelegate runs before the first one.
        viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
            if (owner == null) return@Observer
            val nav = binding.mainBottomTabNav
            nav.setOnNavigationItemSelectedListener { item ->
                MainTab.values().firstOrNull { itemId(it) == item.itemId }?.let { switchBottomTab(it) }
                true
            }
            viewModel.mainTabs.observe(owner) { tabs ->
                nav.menu.clear()
                MainTab.values()
                    .filter { it == MainTab.PROFILE || tabs?.containsKey(key(it)) == true }
                    .forEach { tab ->
                        val title = tabs?.get(key(tab))?.unfocusName?.takeIf { it.isNotEmpty() } ?: tab.value
                        nav.menu.add(Menu.NONE, itemId(tab), tab.ordinal, title)
                    }
                // A restored tab wins over the view model's default one.
                val tag = binding.tabContainer.showTag.ifEmpty { viewModel.currentTag }
                val tab = MainTab.values().firstOrNull { key(it) == tag && nav.menu.findItem(itemId(it)) != null }
                    ?: MainTab.values().first { nav.menu.findItem(itemId(it)) != null }
                switchBottomTab(tab)
            }
            viewModel.bottomTabVisible.observe(owner) { visible ->
                nav.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
    }

    override fun MainFragment.switchBottomTab(tab: MainTab) {
        val container = binding.tabContainer
        val tag = key(tab)
        GuideStateHolder.currentTab.value = tag
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments
            .filter { it.id == container.id && it.tag != tag && !it.isHidden }
            .forEach { transaction.hide(it) }
        val page = childFragmentManager.findFragmentByTag(tag)
        if (page == null) {
            transaction.add(container.id, newTabPage(tab, viewModel.mainTabs.value?.get(tag)), tag)
        } else {
            transaction.show(page)
        }
        transaction.commitNowAllowingStateLoss()
        container.showTag = tag
        viewModel.currentTag = tag
        TabUtils.onTabShown(tab)
        EventBus.getDefault().postSticky(MainTabChangeEvent(tag))
        binding.mainBottomTabNav.menu.findItem(itemId(tab))?.isChecked = true
        updateStatusBarByTab(tag)
    }

    private fun newTabPage(tab: MainTab, bean: MainTabBean?): Fragment = when (tab) {
        MainTab.HOME -> ClaymoreServiceLoader.loadService(HomeApi::class.java).newHomeFragment(bean ?: MainTabBean())
        MainTab.STORY -> ClaymoreServiceLoader.loadService(HomeApi::class.java).newStoryFragment(bean ?: MainTabBean())
        MainTab.PROFILE -> ClaymoreServiceLoader.loadService(ProfileApi::class.java).newProfileTabFragment()
    }

    /**
     * A tab whose bar_style is 2 (the video tab) has a dark status bar with light icons; the others
     * have dark icons on a light bar.
     */
    override fun MainFragment.updateStatusBarByTab(fragmentTag: String) {
        val window = activity?.window ?: return
        val darkBar = viewModel.mainTabs.value?.get(fragmentTag)?.barStyle == 2
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = !darkBar
    }

    /**
     * A count above 0 shows as a number on the tab's item, otherwise as a dot.
     */
    override fun MainFragment.showBottomTabTip(tab: MainTab, show: Boolean, count: Int) {
        val nav = binding.mainBottomTabNav
        if (!show) {
            nav.removeBadge(itemId(tab))
            return
        }
        val badge = nav.getOrCreateBadge(itemId(tab))
        if (count > 0) badge.number = count else badge.clearNumber()
        badge.setVisible(true)
    }
}
