/*
 * Exposes the host activity and a transition hook, with dragging and system-window fitting both on
 * by default.
 */
package com.bytedance.common.flutter

import android.app.Activity

interface IFlutterAnimatedContext {

    fun getActivity(): Activity

    fun shouldDraggable(): Boolean = true

    fun shouldFitsSystemWindows(): Boolean = true

    fun superOverridePendingTransition(enterAnim: Int, exitAnim: Int)

}
