/*
 * Declares the double-speed panel item, initialised from an optional feed and listener; the
 * default init keeps neither and returns this.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean

interface ISharePanelCustomItemDoubleSpeed:ISharePanelCustomItem {
    fun init(feedBean: FeedBean?,listener: ShareOnClickCustomItemListener?): ISharePanelCustomItemDoubleSpeed? {
        return this
    }
}
