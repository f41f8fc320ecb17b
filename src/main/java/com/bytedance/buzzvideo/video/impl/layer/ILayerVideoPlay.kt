/*
 * Lets a layer start video playback, flagged by whether a user clicked.
 */
package com.bytedance.buzzvideo.video.impl.layer

interface ILayerVideoPlay {
    fun doVideoPlay(byUserClick: Boolean)
}
