package unnamed

import androidx.core.os.bundleOf
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.common.bean.FeedBean

/**
 * The immersive feed page opened from a feed item, on that item's video.
 */
class ImmersiveFeedVideoFragment : ImmersiveFragmentHost() {

    /**
     * The stream's videos (not its live cards), opened on the given one, are a list of
     * ImmersiveVideoDelegate items, paged through in the immersive category (541).
     */
    override val focusCategory: Long = 541L

    override fun row(feedBean: FeedBean, feedParams: FeedParams): IFocusableItem =
        ImmersiveVideoDelegate.ImmersiveVideoItem(feedBean, feedParams)

    override fun registerRow(adapter: ListAdapter) {
        adapter.register(ImmersiveVideoDelegate.ImmersiveVideoItem::class.java, ImmersiveVideoDelegate())
    }

    companion object FACTORY {
        fun create(groupId: Long, feedBean: FeedBean?, sourceCategoryName: String): ImmersiveFeedVideoFragment =
            ImmersiveFeedVideoFragment().apply {
                this.feedBean = feedBean
                arguments = bundleOf(
                    EXTRA_GROUP_ID to groupId,
                    EXTRA_SOURCE_CATEGORY_NAME to sourceCategoryName
                )
            }
    }
}
