/*
 * Screen that runs a third-party login or account-binding authorization and returns the outcome to
 * the launching fragment as an activity result. start packs the platform name, the bind flag and
 * extra arguments into the intent. After creation, startAuthFlow picks the platform by name and
 * asks that platform's service to authorize with a bind or login callback. Handlers returned by
 * the services are kept in fields so that onActivityResult can forward the result to them.
 */
package com.bytedance.buzzvideo.account.impl.ui.auth

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.sdk.account.platform.api.IFacebookService
import com.bytedance.sdk.account.platform.api.IGoogleService
import com.bytedance.sdk.account.platform.api.ILineService
import com.bytedance.sdk.account.platform.api.ITiktokService
import com.bytedance.sdk.account.platform.api.ITwitterService
import com.bytedance.sdk.account.platform.base.Request

import unnamed.AbstractAuthorizeCallback
import unnamed.AppHolder
import unnamed.LoginPermissionChecker
import unnamed.ServiceLocator

/**
 * 第三方授权的页面
 */
class ThirdPartyAuthActivity : BaseActivity() {
    companion object Launcher {
        /**
         * 发起第三方授权，通过ActivityResult接收回调
         * @param fragment 由于接收ActivityResult，所以使用Fragment
         * @param requestCode ActivityResult需求码
         * @param platformName 授权平台名称
         * @param isBind 是否是绑定
         * @param bundle 额外的参数，不同的平台又不同的key，value
         */
        fun start(fragment: Fragment?, requestCode:Int, platformName:String, isBind:Boolean, bundle: Bundle) {
            // A null fragment starts nothing, so the caller never gets a result for requestCode.
            if (fragment == null) {
                return
            }

            with(Intent(fragment.context, ThirdPartyAuthActivity::class.java)) {
                putExtra("platform_name", platformName)
                putExtra("is_bind", isBind)
                // These extras are added after the two fixed ones, so a bundle key named
                // platform_name or is_bind overrides them.
                putExtras(bundle)
                fragment.startActivityForResult(this, requestCode)
            }
        }
    }

    private var twitterHandler: ITwitterService.CallbackHandler? = null
    private var googleHandler: IGoogleService.CallbackHandler? = null
    private var lineHandler: ILineService.CallbackHandler? = null
    private var facebookHandler: IFacebookService.CallbackHandler? = null

    private fun startAuthFlow() {
        val extras = intent.extras
        // If the extras or this key are missing, the flow logs in rather than binds.
        val isBind = extras?.getBoolean("is_bind", false) ?: false

        val platformName = intent?.getStringExtra("platform_name")
        // Names are compared ignoring case, so LINE and Line both match; a null or unknown name
        // falls through to finish.
        if ("line".equals(platformName, true)) {
            // Every branch builds its callback the same way, passing the lowercase platform name
            // and a per-platform code string; only the bind flag decides between bindCallback and
            // loginCallback.
            val callback: AbstractAuthorizeCallback = if (isBind) {
                LoginPermissionChecker.bindCallback(this, "line", "783")
            } else {
                LoginPermissionChecker.loginCallback(this, "line", "783")
            }
            lineHandler = ServiceLocator.get(ILineService::class.java).authorize(this, callback)
        } else if ("twitter".equals(platformName, true)) {
            val callback: AbstractAuthorizeCallback = if (isBind) {
                LoginPermissionChecker.bindCallback(this, "twitter", "11004")
            } else {
                LoginPermissionChecker.loginCallback(this, "twitter", "11004")
            }
            twitterHandler = ServiceLocator.get(ITwitterService::class.java).authorize(this, callback)
        } else if ("facebook".equals(platformName, true)) {
            val callback: AbstractAuthorizeCallback = if (isBind) {
                LoginPermissionChecker.bindCallback(this, "facebook", "11135")
            } else {
                LoginPermissionChecker.loginCallback(this, "facebook", "11135")
            }
            // Facebook goes through loginWithReadPermissions and asks only for public_profile.
            facebookHandler = ServiceLocator.get(IFacebookService::class.java).loginWithReadPermissions(this, listOf("public_profile"), callback)
        } else if ("google".equals(platformName, true)) {
            val callback: AbstractAuthorizeCallback = if (isBind) {
                LoginPermissionChecker.bindCallback(this, "google", "11032")
            } else {
                LoginPermissionChecker.loginCallback(this, "google", "11032")
            }
            googleHandler = ServiceLocator.get(IGoogleService::class.java).authorize(this, 0, callback)
        } else if ("tiktok".equals(platformName, true)) {
            val callback: AbstractAuthorizeCallback = if (isBind) {
                LoginPermissionChecker.bindCallback(this, "tiktok", "1325")
            } else {
                LoginPermissionChecker.loginCallback(this, "tiktok", "1325")
            }
            // No handler is kept for TikTok, so onActivityResult forwards nothing for it; the
            // built request goes straight to authorize.
            ServiceLocator.get(ITiktokService::class.java).authorize(this, Request().a().apply {
                a = setOf("user.info.basic")
                d = "tiktok_authorize"
                e = "com.bytedance.buzzvideo.account.impl.ui.auth.TikTokEntityActivity"
            }.a(), callback)
        } else {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The flow starts in onPostCreate, after onCreate has finished. Any Exception from a
        // platform service is logged, and the activity finishes.
        try {
            startAuthFlow()
        } catch (ignored: Exception) {
            AppHolder.instance().safeLogException(ignored)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each stored handler receives the result and is then cleared, so a repeated result is not
        // forwarded again. Because one launch sets at most one handler, normally only one of these
        // calls happens.
        lineHandler?.onActivityResult(requestCode, resultCode, data)
        lineHandler = null

        twitterHandler?.onActivityResult(requestCode, resultCode, data)
        twitterHandler = null

        googleHandler?.onActivityResult(requestCode, resultCode, data)
        googleHandler = null

        facebookHandler?.onActivityResult(requestCode, resultCode, data)
        facebookHandler = null
    }

}
