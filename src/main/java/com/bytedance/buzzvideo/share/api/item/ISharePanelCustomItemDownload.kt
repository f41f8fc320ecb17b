/*
 * Declares the download panel item, initialised only with an optional click listener; the default
 * init returns this.
 */
package com.bytedance.buzzvideo.share.api.item

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener

interface ISharePanelCustomItemDownload:ISharePanelCustomItem {
    fun init(listener: ShareOnClickCustomItemListener?): ISharePanelCustomItemDownload? {
        return this
    }
}
