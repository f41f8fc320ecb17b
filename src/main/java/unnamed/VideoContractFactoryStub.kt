package unnamed

import android.widget.FrameLayout
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IAdVideoModel
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IGifModel
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IVideoModel
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IView

/**
 * The video module's view factory: feed videos play in a VideoViewDelegate inside the given
 * container. Ad videos and gifs get the contract's plain views, whose model the caller assigns.
 */
class VideoContractFactoryStub : IView.Factory {
    override fun addVideoView(feedVideoContainer: FrameLayout, videoListType: ListType): IView<IVideoModel> =
        VideoViewDelegate(feedVideoContainer, videoListType)

    override fun addAdVideoView(
        adVideoContainer: FrameLayout,
        clickCallback: (() -> Unit)?,
        releaseCallback: ((completed: Boolean) -> Unit)?
    ): IView<IAdVideoModel> = VideoContract.FactoryImpl().addAdVideoView(adVideoContainer, clickCallback, releaseCallback)

    override fun addGifView(feedGifContainer: FrameLayout): IView<IGifModel> =
        VideoContract.FactoryImpl().addGifView(feedGifContainer)
}
