/*
 * Declares showing, dismissing and querying a loading dialog from an Activity or Fragment, running
 * a suspend action wrapped by that dialog, and updating its message text.
 */
package com.bytedance.common.ui.context

import android.app.Activity
import androidx.fragment.app.Fragment

interface ILoadingDialogContext {

    fun Activity.showLoadingDialog(message: String? = null)

    fun Fragment.showLoadingDialog(message: String? = null)

    fun Activity.dismissLoadingDialog()

    fun Fragment.dismissLoadingDialog()

    fun Fragment.withLoadingDialog(action: suspend () -> Unit)

    fun Activity.withLoadingDialog(action: suspend () -> Unit)

    fun Fragment.isShowingLoadingDialog(): Boolean

    fun updateLoadingMessage(message: String)
}
