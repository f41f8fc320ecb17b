package com.bytedance.common.ui.context

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * The EditText overloads take flags or a clear-focus choice, but the View and Window overloads
 * take neither. By default, initKeyboardListener uses the given activity as both the lifecycle
 * owner and the window source.
 */
interface IKeyboardAwareContext {

    /**
     * 唤起软键盘
     *
     * @param flags 0 or [InputMethodManager.SHOW_IMPLICIT] or [InputMethodManager.SHOW_FORCED].
     *
     */
    fun showKeyboard(editText: EditText?, flags: Int = InputMethodManager.SHOW_FORCED)

    /**
     * 隐藏软键盘
     *
     */
    fun hideKeyboard(editText: EditText?, clearFocus: Boolean = true)

    /**
     * 通过 [View] 唤起软键盘
     */
    fun showKeyboard(view: View?)

    /**
     * hide
     */
    fun hideKeyboard(window: Window)

    /**
     * 强制隐藏软键盘
     */
    fun forceHideKeyboard(window: Window)

    /**
     * @return keyboard 是否展示状态
     */
    fun isKeyboardShown(): Boolean

    /**
     * 初始化 keyboard 监听，对应的 [KeyboardVisibleCallback] 会得到调用
     */
    fun initKeyboardListener(
        activity: FragmentActivity,
        callback: KeyboardVisibleCallback,
        lifecycleOwner: LifecycleOwner = activity,
        window: Window? = activity.window
    )

    /**
     * 主动 destroy [initKeyboardListener] 所加的 keyboard 监听
     */
    fun destroyKeyboardListenerIfExists(activity: Activity)
}
