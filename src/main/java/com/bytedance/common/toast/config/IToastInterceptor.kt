/*
 * Declares one Boolean check on possibly null toast text for interception.
 */
package com.bytedance.common.toast.config

interface IToastInterceptor {

    /**
     * 拦截
     */
    fun intercept(text: CharSequence?): Boolean
}
