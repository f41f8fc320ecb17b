/*
 * Click listener that only dismisses the dialog, used as the cancel button of the update-cover
 * prompt.
 */
package com.bytedance.android.live.broadcast.preview.widget

import android.content.DialogInterface

object PreviewStartLiveWidgetDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
