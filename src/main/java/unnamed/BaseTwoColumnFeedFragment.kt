package unnamed

import android.os.Bundle
import android.view.View
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.databinding.FeedTwoColumnFragmentBinding
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.base.Unique

/**
 * Base for two-column feeds; it pairs the two-column layout and binding with the inherited feed
 * setup and adds a column decoration.
 */
abstract class BaseTwoColumnFeedFragment : FeedFragment() {
    private val layoutRes = R.layout.feed_two_column_fragment

    /**
     * Narrows the inherited binding by cast, which holds only because initBinding below creates
     * this binding type; any other type would throw ClassCastException.
     */
    override val binding get() = super.binding as FeedTwoColumnFragmentBinding

    override fun initBinding(view: View): FeedTwoColumnFragmentBinding = FeedTwoColumnFragmentBinding.bind(view)

    override fun getLayoutResId() = layoutRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call adds one more decoration to the list.
        recyclerView.addItemDecoration(TwoColumnItemDecoration())
    }

    abstract class BaseFeedArgs(
        categoryId: Long = -1L,
        sortType: Int? = null,
        categoryParam: Long? = null,
        tab: String? = null
    ) : FeedFragment.FeedViewModel(categoryId, sortType, categoryParam, tab) {

        /**
         * Only beans whose cellType is 23 become two-column cover items; any other bean yields
         * null.
         */
        override fun createCoverItem(feedBean: FeedBean): FeedItem<out Unique>? =
            if (feedBean.cellType == 23) {
                TwoColumnCoverItem.Item(feedBean, coverHelper)
            } else {
                null
            }

        /**
         * The scene id is the channel id as text, and the tab name is read whenever this runs.
         */
        override fun createCoverHelper() = FeedParams(
            sceneId = channelId.toString(),
            tabName = TabUtils.currentTab(),
            enterFrom = "click_category",
            eventGroupSource = "channel"
        )
    }
}
