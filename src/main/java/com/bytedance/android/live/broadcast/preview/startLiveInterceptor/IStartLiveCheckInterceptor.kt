package com.bytedance.android.live.broadcast.preview.startLiveInterceptor

import android.content.Context
import unnamed.DataChannel

/**
 * One check before a room is created. Returning true stops the start; a check that the user can
 * resolve on the spot calls the config's callback afterwards, which runs all the checks again.
 */
interface IStartLiveCheckInterceptor {
    fun intercept(config: Config): Boolean

    class Config(val context: Context?, val dataChannel: DataChannel?, val callback: () -> Unit)
}
