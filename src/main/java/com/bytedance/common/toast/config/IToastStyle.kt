package com.bytedance.common.toast.config

import android.content.Context
import android.view.View

/**
 * How toasts look: the view each toast shows, and where on screen it sits.
 */
interface IToastStyle<V : View> {

    fun createView(context: Context): V?

    val gravity: Int

    val xOffset: Int

    val yOffset: Int

    val horizontalMargin: Float

    val verticalMargin: Float
}
