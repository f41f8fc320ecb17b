/*
 * Forwards activity results to sharing code; the no-op implementation ignores them.
 */
package com.bytedance.common.api

import android.content.Intent

interface ShareSdkApi {

    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    class NoOpShareSdkApi : ShareSdkApi {
        override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    }
}
