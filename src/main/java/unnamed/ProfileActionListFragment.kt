/*
 * Shows a profile list screen for one ListTabType (FAVOR, LIKE or HISTORY) as a view pager of feed
 * pages, which is currently a single video page, and keeps one shared check mode across those
 * pages. ActionViewModel holds the selected tab, whether the selected page has any items, and
 * whether check mode is on. Observers registered in observeData push check mode into the child
 * pages and follow the selected page's item state. initViews stores the entry source as the
 * "enter_type" event parameter, and each tab selection or later resume reports an entry event that
 * reads it back.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.api.feed.CheckableContainer
import com.bytedance.buzzvideo.feed.api.feed.CheckableFeed
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.common.util.tag
import com.bytedance.common.util.requestDisallowInterceptOfParentSideSlip
import com.bytedance.router.SmartRouter

class ProfileActionListFragment : BaseFragment(), CheckableContainer {
    companion object {
        /**
         * This is the only shown way to supply the ACTION_TYPE argument, which actionType later
         * reads through requireArguments.
         */
        fun newInstance(type: ListTabType) = ProfileActionListFragment().apply {
            arguments = bundleOf(Extra.ACTION_TYPE to type)
        }
    }

    private val checkableFeed: CheckableFeed
        get() {
            // Resolves the child fragment for the selected tab by the tag that the tag helper
            // builds for that position, then casts it. Every child page is therefore expected to
            // implement CheckableFeed.
            val pager = binding.viewPager
            val fragmentManager = childFragmentManager
            val position = binding.tabLayout.selectedTabPosition
            val fragment: Fragment? = if (pager.adapter != null) {
                fragmentManager.findFragmentByTag(pager.tag(position))
            } else {
                null
            }
            return fragment as CheckableFeed
        }

    override fun getLayoutResId() = R.layout.profile_action_list_wrapper_fragment

    override var checkMode: Boolean
        get() = viewModel.checkableLiveData.value!!
        set(value) {
            // postValue hands the change to the main thread later, so reading checkMode right
            // after setting it can still return the old value.
            viewModel.checkableLiveData.postValue(value)
        }

    class ActionViewModel(defaultTabIndex: Int) : AbsHomeViewModel() {
        /**
         * Starts at the default tab, so the selectPosition observer fires and reports the first
         * tab as soon as it becomes active.
         */
        val selectPosition: MutableLiveData<Int> = MutableLiveData(defaultTabIndex)
        /**
         * Mirrors the selected page's hasAnyItem value and switches the delete icon between its
         * enabled and disabled drawables.
         */
        val checkModeLiveData: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Holds whether check (selection) mode is on. true turns it on for the selected page only,
         * and false turns it off for every child page.
         */
        val checkableLiveData: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * A factory is needed because ActionViewModel takes a constructor argument. It ignores
         * modelClass and always builds an ActionViewModel.
         */
        class ActionViewModelFactory(private val defaultTabIndex: Int) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ActionViewModel(defaultTabIndex) as T
            }
        }
    }

    private object Extra {
        const val ACTION_TYPE = "EXTRA_ACTION_TYPE"
    }

    override val viewModel by viewModels<ActionViewModel> { ActionViewModel.ActionViewModelFactory(defaultTabIndex) }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        requestDisallowInterceptOfParentSideSlip(viewPager)

        tabLayout.setVisibility(View.GONE)
        viewModel.selectPosition.value = defaultTabIndex

        val intent = this@ProfileActionListFragment.getFragmentIntent()
        // The when is an expression, so it must cover every ListTabType value. For example, LIKE
        // becomes "click_likes_page_list".
        var enterType = when (actionType) {
            ListTabType.FAVOR -> "click_favorite"
            ListTabType.LIKE -> "click_likes_page_list"
            ListTabType.HISTORY -> "click_history_page_list"
        }

        EventParamUtils.putEventParam(intent, "enter_type", enterType)

        viewPager.adapter = pagerAdapter
        // The tabs follow the pager's pages; checkableFeed finds the selected page through them.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.currentItem = defaultTabIndex

        // Only the favorites screen records the pager position it was left on, read when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.doOnDestroy {
            if (actionType == ListTabType.FAVOR) {
                ProfileApi.STORE.saveLastLeaveTabIndex(binding.viewPager.currentItem)
            }
        }
    }

    override val binding: ProfileActionListWrapperFragmentBinding
        get() = super.binding as ProfileActionListWrapperFragmentBinding

    override fun observeData() {
        super.observeData()
        viewModel.checkModeLiveData.observe(viewLifecycleOwner) {
            binding.imageView.setImageResource(if (it) R.drawable.buzz_delete_dark_ic else R.drawable.buzz_delete_dark_disable_ic)
        }

        // With no child pages yet (first creation), checkableFeed would have nothing to find, so
        // the observers wait for the first child to attach. After a restore the pages already
        // exist, so the observers are registered directly.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager
                    .addFragmentOnAttachListener(object : FragmentOnAttachListener {
                        override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                            // Leaving the old tab turns check mode off. The hasAnyItem observers
                            // are removed before re-observing, so selecting the same page again
                            // does not stack duplicate observers.
                            viewModel.selectPosition.observe(viewLifecycleOwner) { index ->
                                viewModel.checkableLiveData.value = false
                                val hasAnyItem = checkableFeed.hasAnyItem
                                hasAnyItem.removeObservers(viewLifecycleOwner)
                                hasAnyItem.observe(viewLifecycleOwner) {
                                    viewModel.checkModeLiveData.value = it
                                }
                                onTabSelected(index)
                            }

                            viewModel.checkableLiveData.observe(viewLifecycleOwner) { checkable ->
                                if (checkable) {
                                    checkableFeed.checkMode = checkable
                                } else {
                                    // Clearing check mode runs on every child page, not just the
                                    // selected one, with each call guarded by
                                    // ActivityLifecycleHelper.runIfAlive.
                                    childFragmentManager.fragments.forEach { fragment ->
                                        ActivityLifecycleHelper.runIfAlive(fragment) {
                                            (fragment as CheckableFeed).checkMode = false
                                        }
                                    }
                                }
                            }
                            // The listener removes itself after the first attach, so later
                            // attaches never register these observers a second time.
                            childFragmentManager.removeFragmentOnAttachListener(this)
                        }
                    })
        } else {
            viewModel.selectPosition.observe(viewLifecycleOwner) { index ->
                viewModel.checkableLiveData.value = false
                val hasAnyItem = checkableFeed.hasAnyItem
                hasAnyItem.removeObservers(viewLifecycleOwner)
                hasAnyItem.observe(viewLifecycleOwner) {
                    viewModel.checkModeLiveData.value = it
                }
                onTabSelected(index)
            }

            viewModel.checkableLiveData.observe(viewLifecycleOwner) { checkable ->
                if (checkable) {
                    checkableFeed.checkMode = checkable
                } else {
                    childFragmentManager.fragments.forEach { fragment ->
                        ActivityLifecycleHelper.runIfAlive(fragment) {
                            (fragment as CheckableFeed).checkMode = false
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // When check mode is on, back only leaves check mode and reports the press as handled.
        // Otherwise the base class decides.
        return if (viewModel.checkableLiveData.value == true) {
            viewModel.checkableLiveData.value = false
            true
        } else {
            super.onBackPressed()
        }
    }

    fun onClickBack(view: View) {
        activity?.finish()
    }

    // The first resume is skipped; initViews has already set the enter type.
    private var skipNextResume = true
    override fun onResume() {
        super.onResume()
        if (!skipNextResume) {

            // A later resume means the user returned to this screen, so the entry is reported
            // again with "back" as its source.
            EventParamUtils.putEventParam(this.getFragmentIntent(), "enter_type", "back")
            onTabSelected(viewModel.selectPosition.value ?: defaultTabIndex)
        } else {
            skipNextResume = false
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, as happens when it is
     * not built through newInstance.
     */
    val actionType by lazy { requireArguments().get(Extra.ACTION_TYPE) as ListTabType }
    private val smartBundle by lazy { SmartRouter.smartBundle(getFragmentIntent().extras) }
    private val pagerAdapter by lazy { ActionPagerAdapter(childFragmentManager, actionType) }
    private val defaultTabIndex: Int by lazy { 0 }

    override fun initBinding(view: View) =
            ProfileActionListWrapperFragmentBinding.bind(view).apply {
                // The layout's viewModel variable receives the fragment itself, while uiState
                // receives the ActionViewModel. lifecycleOwner lets the layout's LiveData bindings
                // update.
                viewModel = this@ProfileActionListFragment
                uiState = this@ProfileActionListFragment.viewModel
                lifecycleOwner = this@ProfileActionListFragment.viewLifecycleOwner
                executePendingBindings()
            }

    fun onUncheckClick(view: View) {
        // Clicks that isDoubleClick reports as repeats are dropped, so one tap toggles check mode
        // only once.
        if (view.isDoubleClick()) {
            return
        }
        // setValue notifies active observers immediately, so every child page leaves check mode
        // before this method returns.
        viewModel.checkableLiveData.value = false
    }

    fun onCheckClick(view: View) {
        if (view.isDoubleClick()) {
            return
        }

        viewModel.checkableLiveData.value = true
    }

    private fun trackFavoriteTab(index: Int) {
        // Reads the source stored by initViews or onResume. Only index 0, the video page, is
        // reported, and any other index does nothing.
        var enterType = EventParamUtils.getEventParamString(this.getFragmentIntent(), "enter_type")
        when (index) {
            0 -> {
                FollowTracker.INSTANCE.reportEnterFavouriteList(enterType, "video")
            }
        }
    }

    private fun trackHistoryTab(index: Int) {
        var enterType = EventParamUtils.getEventParamString(this.getFragmentIntent(), "enter_type")
        when (index) {
            0 -> FollowTracker.INSTANCE.reportEnterHistoryList(enterType, "video")
        }
    }

    private fun trackLikesTab(index: Int) {
        var enterType = EventParamUtils.getEventParamString(this.getFragmentIntent(), "enter_type")
        when (index) {
            0 -> FollowTracker.INSTANCE.reportEnterLikeList(enterType, "video")
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment is stored yet for a position, so
     * each page's feed fragment is built once per child manager.
     */
    class ActionPagerAdapter(
            fragmentManager: FragmentManager,
            private val actionType: ListTabType) : FragmentPagerAdapter(fragmentManager) {

        companion object {
            private const val PAGER_COUNT = 1
            private const val PAGE_VIDEOS = 0
        }

        override fun getCount() = PAGER_COUNT

        override fun getPageTitle(i: Int): CharSequence? {
            when (i) {
                // PAGER_COUNT is 1, so any position other than PAGE_VIDEOS (0) is out of range and
                // throws.
                PAGE_VIDEOS -> return getStringRes(R.string.videos)
                else -> throw RuntimeException("Pager position[$i] is invalid")
            }
        }

        override fun getItem(i: Int) = this.adapterScope<FeedApi, Fragment> {
            when (i) {
                // The feed fragment is built inside adapterScope with FeedApi, for this screen's
                // actionType and video media.
                PAGE_VIDEOS -> newActionFeedFragment(actionType, MediaType.VIDEO)
                else -> throw RuntimeException("Pager position[$i] is invalid")

            }
        }
    }

    /**
     * Sends the entry report to the tracker matching this screen's actionType, passing the tab
     * index through.
     */
    private fun onTabSelected(index: Int) {
        when (actionType) {
            ListTabType.HISTORY -> trackHistoryTab(index)
            ListTabType.LIKE -> trackLikesTab(index)
            ListTabType.FAVOR -> trackFavoriteTab(index)
        }
    }
}
