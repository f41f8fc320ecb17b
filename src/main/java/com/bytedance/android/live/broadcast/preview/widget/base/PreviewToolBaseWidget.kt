/*
 * Base for preview tool widgets: subclasses supply an icon, a title string resource and a click
 * handler, which onCreate binds into one shared layout.
 */
package com.bytedance.android.live.broadcast.preview.widget.base

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bytedance.android.live.broadcast.R
import com.bytedance.ies.sdk.widgets.LiveWidget

import kotlinx.android.synthetic.main.ttlive_widget_preview_tool.view.*

import unnamed.ScreenUtils

abstract class PreviewToolBaseWidget : LiveWidget() {

    @DrawableRes
    abstract fun getIconRes(): Int
    @StringRes
    abstract fun getTitleRes(): Int
    abstract fun onClick(itemView: View)

    /**
     * Final so every subclass inflates the layout whose widget_icon and widget_text views onCreate
     * fills.
     */
    final override fun getLayoutId(): Int = R.layout.ttlive_widget_preview_tool

    override fun onCreate() {
        super.onCreate()

        containerView.apply {
            widget_icon.setImageResource(getIconRes())
            widget_text.text = ScreenUtils.getString(getTitleRes())

            // The whole container is clickable, so onClick receives the container view.
            containerView.setOnClickListener { onClick(it) }
        }
    }
}
