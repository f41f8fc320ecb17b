package unnamed

import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayConfiger
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Starts each entity at the resolution the user last chose, picked as doPreload picks it, so the
 * play hits the preloaded stream.
 */
class VideoPlayConfigerImpl : IVideoPlayConfiger {
    override fun configEngine(engine: TTVideoEngine, playEntity: VideoPlayParams?) {
        val resolution = if (ClaymoreServiceLoader.loadService(VideoApi::class.java).isResolutionOptMode()) {
            PlayerStateStore.optModeResolution().value ?: PlayerStateStore.resolution().value
        } else PlayerStateStore.resolution().value
        engine.configParams(resolution ?: Resolution.High, emptyMap())
    }
}
