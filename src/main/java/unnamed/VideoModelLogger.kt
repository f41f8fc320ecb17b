/*
 * Logs each video play under the "video_preload" tag, together with how many bytes of the played
 * media are already cached. onVideoPlay hands the work to VideoTaskExecutor, and describe() picks
 * the lookup from the kind of model held in the play params' tag.
 */
package unnamed

import android.util.Log
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine

object VideoModelLogger : IVideoPlayListener.Adapter() {

    /**
     * A video model reports the engine's cache size at the current resolution. A GIF model reports
     * the data loader's cache size for its URL.
     */
    fun VideoPlayParams?.describe(): String {
        val tag = this?.tag
        return when {
            this != null && tag is VideoContract.IVideoModel -> {
                "$videoModel\tsize:" + TTVideoEngine.getCacheFileSize(videoModel, currentResolution())
            }
            this != null && tag is VideoContract.IGifModel -> {
                val gifUrl = tag.gifUrl
                val dataLoader = DataLoaderHelper.getDataLoader()
                val gifModel = tag as VideoContract.IGifModel
                "gif_" + gifUrl + " preload_size=" + dataLoader.getCacheFileSize(gifModel.gifUrl)
            }
            else -> " TODO print $tag"
        }
    }

    /**
     * In resolution-opt mode the opt-mode value wins and falls back to the current resolution.
     * Either way, High is used when nothing is set.
     */
    private fun currentResolution() = if (ClaymoreServiceLoader.loadService(VideoApi::class.java).isResolutionOptMode())
        PlayerStateStore.optModeResolution().value ?: PlayerStateStore.currentResolution.value ?: Resolution.High
    else PlayerStateStore.currentResolution.value ?: Resolution.High


    override fun onVideoPlay(inquirer: VideoStateInquirer?, playParams: VideoPlayParams?) {
        // The cache-size lookups in describe() run on VideoTaskExecutor, not on the play callback's
        // thread.
        VideoTaskExecutor.execute {
            Log.d("video_preload", "play videoModel: ${playParams.describe()}")
        }
    }


}
