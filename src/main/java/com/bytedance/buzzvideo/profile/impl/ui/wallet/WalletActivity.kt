/*
 * Hosts the wallet screen as a swipe-dismissable activity registered under the "//wallet" route,
 * with its fragment from WalletFragment.newInstance(). open builds that route's intent, tags it
 * with request page and charge reason event parameters, and starts it.
 */
package com.bytedance.buzzvideo.profile.impl.ui.wallet

import android.content.Context
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.SmartRouter
import com.bytedance.router.annotation.RouteUri
import unnamed.WalletFragment
import unnamed.putEventParamString

@RouteUri("//wallet")
class WalletActivity : SwipeDismissActivity<WalletFragment>() {


    override fun createFragment(): WalletFragment {
        return WalletFragment.newInstance()
    }

    companion object {
        fun open(context: Context) {
            val intent = SmartRouter.buildRoute(context, "//wallet").buildIntent()
            intent.putEventParamString("request_page", "my_profile")
            intent.putEventParamString("charge_reason", "click")
            context.startActivity(intent)
        }
    }
}
