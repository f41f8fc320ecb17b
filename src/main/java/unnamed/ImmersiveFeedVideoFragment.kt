package unnamed

import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean

/**
 * The immersive feed page opened from a feed item, on that item's video.
 */
class ImmersiveFeedVideoFragment : ImmersiveFragmentHost() {

    /**
     * The stream's videos (not its live cards), opened on the given one, are a list of
     * ImmersiveVideoDelegate items; the first one gets the focus that plays it, and the focus
     * manager (in the immersive category, 541) and its snapper page through the rest.
     */
    override fun show(view: FrameLayout, first: FeedBean, videos: List<FeedBean>, category: String) {
        val feedParams = FeedParams(categoryName = category, sourceCategoryName = category)
        val items = (listOf(first) + videos.filter { it.groupId != first.groupId && !it.hasLiveCard() })
            .map { ImmersiveVideoDelegate.ImmersiveVideoItem(it, feedParams) }
        this.items = items
        val adapter = ListAdapter().apply {
            register(ImmersiveVideoDelegate.ImmersiveVideoItem::class.java, ImmersiveVideoDelegate())
            this.items = items
        }
        val recyclerView = RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        items.first().focusAndPlay()
        view.addView(recyclerView)
        with(FeedVideoFocusManager()) {
            IVideoSnapperFocus.setFocusDelegate(view, this)
            registerFocus(recyclerView, adapter, 541L)
            registerSnapper(recyclerView)
        }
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
