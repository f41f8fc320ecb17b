/*
 * Hosts the email login fragment in a container activity that a fragment starts for a result. The
 * start method builds the launch intent from the caller's bundle plus an optional login source.
 * Back-key presses first pop the fragment back stack, and only an empty stack falls through to the
 * default key handling.
 */
package com.bytedance.buzzvideo.account.impl.ui.email

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.bytedance.common.ui.activity.ContainerActivity
import unnamed.EmailLoginFragment
import unnamed.putEventParamString
import unnamed.setupWindowStyle

/**
 * 邮箱登录wrapper
 */
class EmailLoginActivity : ContainerActivity<Fragment>() {

    companion object {
        fun start(f: Fragment?, params: Bundle, loginFrom: String?, requestCode: Int) {
            // With no fragment nothing is launched, so the caller never receives a result.
            if (f == null) {
                return
            }
            val i = Intent(f.context, EmailLoginActivity::class.java)
            // The login source is only added when it is non-empty.
            if (!loginFrom.isNullOrEmpty()) {
                i.putEventParamString("login_from", loginFrom)
            }
            i.putExtras(params)
            // The result is delivered to the calling fragment's onActivityResult with the given
            // requestCode.
            f.startActivityForResult(i, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowStyle(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleBackPress()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createFragment(): Fragment {
        return EmailLoginFragment.newInstance()
    }

    /**
     * Returns true after popping one entry, so onKeyDown consumes the key; with an empty stack it
     * returns false.
     */
    fun handleBackPress(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return true
        }
        return false
    }

}
