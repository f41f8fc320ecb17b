/*
 * Wraps both onCreate overloads of the base TikTok entry activity so that any Exception thrown
 * during base setup is caught, logged through AppHolder, and answered by passing an empty Intent
 * to onErrorIntent instead of propagating.
 */
package com.bytedance.buzzvideo.account.impl.ui.auth

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

import com.bytedance.sdk.account.platform.tiktok.BaseTiktokEntryActivity

import unnamed.AppHolder

class TikTokEntityActivity : BaseTiktokEntryActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        try {
            super.onCreate(savedInstanceState, persistentState)
        } catch (ignored: Exception) {
            AppHolder.instance().safeLogException(ignored)
            onErrorIntent(Intent())
        }
    }

    /**
     * Same handling as the persistent-state overload; Throwables that are not Exceptions, such as
     * Errors, are not caught and still propagate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (ignored: Exception) {
            AppHolder.instance().safeLogException(ignored)
            onErrorIntent(Intent())
        }
    }
}
