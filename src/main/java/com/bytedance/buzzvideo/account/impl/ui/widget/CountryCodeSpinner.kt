/*
 * Reports when the spinner's dropdown opens and closes. A click marks it open and fires
 * onSpinnerOpened. The next time the window regains focus while it is marked open, it fires
 * onSpinnerClosed.
 */
package com.bytedance.buzzvideo.account.impl.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

class CountryCodeSpinner @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defAttrStyle: Int = 0) : AppCompatSpinner(context, attrs, defAttrStyle) {
    private var opened = false
    interface OnSpinnerEventListener {
        fun onSpinnerOpened()
        fun onSpinnerClosed()
    }
    var listener: OnSpinnerEventListener? = null

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus coming back to the window is taken as the popup closing. The opened flag keeps
        // focus gains that follow no click from firing a close.
        if (opened && hasWindowFocus) {
            opened = false
            listener?.onSpinnerClosed()
        }
    }


    override fun performClick(): Boolean {
        opened = true
        listener?.onSpinnerOpened()
        return super.performClick()
    }

}
