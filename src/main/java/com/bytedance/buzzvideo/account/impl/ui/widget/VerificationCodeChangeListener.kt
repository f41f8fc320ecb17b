/*
 * Callbacks for any text change and for the full code once it is entered.
 */
package com.bytedance.buzzvideo.account.impl.ui.widget

interface VerificationCodeChangeListener {
    fun onCodeChanged()
    fun onCodeFinish(code: String)
}
