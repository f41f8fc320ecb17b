/*
 * Shows an animated placeholder layout in the feed's state container until the first matching
 * loading result arrives. It also reports show and dismiss analytics, with the time between them.
 * initViews inserts the placeholder and defers its show step through runWhenResumed. observeData
 * removes it when the loading state matches LoadingStateFilter. placeholderView,
 * placeholderRemoved and showTimeMillis are fields, so they outlive a recreated view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.widget.FeedPlaceholderWipeView
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.util.runWhenResumed
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

abstract class FeedPlaceholderFragment : BaseFeedFragment() {

    private var placeholderView: View? = null

    private var placeholderRemoved = false

    private var showTimeMillis = 0L

    /**
     * A layout id of 0 means no placeholder. Only style 2 selects one, and the same style check
     * drives isLoadingDisabled.
     */
    open val placeholderLayoutId: Int =
        if (FeedPlaceholderSetting.instance.getStyle() == 2) R.layout.feed_fragment_placeholder else 0

    private object LoadingStateFilter : (DataResult) -> Boolean {
        /**
         * Accepts a ListUpdate holding at least one ChangedState item, or any LoadError. Other
         * results leave the placeholder in place.
         */
        override fun invoke(om: DataResult) = when (om) {
            is ListUpdate -> om.items.filterIsInstance<ChangedState>().isNotEmpty()
            is LoadError -> true
            else -> false
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        if (ClaymoreServiceLoader.loadService(SettingApi::class.java).feedSetting.getFeedBuzzCommentType() == 1) {
            recyclerView.addItemDecoration(SpacingItemDecoration())
        }

        // On view recreation the kept placeholderView is reused, and it is first detached from its
        // old parent, since a view that has a parent cannot be added again.
        if (!placeholderRemoved && placeholderLayoutId != 0) {
            stateViewContainer?.let {
                val v = placeholderView ?: layoutInflater.inflate(placeholderLayoutId, it, false)
                (v.parent as? ViewGroup)?.removeView(v)
                it.addView(v)
                placeholderView = v
                runWhenResumed {
                    showPlaceholder(v)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()

        feedViewModel.loadingState.observeOnceIf(viewLifecycleOwner, LoadingStateFilter) {
            stateViewContainer?.also { c ->
                placeholderRemoved = true
                placeholderView?.let {
                    dismissPlaceholder(it)
                    c.removeView(it)
                }
            }
        }
    }

    open fun dismissPlaceholder(view: View) {
        (view.findViewById<View>(R.id.feedPlaceholderWipesLyt) as? FeedPlaceholderWipeView)?.also {
            it.cancelWipeAnimation()
            it.isInvisible = true
            it.translationY = 0f
        }

        AnalyticsEvent(
            "category_framework_dismiss", mapOf(
                "category_name" to feedViewModel.feedParams.categoryName.toString() + when (this) {
                    is SubCategoryFeedFragment -> "_sub"
                    else -> ""
                },
                "duration" to (System.currentTimeMillis() - showTimeMillis)
            )
        ).report()

        // Cleared so that the next duration is measured from a fresh showPlaceholder call.
        showTimeMillis = 0L
    }

    open fun showPlaceholder(view: View) {
        (view.findViewById<View>(R.id.feedPlaceholderWipesLyt) as? FeedPlaceholderWipeView)?.also {
            it.startWipeAnimation()
        }

        AnalyticsEvent(
            "category_framework_show", mapOf(
                "category_name" to feedViewModel.feedParams.categoryName.toString() + when (this) {
                    is SubCategoryFeedFragment -> "_sub"
                    else -> ""
                }
            )
        ).report()

        showTimeMillis = System.currentTimeMillis()
    }

    override val isLoadingDisabled: Boolean get() = when (this) {
        else -> placeholderFlag
    }

    private val placeholderFlag by lazy {
        when (FeedPlaceholderSetting.instance.getStyle()) {
            2 -> true
            else -> false
        }
    }
}
