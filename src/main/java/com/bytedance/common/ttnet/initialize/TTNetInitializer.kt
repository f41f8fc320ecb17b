/*
 * Declares how the network stack is started from a Context, plus two yes-or-no state checks.
 */
package com.bytedance.common.ttnet.initialize

import android.content.Context

interface TTNetInitializer {

    fun isCronetInited(): Boolean

    fun init(context: Context)

    fun isAvailable(): Boolean

}
