/*
 * Declares the feedback panel item, whose parameterless init returns the item itself.
 */
package com.bytedance.buzzvideo.share.api.item

interface ISharePanelCustomItemFeedBack:ISharePanelCustomItem {
    fun init(): ISharePanelCustomItemFeedBack? {
        return this
    }
}
