/*
 * Declares the favourite panel item, which requires a feed, a sender source and event params, with
 * an optional listener; the default init ignores them all and returns this.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean
import unnamed.ActionSource

interface ISharePanelCustomItemFavorite:ISharePanelCustomItem {
    fun init(feedBean: FeedBean,favorSender: ActionSource,eventParams:IActionEventParams,listener: ShareOnClickCustomItemListener?): ISharePanelCustomItemFavorite? {
        return this
    }
}
