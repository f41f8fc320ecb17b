/*
 * Declares the dislike panel item, which requires a feed and event params and takes an optional
 * listener; the default init returns this unchanged.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean

interface ISharePanelCustomItemDislike:ISharePanelCustomItem {
    fun init(feedBean: FeedBean,eventParams: IActionEventParams,listener: ShareOnClickCustomItemListener?): ISharePanelCustomItemDislike? {
        return this
    }
}
