/*
 * Declares the message share-panel item, configured like the email item from feed, article,
 * profile and share data and a click listener, returning itself for chaining.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ProfileBean

interface ISharePaneCustomItemMessage:ISharePanelCustomItem {
    /**
     * Every parameter is nullable and the default simply returns this, so nothing is stored unless
     * an implementation overrides init.
     */
    fun init(feedBean:FeedBean?,articleInfoBean:FeedBean?,profileBean: ProfileBean?, shareBean: IShareBean?, listener:ShareOnClickCustomItemListener?): ISharePaneCustomItemMessage {
        return this
    }
}
