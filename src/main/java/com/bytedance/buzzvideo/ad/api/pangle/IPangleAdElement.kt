package com.bytedance.buzzvideo.ad.api.pangle

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of one SDK ad row that its binder fills from the loaded ad: the row's root, the app
 * icon, the dislike button, the source, call-to-action, title, description and label texts, the
 * ad network's logo container, and an optional cover image.
 */
interface IPangleAdElement {
    val itemRootView: View
    val icon: ImageView?
    val dislike: ImageView?
    val source: TextView?
    val ctaBtn: TextView?
    val title: TextView?
    val description: TextView?
    val labelTv: TextView?
    val logoViewLyt: ViewGroup?
    val stopBtn: Button?
    val removeBtn: Button?
    val coverView: ImageView? get() = null
}
