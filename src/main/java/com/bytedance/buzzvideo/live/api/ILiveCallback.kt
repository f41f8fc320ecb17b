/*
 * Live player event sink: only playPrepared, playerMediaError and seiUpdate must be implemented;
 * the other events default to doing nothing.
 */
package com.bytedance.buzzvideo.live.api

import android.view.TextureView

interface ILiveCallback {

    fun playPrepared(s: String)

    fun playerMediaError(s: String)

    fun firstFrame() {
    }

    fun playing() {
    }

    fun seiUpdate(s: String)

    fun playComplete(s: String) {
    }

    fun onVideoSizeChange(textureView: TextureView,width:Int,height:Int) {

    }
}
