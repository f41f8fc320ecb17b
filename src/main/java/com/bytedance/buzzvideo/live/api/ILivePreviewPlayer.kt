/*
 * Controls a live preview: start playback, muted or not, into a container view, then change mute,
 * pause, stop or destroy.
 */
package com.bytedance.buzzvideo.live.api

import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.bytedance.common.bean.LiveStreamUrlBean

interface ILivePreviewPlayer {
    fun play(isMute:Boolean,roomId:Long, liveStreamContainer: FrameLayout?)
    /**
     * The play overloads differ only in source, room id or stream bean, and in container type.
     */
    fun play(isMute:Boolean,streamUrlBean: LiveStreamUrlBean?, liveStreamContainer: FrameLayout?)
    fun play(isMute:Boolean,streamUrlBean: LiveStreamUrlBean?, liveStreamContainer: CardView?)
    fun setMute(mute:Boolean)
    fun destroy()
    fun pause()
    fun stop()
}
