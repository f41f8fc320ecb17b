/*
 * Runs an email or SMS share through an IShareConfig inside a proxy activity and passes the
 * share's activity result on to a ShareResultCallback. start writes the callback and share type
 * into companion state before launching, and the title and URL travel as intent extras. Only the
 * most recent start call's values are seen. onDestroy clears the stored callback.
 */
package com.bytedance.buzzvideo.share.impl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback
import com.bytedance.buzzvideo.share.impl.share.IShareConfig
import com.bytedance.common.ui.activity.BaseActivity
import unnamed.EmailShareConfig
import unnamed.SharePanelItem2
import unnamed.SmsShareConfig
import unnamed.copyEventParamsFrom

class ShareProxyActivity: BaseActivity() {

    companion object {
        /**
         * Held in process memory only; if an instance is created while this is null, onCreate
         * finishes it at once.
         */
        private var pendingCallback: ShareResultCallback? = null
        private var shareType: SharePanelItem2 = SharePanelItem2.EMAIL

        fun getShareType(): SharePanelItem2 = shareType

        fun setPendingCallback(callback: ShareResultCallback?) {
            pendingCallback = callback
        }

        fun setShareType(type: SharePanelItem2) {
            shareType = type
        }

        /**
         * The static state is set before startActivity so that onCreate of the new instance can
         * read it.
         */
        fun start(activity: Activity, title: String?, url: String?, shareType: SharePanelItem2, callback: ShareResultCallback) {
            setPendingCallback(callback)
            setShareType(shareType)

            Intent(activity, ShareProxyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                copyEventParamsFrom(activity.intent)
                putExtra("share_title", title)
                putExtra("share_url", url)
                activity.startActivity(this)
                // Disable the transition animation.
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Built on first access, in onCreate, so the share type is the one stored at that moment. A
     * null title becomes an empty string, and the URL stays nullable. Any type other than EMAIL or
     * MESSAGE gets a NoOpShareConfig.
     */
    private val shareConfig: IShareConfig by lazy {
        val type = getShareType()
        val shareTitle = intent.getStringExtra("share_title") ?: ""
        val shareUrl = intent.getStringExtra("share_url")
        when (type) {
            SharePanelItem2.EMAIL -> EmailShareConfig(shareTitle, shareUrl)
            SharePanelItem2.MESSAGE -> SmsShareConfig(shareTitle, shareUrl)

            else -> IShareConfig.NoOpShareConfig()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = pendingCallback
        // Without a stored callback the activity closes without starting any share.
        if (callback != null) {
            shareConfig.share(this, callback)
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The stored callback is passed as it is, so it may be null here.
        shareConfig.onActivityResult(this, pendingCallback, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback once this instance ends.
        pendingCallback = null
    }
}
