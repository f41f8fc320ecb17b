package unnamed

import com.bytedance.buzzvideo.photoviewer.api.stay.PhotoPageStayClient

/**
 * Follows the photo viewer's lifecycle and tells the caller's PhotoPageStayClient when the page is
 * entered and left, and which page is selected. One provider serves every launch; each launch
 * resets it and sets its own client.
 */
class PhotoPageStayProvider {
    private var client: PhotoPageStayClient? = null

    // Whether the client was told of an enter that no leave has followed yet.
    private var entered = false

    // Whether this launch has been entered once, so a later enter is a return from the background.
    private var launched = false

    // The exit announced by the page before it goes, if any.
    private var exitScene: ExitScene? = null

    fun setClient(client: PhotoPageStayClient) {
        this.client = client
    }

    fun reset() {
        client = null
        entered = false
        launched = false
        exitScene = null
    }

    fun onResume() {
        if (entered) return
        entered = true
        client?.onEnterPhotoView(if (launched) LaunchScene.HOME_BACK else LaunchScene.LAUNCH_NEW)
        launched = true
    }

    fun onPageChanged(position: Int) {
        client?.onPhotoViewPagerSelected(position)
    }

    fun onExit(scene: ExitScene) {
        exitScene = scene
    }

    fun onLeavePhotoView(scene: ExitScene) {
        exitScene = scene
    }

    // The viewer closes: the leave carries the exit announced before, else the back key.
    fun onFinish() {
        leave(exitScene ?: ExitScene.BACK_PRESSED)
    }

    // A pause without a close is the app going to the background.
    fun onPause() {
        leave(exitScene ?: ExitScene.HOME)
    }

    fun onDestroy() {
        client = null
    }

    private fun leave(scene: ExitScene) {
        exitScene = null
        if (!entered) return
        entered = false
        client?.onLeavePhotoView(scene)
    }
}
