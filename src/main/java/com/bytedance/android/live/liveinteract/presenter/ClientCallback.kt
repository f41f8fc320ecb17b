/*
 * Declares the callbacks a link-mic client reports through: start and end results, errors,
 * warnings and info codes, first remote video or audio, users joining or leaving, and push
 * bitrates.
 */
package com.bytedance.android.live.liveinteract.presenter

import android.view.SurfaceView

interface ClientCallback {

    fun onStartSuccess()
    fun onStartFailed(code: Int, message: String)

    fun onEndSuccess()
    fun onEndFailed(code: Int, message: String)

    fun onError(code: Int, message: String)
    fun onWarn(message: String)
    fun onInfo(code: Int, state: Long, vararg args: Any?)

    fun onFirstRemoteVideoFrame(userId: String, view: SurfaceView)
    fun onFirstRemoteAudio(userId: String)

    fun onUserJoined(userId: String)
    fun onUserLeaved(userId: String, reason: Long)

    fun onPushStreamQuality(videoBitrate: Long, audioBitrate: Long)
}
