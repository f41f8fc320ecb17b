/*
 * Plays a live stream preview into a caller's FrameLayout or CardView through the shared preview
 * controller from LivePlayControllerHolder. A stream URL comes either from a room fetched by id
 * (its pullUrl) or from a LiveStreamUrlBean (its rtmpPullUrl). When that URL differs from the
 * current one, the controller is first restarted with empty arguments. Then one rounded texture
 * view is created, attached to the container, and passed to start with this helper as the message
 * listener. pause, stop and destroy act only while the controller's URL equals streamUrl, so they
 * do nothing once stopPlayback has cleared it.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.bytedance.android.live.room.ILivePlayControllerExt
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback
import com.bytedance.buzzvideo.live.api.ILiveCallback
import com.bytedance.buzzvideo.live.api.ILivePreviewPlayer
import com.bytedance.buzzvideo.live.util.roundedtextureview.RoundedTextureView
import com.bytedance.common.bean.LiveStreamUrlBean
import com.bytedance.common.utility.Logger

/**
 * Relays prepared, complete and media-error player messages to the optional callback, and takes
 * the preview controller at construction.
 */
class LivePlayHelper(private val callback: ILiveCallback?) : ILivePreviewPlayer, ILivePlayController.PlayerMessageListener{

    @Volatile
    private var playController: ILivePlayController? = null
    /**
     * Assigned by the play calls. Its context is required by stop, destroy and the non-keyed mute,
     * so while it is null those calls do nothing.
     */
    private var container: FrameLayout? = null
    /**
     * URL this helper last started, cleared by stopPlayback; compared with the controller's
     * getUrl() to decide whether pause, stop and destroy apply.
     */
    private var streamUrl: String? = null
    /**
     * When non-empty and the controller is an ILivePlayControllerExt, the keyed stop, destroy and
     * setMute variants are used instead of the context-based ones.
     */
    private var playerKey: String? = null
    private var mute: Boolean = false
    private var room: Room? = null
    private var textureView: RoundedTextureView? = null //自定义的支持圆角的textureview

    init {
        ensurePlayController()
    }

    override fun destroy() {
        // Requires a controller, a URL match and a live container context; otherwise destroy
        // leaves everything untouched.
        if(ensurePlayController() !=null && TextUtils.equals(streamUrl, playController!!.getUrl()) && getContainerContext() !=null){
            stopPlayback()
            if(!TextUtils.isEmpty(playerKey) && playController is ILivePlayControllerExt){
                (playController as ILivePlayControllerExt).destroy(playerKey)
            }else{
                playController!!.destroy(getContainerContext())
            }
            detachTextureView()
            // Dropping the view makes the next play build a new one for the new container's
            // context.
            textureView = null
        }
    }

    /**
     * Skips when the view is already a child. Otherwise it first removes the view from any
     * previous parent, because addView throws if the view still has a parent.
     */
    private fun attachTextureView(container: FrameLayout) {
        val index = container.indexOfChild(textureView)
        if (index < 0) {
            detachTextureView()
            textureView!!.visibility = View.VISIBLE
            container.addView(textureView)
        }
    }

    /**
     * Same attach rule as attachTextureView, but for a CardView parent.
     */
    private fun attachTextureToCard(parentView: CardView){
        val index = parentView.indexOfChild(textureView)
        if (index < 0) {
            detachTextureView()
            textureView!!.visibility = View.VISIBLE
            parentView.addView(textureView)
        }
    }

    private fun resetPlayer(){
        restartPreview()
    }

    /**
     * Builds the view only once and reuses it on later plays. It fills its parent and is centered.
     */
    private fun initTextureView(context: Context) {
        if (this.textureView == null) {
            val roundedTextureView = RoundedTextureView(context)
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            roundedTextureView.layoutParams = layoutParams
            roundedTextureView.visibility = View.VISIBLE
            roundedTextureView.setScaleType(3)
            // 4 dp converted to pixels, e.g. 8 px at density 2. Three corners get that radius and
            // one gets zero.
            val dp = DensityUtils.dpToPx(4.0F).toFloat()
            roundedTextureView.setCornerRadii(dp,dp, 0F,dp)
            this.textureView = roundedTextureView
        }
    }


    private fun getContainerContext(): Context? = container?.context

    /**
     * Lazily reads the holder. If it still returns null, every caller skips its controller work.
     */
    private fun ensurePlayController(): ILivePlayController?{
        if(playController == null){
            playController = LivePlayControllerHolder.previewController
        }
        return playController
    }

    /**
     * Does nothing without a container context. The preview flag is set before start and mute is
     * applied after it. Any exception is logged and not rethrown.
     */
    private fun playStream() {
        val context = getContainerContext()
        if (context != null) {
            try {
                initTextureView(context)
                attachTextureView(container!!)
                if (ensurePlayController() != null) {
                    playController!!.setPreviewFlag(true)
                    playController!!.start(streamUrl, textureView, PlayDataSource.VIDEO.ordinal, null,
                        this, null
                    )
                    playController!!.setMute(mute, context)
                }

            } catch (e: Exception) {
                AppLogger3.INSTANCE.logError("LivePlayHelper", e)
            }
        }
    }

    private fun stopPlayback() {
        if(ensurePlayController() != null && getContainerContext() !=null){
            // Local copy so the null check holds even if the volatile field changes.
            val playController = this.playController
            if(playController != null){
                if(!TextUtils.isEmpty(playerKey) && playController is ILivePlayControllerExt){
                    (playController as ILivePlayControllerExt).stop(playerKey)
                }else{
                    playController.stop(getContainerContext())
                }
            }
            // Cleared only when a context exists. Afterwards the URL checks in pause, stop and
            // destroy fail.
            streamUrl = null
        }
    }

    /**
     * playerObj.toString() yields the string "null" when no parameter is sent.
     */
    override fun onPlayerMessage(playerMessage: ILivePlayController.PlayerMessage, playerObj: Any?) {
        Logger.d("LivePlayHelper", "onPlayerMessage ..." + playerMessage + "param:" + playerObj)
        when(playerMessage){
            ILivePlayController.PlayerMessage.PLAYER_PREPARED -> {
                if(callback != null){
                    callback.playPrepared(playerObj.toString())
                }
            }
            ILivePlayController.PlayerMessage.COMPLETE_PLAY -> {
                if(callback != null){
                    callback.playComplete(playerObj.toString())
                }
            }
            ILivePlayController.PlayerMessage.MEDIA_ERROR ->{
                // On a media error playback is stopped before the callback hears of it.
                stopPlayback()
                if(callback != null){
                    callback.playerMediaError(playerObj.toString())
                }
            }
            else -> {}
        }
    }

    private fun detachTextureView() {
        if (textureView != null) {
            textureView!!.visibility = View.GONE
            val viewParent = textureView!!.parent
            if (viewParent is ViewGroup) {
                viewParent.removeView(textureView)
            }
        }
    }

    override fun pause() {
        AppLogger3.INSTANCE.logDebug("LivePlayHelper"){
            "preview pause: streamUrl=$streamUrl, playControllerUrl=${playController?.getUrl()}"
        }
        // Unlike stop, pause does not restart the controller first.
        if(ensurePlayController() !=null && TextUtils.equals(streamUrl, playController!!.getUrl())){
            stopPlayback()
            detachTextureView()
        }
    }

    override fun play(mute: Boolean, livId: Long, container: FrameLayout?) {
        // A null container returns before any room fetch.
        if (container == null) {
            return
        }
        this.mute = mute
        // Asynchronous: container and streamUrl change only inside onSuccess, and a failed fetch
        // changes nothing.
        LiveRoomServiceHolder.getRoomService().fetchRoom(livId, object : IFetchRoomInfoCallback {
            override fun onSuccess(room: Room) {
                this@LivePlayHelper.room = room
                // Restarts only when the room's pullUrl differs from this helper's URL. A room
                // without streamUrl keeps the previous URL and replays it.
                if (room.streamUrl != null && !TextUtils.equals(this@LivePlayHelper.streamUrl, room.streamUrl.pullUrl)) {
                    this@LivePlayHelper.restartPreview()
                }
                if (room.streamUrl != null) {
                    this@LivePlayHelper.streamUrl = room.streamUrl.pullUrl
                }
                this@LivePlayHelper.container = container
                this@LivePlayHelper.playStream()
            }

            override fun onFailed() {
            }
        })
    }

    /**
     * Calls start with null URL, view and listener and source 0. Exceptions go to the crash
     * reporter.
     */
    private fun restartPreview(){
        try{
            if(ensurePlayController() != null){
                ensurePlayController()!!.start(null,null, 0, null, null, null)
            }
        }catch (e: Exception){
            AppHolder.CrashReporterHolder.getCrashReporter().safeLogException(e)
        }
    }

    /**
     * Does not update the stored mute flag that later play calls apply. Exceptions from the
     * context-based call are swallowed.
     */
    override fun setMute(mute: Boolean) {
        if (ensurePlayController() == null) {
            return
        } else if (!TextUtils.isEmpty(this.playerKey) && this.playController is ILivePlayControllerExt) {
            (this.playController as ILivePlayControllerExt).setMute(mute, this.playerKey)
        } else if (this.playController != null && this.getContainerContext() != null) {
            try {
                this.playController!!.setMute(mute, this.getContainerContext())
            } catch (e: Exception) {
            }
        }
    }

    override fun stop() {
        // Restarts the controller, stops it, then removes the view.
        if(ensurePlayController() !=null && TextUtils.equals(streamUrl, playController!!.getUrl())){
            resetPlayer()
            stopPlayback()
            detachTextureView()
        }
    }

    /**
     * A null bean or null rtmpPullUrl still replaces mute and container but starts nothing.
     */
    override fun play(mute: Boolean, bean: LiveStreamUrlBean?, liveStreamContainer: FrameLayout?) {
        this.mute = mute
        container = liveStreamContainer
        if(bean != null && bean.rtmpPullUrl != null){
            val streamUrl = bean.rtmpPullUrl
            // Compares with this helper's last URL, not the controller's.
            if(!TextUtils.equals(streamUrl, this.streamUrl)){
                this.restartPreview()
            }
            this.streamUrl = streamUrl
            this.playStream()
        }
    }

    /**
     * Unlike the FrameLayout variant, this one compares the new URL with the controller's current
     * URL. It also attaches into the card itself instead of calling playStream. The card can be
     * stored as container because CardView extends FrameLayout.
     */
    override fun play(mute: Boolean, bean: LiveStreamUrlBean?, liveStreamContainer: CardView?) {
        this.mute = mute
        this.container = liveStreamContainer
        if(bean != null && bean.rtmpPullUrl != null){
            val streamUrl = bean.rtmpPullUrl
            if(!TextUtils.equals(streamUrl, playController?.getUrl())){
                this.restartPreview()
            }
            this.streamUrl = streamUrl
            try {
                // A null card throws here, and the catch below logs it.
                val context = liveStreamContainer!!.context
                this.initTextureView(context)
                this.attachTextureToCard(liveStreamContainer)
                if (this.ensurePlayController() !=null){
                    playController!!.setPreviewFlag(true)
                    playController!!.start(streamUrl, textureView, PlayDataSource.VIDEO.ordinal, null, this, null)
                    playController!!.setMute(mute, getContainerContext())
                }
            }catch (e: Exception){
                AppLogger3.INSTANCE.logError("LivePlayHelper", e)
            }
        }

    }
}
