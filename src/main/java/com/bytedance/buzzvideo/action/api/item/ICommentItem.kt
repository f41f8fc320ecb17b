/*
 * A Unique item exposing its comment count as an ObservableInt that notifies listeners on change.
 */
package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableInt
import com.bytedance.common.bean.base.Unique

interface ICommentItem: Unique {
    val commentCount: ObservableInt
}
