/*
 * Callback for a tap on a rich-text span, given that span's RichContentBean.
 */
package com.bytedance.buzzvideo.comment.impl.listener

import com.bytedance.common.bean.RichContentBean

interface RichSpanClickListener {
    fun onClickRichSpan(richContentBean: RichContentBean)
}
