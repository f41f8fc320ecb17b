package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * Player options from the video settings; the default is built fresh for each caller.
 */
class VideoPlayerOption : IDefaultValueProvider<VideoPlayerOption> {
    override fun create(): VideoPlayerOption = VideoPlayerOption()
}
