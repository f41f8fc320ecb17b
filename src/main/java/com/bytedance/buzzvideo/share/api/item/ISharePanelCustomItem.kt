/*
 * Defines the contract for custom share-panel items: each exposes a SharePanelItem2 type and turns
 * itself into an IPanelItem for the share SDK panel. The companion factory wraps a bare type into
 * an item whose built entry carries only that type and has no behaviour.
 */
package com.bytedance.buzzvideo.share.api.item

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import unnamed.ShareContent
import unnamed.SharePanelItem2

interface ISharePanelCustomItem {
    val type: SharePanelItem2

    /**
     * The callback may be null; the TypedPanelItem version below ignores it entirely.
     */
    fun buildPanelItem(shareResultCallback: ShareResultCallback?): IPanelItem

    companion object TypedItemFactory {
        /**
         * 创建只带有类型、没有图标和文字的空面板项
         */
        fun createItem(type: SharePanelItem2): ISharePanelCustomItem {
            return TypedPanelItem(type)
        }

        class TypedPanelItem(override val type: SharePanelItem2) : ISharePanelCustomItem {

            override fun buildPanelItem(callback: ShareResultCallback?): IPanelItem {
                return object : IPanelItem {
                    /**
                     * All four getters return zero or an empty string, so this entry supplies no
                     * icon or label data of its own.
                     */
                    override fun getIconId(): Int {
                        return 0
                    }

                    override fun getIconUrl(): String {
                        return ""
                    }

                    override fun getTextId(): Int {
                        return 0
                    }

                    override fun getTextStr(): String {
                        return ""
                    }

                    override fun getItemType(): SharePanelItem2 {
                        // Returns the wrapping item's type, so the panel can still tell which item
                        // this entry came from even though it renders nothing.
                        return this@TypedPanelItem.type
                    }

                    /**
                     * View binding and click handling are both empty, so tapping this entry does
                     * nothing here and the share callback is never invoked.
                     */
                    override fun setItemView(view: View?, iconView: ImageView?, textView: TextView?) {
                    }

                    override fun onItemClick(context: Context?, v: View?, shareContent: ShareContent?) {

                    }
                }
            }
        }
    }

}
