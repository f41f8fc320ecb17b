/*
 * Declares the picture-quality panel item, initialised from an optional feed and listener; the
 * default init discards both and returns this.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean

interface ISharePaneCustomItemPictureQuality:ISharePanelCustomItem {
    fun init(feedBean: FeedBean?, listener: ShareOnClickCustomItemListener?): ISharePaneCustomItemPictureQuality? {
        return this
    }
}
