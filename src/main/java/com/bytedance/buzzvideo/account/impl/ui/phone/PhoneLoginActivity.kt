/*
 * Hosts the phone login fragment in a container activity that a fragment launches for a result,
 * with no extras. Back-key presses pop the fragment back stack first, and only an empty stack lets
 * the default key handling run.
 */
package com.bytedance.buzzvideo.account.impl.ui.phone

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.bytedance.common.ui.activity.ContainerActivity
import unnamed.PhoneLoginFragment
import unnamed.setupWindowStyle

/**
 * 电话登录wrapper
 */
class PhoneLoginActivity : ContainerActivity<PhoneLoginFragment>() {

    companion object {
        /**
         * The result returns to the fragment's onActivityResult under the given request code.
         */
        fun start(fragment: Fragment, request: Int) {
            val i = Intent(fragment.context, PhoneLoginActivity::class.java)
            fragment.startActivityForResult(i, request)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowStyle(true)
    }

    /**
     * Only the back key is intercepted; all other keys go straight to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleBackPress()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createFragment(): PhoneLoginFragment {
        return PhoneLoginFragment.newInstance()
    }

    /**
     * Pops one entry and returns true, or returns false when the stack is empty.
     */
    fun handleBackPress(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
