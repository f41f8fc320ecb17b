/*
 * A Unique item carrying its like count and liked flag as observables, so bound views follow each
 * change.
 */
package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bytedance.common.bean.base.Unique

interface ILikeItem : Unique {
    val likeCount: ObservableInt
    val isLiked: ObservableBoolean
}
