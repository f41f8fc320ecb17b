/*
 * Declares the no-interest panel item, initialised from more-panel params, stats and a listener;
 * the default init ignores them and returns this.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import unnamed.MorePanelParams
import unnamed.MorePanelStats

interface ISharePaneCustomItemNoInterest:ISharePanelCustomItem {
    fun init(action: MorePanelParams, eventParams: MorePanelStats, listener:ShareOnClickCustomItemListener?): ISharePaneCustomItemNoInterest? {
        return this
    }
}
