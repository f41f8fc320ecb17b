package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.FeedBean

/**
 * The page that hosts the immersive feed, opened on one video: the video's bean (which does not
 * travel in the arguments), its group id and the category it was opened from. The fullscreen
 * page also passes the orientation to turn to and the play type of the video before it
 * (Integer.MIN_VALUE when none).
 */
open class ImmersiveFragmentHost : BaseFragment() {

    var feedBean: FeedBean? = null
        protected set

    override fun getLayoutResId(): Int = R.layout.feed_immersive_video_fragment

    override fun initBinding(view: View): ViewBinding = ViewBinding { view }

    companion object {
        const val EXTRA_GROUP_ID = "group_id"
        const val EXTRA_SOURCE_CATEGORY_NAME = "source_category_name"
        const val EXTRA_TARGET_ORIENTATION = "target_orientation"
        const val EXTRA_LAST_VIDEO_PLAY_TYPE = "last_video_play_type"

        fun create(
            feedBean: FeedBean?,
            sourceCategoryName: String,
            groupId: Long,
            targetOrientation: Int,
            lastVideoPlayType: Int
        ): ImmersiveFragmentHost = ImmersiveFragmentHost().apply {
            this.feedBean = feedBean
            arguments = bundleOf(
                EXTRA_GROUP_ID to groupId,
                EXTRA_SOURCE_CATEGORY_NAME to sourceCategoryName,
                EXTRA_TARGET_ORIENTATION to targetOrientation,
                EXTRA_LAST_VIDEO_PLAY_TYPE to lastVideoPlayType
            )
        }
    }
}
