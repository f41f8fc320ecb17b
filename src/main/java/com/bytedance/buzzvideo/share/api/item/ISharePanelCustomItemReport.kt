/*
 * Declares the report panel item, initialised from optional feed and profile data and a listener;
 * the default init stores nothing and returns this.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ProfileBean

interface ISharePanelCustomItemReport: ISharePanelCustomItem {
    fun init(feedBean: FeedBean?,profileBean: ProfileBean?,listener: ShareOnClickCustomItemListener?): ISharePanelCustomItemReport? {
        return this
    }
}
