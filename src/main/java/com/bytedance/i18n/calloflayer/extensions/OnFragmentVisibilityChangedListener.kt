/*
 * Callback contract for reporting when a fragment becomes visible or hidden.
 */
package com.bytedance.i18n.calloflayer.extensions

interface OnFragmentVisibilityChangedListener {
    fun onFragmentVisibilityChanged(visible: Boolean)
}
