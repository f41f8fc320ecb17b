/*
 * A Unique item whose favored flag is an ObservableBoolean that notifies listeners when set.
 */
package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableBoolean
import com.bytedance.common.bean.base.Unique

interface IFavorItem: Unique {
    val isFavored: ObservableBoolean
}
