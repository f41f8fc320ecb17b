package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The page that hosts the immersive feed, opened on one video: the video's bean (which does not
 * travel in the arguments), its group id and the category it was opened from. The fullscreen
 * page also passes the orientation to turn to and the play type of the video before it
 * (Integer.MIN_VALUE when none). The page loads the stream of that category and plays its bean's
 * video, or the stream's first when it was opened without one (by route).
 */
open class ImmersiveFragmentHost : BaseFragment() {

    var feedBean: FeedBean? = null
        protected set

    override fun getLayoutResId(): Int = R.layout.feed_immersive_video_fragment

    override fun initBinding(view: View): ViewBinding = ViewBinding { view }

    open val listType: ListType = ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = arguments?.getString(EXTRA_SOURCE_CATEGORY_NAME).orEmpty()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val response = NetworkConfig.iClient.getAsync<PageResponse<FeedBean>>(
                "stream", mapOf("category" to category, "count" to 20L), -1, null)
            val videos = response.takeIf { it.isSuccess }?.data?.items.orEmpty()
            val first = feedBean ?: videos.firstOrNull() ?: return@launchWhenResumed
            show(view as FrameLayout, first, videos, category)
        }
    }

    /**
     * Plays the first video in the page; the immersive feed page lists the stream instead.
     */
    protected open fun show(view: FrameLayout, first: FeedBean, videos: List<FeedBean>, category: String) {
        val videoView = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory::class.java)
            .addVideoView(view, listType)
        videoView.model = VideoModelImpl(first, listType, mutableMapOf<String, Any>("category_name" to category))
        videoView.play(0)
    }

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
