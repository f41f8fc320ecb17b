package com.bytedance.android.livesdk.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listeners when the soft keyboard of the activity's window shows or hides: the keyboard
 * counts as shown while it covers more than a quarter of the window's root view.
 */
class KeyboardAware(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface KeyboardAwareListener {
        fun onKeyboardShow()

        fun onKeyboardHide()
    }

    private val rootView: View = activity.window.decorView
    private val listeners = mutableListOf<KeyboardAwareListener>()
    private var shown = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addListener(listener: KeyboardAwareListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val covered = rootView.height - visible.bottom
        val nowShown = covered > rootView.height / 4
        if (nowShown == shown) return
        shown = nowShown
        for (listener in listeners.toList()) {
            if (nowShown) listener.onKeyboardShow() else listener.onKeyboardHide()
        }
    }
}
