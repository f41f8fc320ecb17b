/*
 * Sends analytics for one category feed fragment: enter_category when its view resumes,
 * stay_category with the time spent when it pauses or its main tab loses focus, and
 * category_refresh on every resume and on each value from the web refresh LiveData. attachTo wires
 * a tracker to a fragment through a view-lifecycle observer, an EventBus subscriber for main tab
 * changes and a forever LiveData observer, undoing the last two on destroy. sendEnterCategoryEvent
 * records the tab, tips flag, enter time and enter type, and sendStayCategoryEvent reads them
 * back. A non-null enterType marks a visit that has been entered but not yet closed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.buzzvideo.feed.impl.base.contract.FeedContract
import com.bytedance.buzzvideo.web.api.WebApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoryEventTracker : FeedContract.Event {
    private var categoryId = 0L
    private var isSubCategory = false
    private var viewTab: String? = null

    /**
     * Only the value 1 gives a non-empty tips_type in the enter event.
     */
    private var withTips = 0

    // Set when the enter event is sent, cleared once the stay event has been sent
    private var enterType: String? = null

    /**
     * Reads the sticky MainTabChangeEvent, so it sees the last tab posted even if that was before
     * this call. Example: tab "stories", a CategoryFeedFragment and categoryId 5 gives false. With
     * no sticky event, only a fragment that is neither CategoryFeedFragment nor StoriesCard can
     * pass. A categoryId of 0 always fails.
     */
    fun shouldTrackCategory(fragment: BaseFragment): Boolean {
        val e = EventBus.getDefault().getStickyEvent(MainTabChangeEvent::class.java)
        val inVideoTab = e?.tab == "video" && fragment is CategoryFeedFragment
        val inVideoSubTab = e?.tab == "video" && categoryId == 560L
        val inFriendTab = e?.tab == "stories" && fragment is StoriesCard
        val notTabFragment = fragment !is CategoryFeedFragment && fragment !is StoriesCard
        return categoryId != 0L && (inVideoTab || inVideoSubTab || inFriendTab || notTabFragment)
    }


    private var enterTime: Long = 0

    /**
     * Categories -1 and 486 are skipped entirely. category_name for categoryId 12 as a subcategory
     * is "12_sub". tips_type is "live" for withTips 1 in category 72, "normal" for withTips 1
     * elsewhere, and "" otherwise.
     */
    fun sendEnterCategoryEvent(isSubCategory: Boolean, withTips: Int) {
        if (categoryId != -1L && categoryId != 486L) {
            this.isSubCategory = isSubCategory
            viewTab = TabUtils.currentTab()
            this.withTips = withTips
            enterTime = System.currentTimeMillis()

            // Kept on the tracker so the stay event reports the same enter type as the enter event
            // it closes.
            enterType = EnterTypeTracker.enterType

            AnalyticsEvent("enter_category", mapOf(
                    "view_tab" to viewTab!!,
                    "category_name" to if (isSubCategory) "${categoryId}_sub" else "${categoryId}",
                    "enter_type" to enterType!!,
                    "with_tips" to withTips,
                    "tips_type" to if (withTips == 1) (if (categoryId == 72L) "live" else "normal") else ""
            )).send()
        }
    }

    /**
     * Only ads whose view holder is currently bound and whose view is an ImpressionView have their
     * impression tracking resumed or paused. Other ads are passed over.
     */
    override fun FeedFragment.resumeOrPauseAdImpression(isResumed: Boolean) {
        (recyclerView.adapter as? ListAdapter)?.items?.filterIsInstance(AdItem::class.java)?.forEach { ad ->
            val indexOf = (recyclerView.adapter as? ListAdapter)?.items?.indexOf(ad) ?: -1
            // indexOf is -1 when the adapter is not a ListAdapter or the item is missing.
            if (indexOf > -1) {
                // findViewHolderForAdapterPosition gives null for positions with no bound holder,
                // such as rows that are off screen.
                val impressionView = recyclerView.findViewHolderForAdapterPosition(indexOf)?.itemView as? ImpressionView
                impressionView?.let {
                    if (isResumed) it.resumeImpression() else it.pauseImpression()
                }
            }
        }
    }

    /**
     * Runs on every main tab change while the fragment is resumed. If the new tab keeps this
     * category tracked, it sends a fresh enter as a non-subcategory with no tips. Otherwise it
     * closes an open visit, and the enterType check stops a second stay event for an already
     * closed visit.
     */
    override fun BaseFragment.sendEnterCategoryEventOnTabChange() {
        if (!isResumed) return
        if (shouldTrackCategory(this)) {
            sendEnterCategoryEvent(false, 0)
        } else {
            if (enterType != null) {
                sendStayCategoryEvent()
            }
        }
    }

    /**
     * Only runs for a resumed, tracked fragment. An ad counts as attached when its position or
     * ImpressionView cannot be found. Each attached ad whose visible flag is false gets clicked
     * set to true.
     */
    override fun FeedFragment.updateAdShowStatus() {
        if (isResumed.not()) return

        if (shouldTrackCategory(this)) {
            (recyclerView.adapter as? ListAdapter)?.items?.filterIsInstance(AdItem::class.java)?.forEach {
                val indexOf = (recyclerView.adapter as? ListAdapter)?.items?.indexOf(it) ?: -1
                val isAttached =
                        if (indexOf > -1)
                            (recyclerView.findViewHolderForAdapterPosition(indexOf)?.itemView as? ImpressionView)?.isAttached()
                                    ?: true
                        else {
                            true
                        }
                if (isAttached) {
                    val visible = it.visible
                    if (!visible) {
                        it.clicked = true
                    }
                }
            }
        }
    }

    /**
     * duration is the time since enterTime from the last enter event. Example: an enter at 10000
     * ms and a stay at 25000 ms gives 15000. It skips the same categories as the enter event.
     */
    fun sendStayCategoryEvent() {
        if (categoryId == -1L || categoryId == 486L) return
        AnalyticsEvent("stay_category", mapOf(
                "view_tab" to viewTab!!,
                "category_name" to if (isSubCategory) "${categoryId}_sub" else "${categoryId}",
                "enter_type" to enterType!!,
                "with_tips" to withTips,
                "duration" to (System.currentTimeMillis() - enterTime)
        )).send()
        // Clearing this marks the visit as closed, so a later tab change sends no duplicate stay
        // event.
        enterType = null
    }

    /**
     * Stores categoryId on the tracker. The fragment is the observer's LifecycleOwner, so a new
     * resume/pause hook set is installed for each view the fragment creates.
     */
    override fun BaseFragment.registerEventDelegate(categoryId: Long, isSubCategory: Boolean, withTips: ()->Int){
        this@CategoryEventTracker.categoryId = categoryId
        viewLifecycleOwnerLiveData.observe(this, ViewLifecycleObserver(this, this@CategoryEventTracker,  this, isSubCategory, withTips))
    }

    companion object {
        /**
         * The tips lambda reads the "with_tips" argument and resets it to 0. Only the first enter
         * event after the argument is set reports it: 1 on the first resume, then 0.
         * requireArguments throws if the fragment has no arguments.
         */
        fun attachTo(fragment: BaseFragment, categoryId: Long): BaseFragment {
            val eventTracker = CategoryEventTracker()
            with(eventTracker) {
                fragment.registerEventDelegate(categoryId, false) {
                    val withTips = fragment.requireArguments().getInt("with_tips", 0)
                    fragment.requireArguments().putInt("with_tips", 0)
                    withTips
                }
            }

            // Registered on create and unregistered on destroy, so tab-change events reach the
            // fragment only between those two points.
            MainTabChangeSubscriber(eventTracker, fragment, categoryId).let {
                ActivityLifecycleHelper.onCreateAction(fragment) {
                    EventBus.getDefault().register(it)
                }
                ActivityLifecycleHelper.onDestroyAction(fragment) {
                    EventBus.getDefault().unregister(it)
                }
            }
            // Every resume, including a return from the background, reports a refresh of type
            // "auto".
            ActivityLifecycleHelper.onResumeAction(fragment) { fragment.sendCategoryRefreshEvent(categoryId.toString(), "auto") }
            // observeForever is not bound to a lifecycle, so the removal on destroy is what stops
            // refresh events after the fragment is gone.
            CategoryRefreshObserver(fragment, categoryId).let { observer ->
                WebApi.refreshLiveData.observeForever(observer)
                ActivityLifecycleHelper.onDestroyAction(fragment) {
                    WebApi.refreshLiveData.removeObserver(observer)
                }
            }
            return fragment
        }

        /**
         * A categoryId of "-1" becomes an empty category_name. Inside a SubCategoryFeedFragment,
         * "7" becomes "7_sub".
         */
        fun Fragment.sendCategoryRefreshEvent(categoryId: String, refreshType: String) {
            var cid = categoryId
            if (cid == "-1") cid = ""
            else if (this is SubCategoryFeedFragment) {
                cid += "_sub"
            }
            val eventMap = mapOf("view_tab" to TabUtils.currentTab(), "category_name" to cid, "refresh_type" to refreshType)
            AnalyticsEvent("category_refresh", eventMap).send()
        }
    }


    /**
     * On each emitted view owner, it adds resume and pause actions on the fragment's current
     * viewLifecycleOwner. On resume, ad status is updated first, and only for a FeedFragment, then
     * the enter event is sent. On pause, a tracked category sends the stay event.
     */
    private class ViewLifecycleObserver(private val fragment: Fragment, private val eventTracker: CategoryEventTracker, private val baseFragment: BaseFragment, private val isSubCategory: Boolean, val getWithTipsAndClearFlag: ()->Int) : Observer<LifecycleOwner> {
        override fun onChanged(owner: LifecycleOwner?) {
            ActivityLifecycleHelper.onResumeAction(baseFragment.viewLifecycleOwner) {
                if (eventTracker.shouldTrackCategory(baseFragment)) {
                    (baseFragment as? FeedFragment)?.let { feedFragment ->
                        with(eventTracker) { feedFragment.updateAdShowStatus() }
                    }
                    eventTracker.sendEnterCategoryEvent(isSubCategory, getWithTipsAndClearFlag())
                }
            }
            ActivityLifecycleHelper.onPauseAction(baseFragment.viewLifecycleOwner) {
                if (eventTracker.shouldTrackCategory(baseFragment)) {
                    eventTracker.sendStayCategoryEvent()
                }
            }
        }
    }

    /**
     * Each non-null string from the refresh LiveData is sent as the refresh type. Null values are
     * ignored.
     */
    private class CategoryRefreshObserver(private val fragment: Fragment, private val categoryId: Long) : Observer<String> {
        override fun onChanged(t: String?) {
            t?.run {
                fragment.sendCategoryRefreshEvent(
                        categoryId.toString(),
                        t
                )
            }
        }
    }

    class MainTabChangeSubscriber(private val eventTracker: CategoryEventTracker, private val fragment: BaseFragment, categoryId: Long) {
        /**
         * Delivered on the main thread because the handler reads fragment state such as isResumed.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMainTabChangeEvent(event: MainTabChangeEvent) {
            with(eventTracker) { fragment.sendEnterCategoryEventOnTabChange() }
        }
    }
}
