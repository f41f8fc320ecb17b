/*
 * A Unique item holding its disliked flag and dislike count as data-binding observables, so
 * listeners see each change.
 */
package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bytedance.common.bean.base.Unique

interface IDislikeItem: Unique {
    val isDisliked: ObservableBoolean
    val dislikeCount: ObservableInt
}
