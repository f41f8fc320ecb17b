/*
 * Shows one category's feed of videos, ads, surveys and live cards, built from the CategoryBean
 * that newInstance puts in the fragment's arguments. The fragment takes on refresh handling,
 * list-position saving, sub-tab handling, sub-tab tips and banner registration through Kotlin
 * interface delegation, and onCreate wires each delegate to the fragment. Its nested ViewModel
 * turns FeedBeans into list items, puts back a saved list position when data arrives, and keeps
 * the banner header that observeData creates for tab 13. When a recommended video is clicked on a
 * finished video, the view model focuses that video if it is visible, or inserts it right after
 * the finished one.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.apm.trace.fps.FpsTracer
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.ui.category.contract.CategoryFeedContract
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CategoryFeedFragment :
    FeedFragment(),
    CategoryFeedContract.Public by PublicFeedDelegate(),
    CategoryFeedContract.Cache.View by ListPositionSaver(),
    CategoryFeedContract.ISubTab by SubCategoryTab(),
    CategoryFeedContract.ISubTabGuide by SubTabGuideDelegate(),
    CategoryFeedContract.IFeedBanner by FeedBannerDelegate() {
    override fun getLayoutResId() = R.layout.feed_category_fragment

    // null on the first launch in the headline channel, true otherwise
    private val firstLaunchLazy = lazy {
        // Computed once, on the first read of firstLaunch, and then kept. Because it reads
        // viewModel.tabId, that first read also creates the view model if it does not exist yet.
        if (ClaymoreServiceLoader.loadService(SettingApi::class.java).isFirstLaunch && viewModel.tabId == 13L) null else true
    }

    val firstLaunch: Boolean?
        get() = firstLaunchLazy.value

    /**
     * Reads the bean that newInstance stores under EXTRA_CATEGORY_BEAN. requireArguments throws
     * when the fragment has no arguments, and the cast fails when the key is missing.
     */
    val categoryBean by lazy { requireArguments()["EXTRA_CATEGORY_BEAN"] as CategoryBean }

    /**
     * Scoped to this fragment's own viewModelStore, so each category page keeps separate feed
     * state. The factory runs only when the store holds no instance yet.
     */
    override val viewModel: ViewModel by createViewModelLazy(
            ViewModel::class,
            { viewModelStore },
            { ViewModel.CategoryFeedViewModelFactory(categoryBean) })
    /**
     * Both casts throw unless the parent is a BaseFragment whose view model is a
     * CategoryRecyclerConfigurator; the first use is in initViews.
     */
    open val parentViewModel: CategoryRecyclerConfigurator by lazy {
        (requireParentFragment() as BaseFragment).viewModel as CategoryRecyclerConfigurator
    }

    override fun viewModel(): ViewModel = viewModel

    /**
     * Only category 13 gets banners. For every other category this returns null, and observeData
     * then attaches no banner observer.
     */
    open fun getFeedBanners(): LiveData<List<BannerBean>?>? {
        return if (categoryBean.id == 13L) {
            ClaymoreServiceLoader.loadService(PopupApi::class.java).showMainFeedBanner()
        } else null
    }

    /**
     * The cast holds because initBinding builds the binding as a FeedCategoryFragmentBinding.
     */
    override val binding: FeedCategoryFragmentBinding
        get() = super.binding as FeedCategoryFragmentBinding

    override fun initBinding(view: View): FeedCategoryFragmentBinding = FeedCategoryFragmentBinding.bind(view)

    fun getHomeViewModel(): BaseViewModel = viewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        parentViewModel.setupRecyclerView(recyclerView)
        // focusVideoByEvent later casts recyclerView.itemAnimator to CategoryItemAnimator to turn
        // on focus animation, so it depends on this setup.
        CategoryItemAnimator.setup(recyclerView)
        FpsTracer("category_feed", false).M(recyclerView)
    }

    override fun getLoadViewModel(): LoadViewModel = viewModel

    override fun observeData() {
        super.observeData()
        // The observer is attached only while the view model holds no banner header. Once a header
        // has been created, later view creations skip this whole block.
        if (viewModel.headerItem == null) {
            when (viewModel.tabId) {
                // Tab 655 marks the live banner tip as shown and every other tab marks the main
                // one. onHiddenChanged resets these marks when the fragment is hidden.
                655L -> ConfigRegistry.bannerTips.markShown(
                    "live_category_banner"
                )
                else -> ConfigRegistry.bannerTips.markShown(
                    "main_category_banner"
                )
            }
            getFeedBanners()?.observe(
                viewLifecycleOwner,
                Observer { banner: List<BannerBean>? ->
                    val adapter = recyclerView.adapter as? ListAdapter ?: return@Observer
                    val currentHeaderItem = adapter.items
                        .filterIsInstance<FeedBannerItem.BannerItemModel>()
                        .firstOrNull()
                    // A null or empty list takes away the banner header that is shown; if none is
                    // shown, nothing happens.
                    if (banner.isNullOrEmpty()) {
                        if (currentHeaderItem != null) {
                            adapter.removeHeader(currentHeaderItem, true)
                        }
                        return@Observer
                    }
                    // An existing banner header is left as it is, so a later non-empty list does
                    // not replace its contents.
                    if (currentHeaderItem == null) {
                        // without other headers the item is added when the list ends loading
                        FeedBannerItem.BannerItemModel(banner, viewModel.feedParams).also {
                            viewModel.headerItem = it
                            // When other headers are already present, the banner goes in front of
                            // them at once.
                            if (adapter.headers.isNotEmpty()) {
                                adapter.addHeaderAtStart(it, true)
                            }
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base class has handled the result, so the sub-tab delegate sees results
        // for the sub-category pages it opened.
        onActivityResultBySubTab(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread, which the RecyclerView work in focusVideoByEvent needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickRecommendVideoAtFeedVideoCompletedStatus(
            event: ClickRecommendVideoInCompletedEvent
    ) {
        viewModel.focusVideoByEvent(recyclerView, event, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run before any view exists, which is why PublicFeedDelegate waits on
        // viewLifecycleOwnerLiveData to attach observers to each new view.
        registerPublicFeedDelegate()
        registerSubTabViewDelegate()
        registerSubTabUserGuideDelegate()
        registerFeedBannerDelegate()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Clears the tips that observeData marked as shown.
            ConfigRegistry.bannerTips.reset()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveListPosition(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only when saved state exists. The position read here is applied later by
        // restoreListPosition in onListDataSuspend.
        savedInstanceState?.let { viewModel.readListPosition(it) }
    }

    fun getListViewModel(): ListViewModel = viewModel

    /**
     * Feed view model for one category. It builds the items, shares feedParams with every binder,
     * and keeps the banner header across view recreation.
     */
    open class ViewModel(
            categoryId: Long,
            sortType: Int? = null,
            categoryParam: Long? = null,
            private val tab: String? = null,
            val subCategories: List<CategoryBean.SubItem> = emptyList()
    ) : FeedFragment.FeedViewModel(categoryId, sortType, categoryParam, tab),
        CategoryFeedContract.Cache.Model by ListPositionCache() {
        val isHeadlineChannel: Boolean = true
        /**
         * The entrance is click_headline for tab 13 and click_category otherwise. The category
         * name is the tab id as text.
         */
        override fun createFeedParams(): FeedParams =
            FeedParams(categoryName = "${tabId}", tab = tab, viewStyle = "video", entrance = if (tabId == 13L) "click_headline" else "click_category", enterType = "channel", pageType = 2)

        override fun createCoverHelper(): FeedParams = feedParams

        /**
         * The checks run in order: ad, then survey card, then live card, otherwise a plain video
         * item. An ad bean becomes an ad binder even when it also has a survey card.
         */
        override fun createCoverItem(it: FeedBean): UniqueBeanWrapper<out Unique>? =
            if (it is AdFeedBean) AdTypeUtil.createFeedBinder(it, feedParams)
            else if (it.surveyCard != null) SurveyItemBinder.SurveyItem(it, feedParams)
            else if (it.hasLiveCard()) LiveItemBinder.LiveItem(it, fragmentVisible, feedParams) else FeedVideoBinder.FeedVideoItem(it, feedParams, fragmentVisible)

        var headerItem: FeedBannerItem.BannerItemModel? = null

        init {
            // Headers are enabled only when beagleCount is zero or less, read once when the view
            // model is built.
            config.isHeaderEnabled = Prefs.instance.beagleCount <= 0
        }

        override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
            // The age and gender page opens only when the page asks for it on tab 13 and there is
            // a current activity; otherwise it is skipped without notice.
            if (pageData.genderAgePopupForRegularUser && tabId == 13L) {
                AppFrontBackHelper.activity?.let {
                    ClaymoreServiceLoader.loadService(PopupApi::class.java).showOldUserAgeGenderPage(it)
                }
            }
            return super.extractPageItems(pageData, refresh).apply {
                // While the speed tip has not been shown and the refresh was not automatic, the
                // item at index 1 is flagged if it is a video item. Lists shorter than two items
                // are left untouched.
                if (!PrefsUtils.getBoolean("hasShownSpeedTip",false) && FeedImpl.refreshTypeLiveData.value != "auto") {
                    (getOrNull(1) as? FeedVideoBinder.FeedVideoItem)?.speedTipShown = true
                }
            }
        }

        override suspend fun onListDataSuspend(items: List<Unique>, refresh: Boolean, hasMore: Boolean, isCached: Boolean) {
            super.onListDataSuspend(items, refresh, hasMore, isCached)
            // Runs after the base class has handled the items, so the saved position is applied to
            // the list as just updated.
            restoreListPosition(items, isCached)
        }

        override suspend fun onListReplaceItemsSuspend(data: List<Unique>, hasMore: Boolean) {
            // The banner header goes in before the base class replaces the items, so it already
            // leads the list when the new items arrive.
            addHeaderItem()
            super.onListReplaceItemsSuspend(data, hasMore)
        }

        open fun addHeaderItem() {
            val headerItem = headerItem
            if (headerItem != null && tabId == 13L) {
                adapter.addHeaderAtStart(headerItem)
            }
        }



        /**
         * Always builds with tab "video" and the bean's sub-categories. sortType and categoryParam
         * keep their null defaults.
         */
        class CategoryFeedViewModelFactory(private val categoryBean: CategoryBean) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ViewModel(
                        categoryId = categoryBean.categoryId.toLong(),
                        tab = "video",
                        subCategories = categoryBean.subCategories
                ) as T
            }
        }

        fun focusVideoByEvent(
                recyclerView: RecyclerView,
                event: ClickRecommendVideoInCompletedEvent,
                snapperFocus: IVideoSnapperFocus
        ) {
            val items = adapter.items
            val completedItemIndex = items.indexOfFirst { it is Unique && it.id == event.completedVideoGroupId }
            // If the finished video is no longer in the list, the event is ignored.
            if (completedItemIndex < 0) return
            // holds the last Unique item checked, which is the target when one is found
            var targetVideoItem: Unique? = null
            val targetItemIndex = items.indexOfFirst {
                if (it is Unique) {
                    targetVideoItem = it
                    it.id == event.getRecommendVideoFeedBean().groupId
                } else {
                    false
                }
            }
            // When the recommended video's position lies inside the visible range, its view is
            // scrolled into full sight. Playback waits until the RecyclerView is not computing
            // layout.
            if (targetItemIndex in RecyclerViewUtilsKt.findFirstVisiblePosition(recyclerView.layoutManager)..RecyclerViewUtilsKt.findLastVisiblePosition(recyclerView.layoutManager)) {
                recyclerView.findViewHolderForAdapterPosition(targetItemIndex)?.itemView?.let { snapperFocus.scrollFocusedVideoVisibleToUser(it) }
                recyclerView.whenNotComputingLayout { (targetVideoItem as? IFocusableItem)?.focusToPlay() }
                return
            }
            // Otherwise a new video item is built from the event's bean with entrance
            // click_finish_related. It is focused, and focus animation is turned on before it is
            // inserted.
            FeedVideoBinder.FeedVideoItem(feedBean = event.getRecommendVideoFeedBean(),
                    binderParams = feedParams.copy(entrance = "click_finish_related"),
                    fragmentVisible = fragmentVisible).run {
                focusToPlay()
                (recyclerView.itemAnimator as? CategoryItemAnimator)?.isFocusAnimationEnabled = true
                // completedItemIndex is a position in adapter.items, which also holds the
                // headers, so headersCount is subtracted. With one header and the completed video
                // at position 4, the new item goes in at 4 + 1 - 1 = 4 among the non-header items,
                // directly after the completed video.
                addItemAt(completedItemIndex + 1 - adapter.getHeadersCount(), this)
            }
        }
    }

    companion object {
        var selectedIndex = 0

        /**
         * The last request code handed out to the sub-category pages opened from the feeds.
         */
        var requestCodeCounter = 0

        /**
         * with_tips is 1 for a selected category and 0 otherwise; SubTabGuideDelegate reads it in
         * onCreate.
         */
        fun newInstance(categoryBean: CategoryBean) = CategoryFeedFragment().apply {
            arguments = bundleOf(
                    "EXTRA_CATEGORY_BEAN" to categoryBean,
                    "with_tips" to if (categoryBean.selected) 1 else 0
            )
        }
    }
}

/**
 * Lets the feed shown to the user answer FeedApi's refreshCurrentFeed and scrollCurrentFeedToTop:
 * while its view lives, a resumed feed refreshes with the type asked for (and reports whether the
 * refresh brought the list), or scrolls to its top.
 */
class PublicFeedDelegate : CategoryFeedContract.Public {

    /**
     * Observing the view lifecycle owner ties the inner observers to each new view, so they stop
     * when that view is destroyed and are set up again for the next one.
     */
    override fun BaseRecyclerFragment<*>.registerPublicFeedDelegate() {
        val fragment = this
        viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
            if (owner == null) return@Observer
            FeedImpl.refreshTypeLiveData.observe(owner) { refreshType ->
                if (refreshType == null || !fragment.isResumed) return@observe
                val result = FeedImpl.currentFeedRefreshLiveData
                // Both watchers are set before the refresh starts so its outcome is caught. A
                // ListUpdate writes true and a LoadError writes false to
                // currentFeedRefreshLiveData.
                fragment.viewModel.listEvent.observeOnceIf(owner, { it is ListUpdate }) {
                    result.value = true
                }
                fragment.viewModel.stateLiveData.observeOnceIf(owner, { it is LoadError }) {
                    result.value = false
                }
                // The list goes to the top before it reloads.
                fragment.scrollToTop()
                fragment.viewModel.refresh(refreshType)
            }
            FeedImpl.scrollToTopLiveData.observe(owner) { scroll ->
                if (scroll == true && fragment.isResumed) {
                    fragment.scrollToTop()
                }
            }
        })
    }
}

/**
 * Carries the tips the category was entered with ("with_tips" of its arguments) on to the first
 * sub-category opened from it.
 */
class SubTabGuideDelegate : CategoryFeedContract.ISubTabGuide {

    override var enterSubCategoryWithTips: Int = 0

    override fun CategoryFeedFragment.registerSubTabUserGuideDelegate() {
        // Falls back to 0 when there are no arguments or no with_tips key.
        enterSubCategoryWithTips = arguments?.getInt("with_tips", 0) ?: 0
    }
}

/**
 * The category feed's banner part: the list shows the banner header through FeedBannerItem. The
 * fragment itself observes the banners and keeps the header in its view model.
 */
class FeedBannerDelegate : CategoryFeedContract.IFeedBanner {

    override fun CategoryFeedFragment.registerFeedBannerDelegate() {
        // Runs from onCreate, before observeData can add a banner header, so the adapter already
        // has a binder for BannerItemModel.
        viewModel.adapter.register(FeedBannerItem.BannerItemModel::class.java, FeedBannerItem())
    }
}
