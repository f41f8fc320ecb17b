package unnamed

import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.FeedBean

/**
 * The immersive feed page opened from a feed item, on that item's video.
 */
class ImmersiveFeedVideoFragment : ImmersiveFragmentHost() {

    /**
     * The stream, opened on the given video, is a list of ImmersiveVideoDelegate items; the first
     * one gets the focus that plays it.
     */
    override fun show(view: FrameLayout, first: FeedBean, videos: List<FeedBean>, category: String) {
        val feedParams = FeedParams(categoryName = category, sourceCategoryName = category)
        val items = (listOf(first) + videos.filter { it.groupId != first.groupId })
            .map { ImmersiveVideoDelegate.ImmersiveVideoItem(it, feedParams) }
        this.items = items
        val adapter = ListAdapter().apply {
            register(ImmersiveVideoDelegate.ImmersiveVideoItem::class.java, ImmersiveVideoDelegate())
            this.items = items
        }
        items.first().focusAndPlay()
        view.addView(RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        })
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
