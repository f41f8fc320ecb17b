/*
 * Declares showing a loading dialog as a Fragment extension, and dismissing it without one.
 */
package com.bytedance.buzzvideo.profile.impl.ui.wallet.delegate

import androidx.fragment.app.Fragment

interface ILoadingDelegate {

    fun Fragment.showLoadingDialog()

    fun dismissLoadingDialog()
}
