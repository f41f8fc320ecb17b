/*
 * Declares how a fragment's hidden-state changes fan out to a mutable listener list and to hide or
 * show callbacks.
 */
package com.bytedance.common.ui.context

import androidx.fragment.app.Fragment

interface IHiddenChangeContext {
    val onHiddenChangedListeners: MutableList<OnHiddenChangeListener>

    fun onHiddenChangedByListeners(hidden: Boolean)

    fun Fragment.doOnHidden(onHidden: (Boolean) -> Unit)

    fun Fragment.doOnShown(onShow: (Boolean) -> Unit)
}
