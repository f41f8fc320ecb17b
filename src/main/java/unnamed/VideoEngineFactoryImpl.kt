package unnamed

import android.content.Context
import com.ss.android.videoshop.api.IVideoEngineFactory
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Gives each played entity an engine of its own.
 */
class VideoEngineFactoryImpl : IVideoEngineFactory {
    override fun newVideoEngine(context: Context, playEntity: VideoPlayParams?): TTVideoEngine = TTVideoEngine()
}
