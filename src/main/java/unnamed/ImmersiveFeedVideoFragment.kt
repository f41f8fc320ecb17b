/*
 * Opens the immersive host with its video list type, and create puts only the group id and source
 * category into the arguments, leaving out orientation and previous play type.
 */
package unnamed

import androidx.core.os.bundleOf
import com.bytedance.common.bean.FeedBean

/**
 * The immersive feed page opened from a feed item, on that item's video.
 */
class ImmersiveFeedVideoFragment : ImmersiveFragmentHost() {

    /**
     * Replaces the host's fullscreen type, which onViewCreated hands to the video view and its
     * model.
     */
    override val listType: ListType = ListType.LIST_TYPE_VIDEO_541_IMMERSIVE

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
