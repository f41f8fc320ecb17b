/*
 * Supplies a player-option dialog's type, title and item beans, and handles a click on one item.
 */
package com.bytedance.buzzvideo.video.impl.ui.dialog

import android.view.View
import unnamed.PlayerOption
import unnamed.VideoCommonDialogBean

interface IVideoDialogConfig {
    val type: PlayerOption
    val title: String
    val dialogBeanList: List<VideoCommonDialogBean>
    fun onClickItem(view: View, bean: VideoCommonDialogBean)
}
