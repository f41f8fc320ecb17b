/*
 * Shows a VIP badge image chosen from a user auth type string, inside a layout inflated through
 * the shimmer badge binding with this view as its parent.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bytedance.buzzvideo.data.R
import unnamed.ShimmerBadgeBinding

class ShimmerVipBadgeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ShimmerBadgeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each assignment updates the image immediately: "10" shows the silver badge, "11" the gold
     * one, and null or any other value clears the image.
     */
    var userAuthType: String? = null
        set(value) {
            field = value
            when (value) {
                "10" -> binding.badge.setImageResource(R.drawable.buzz_user_auth_vip_silver_ic)
                "11" -> binding.badge.setImageResource(R.drawable.buzz_user_auth_vip_gold_ic)
                else -> binding.badge.setImageDrawable(null)
            }
        }
}
