/*
 * Declares the entry points for sharing an IShareBean from an Activity at a given SharePosition:
 * direct shares to one item, a share panel, panel content inflated into a caller's view, URL
 * shortening and a list of channel resources. Results come back through callbacks rather than
 * return values. Only the ShareChannel overload has a body. It converts the channel and calls
 * another share overload, so implementations supply every other behaviour.
 */
package com.bytedance.buzzvideo.share.api

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickDefaultItemListener
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.ug.sdk.share.api.callback.PanelItemsCallback
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel
import unnamed.SharePanelLayoutExtras
import unnamed.SharePosition
import unnamed.DefaultPanelItem
import unnamed.ShareChannelResource
import unnamed.SharePanelItem2

interface ShareApi {
    fun share(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        shareItemType: SharePanelItem2,
        eventParams: Map<String, Any?>
    )

    /**
     * Kotlin picks between this overload and the one above from the argument's static type.
     */
    fun share(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        shareItemType: DefaultPanelItem,
        eventParams: Map<String, Any?>
    )
    /**
     * Catch-all overload; a SharePanelItem2 or DefaultPanelItem argument picks the typed overloads above
     * at compile time.
     */
    fun share(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        shareItemType: Any,
        eventParams: Map<String, Any?>
    )
    /** A share SDK channel (the immersive share bar's ShareChannel.LINE) shares as its default panel item. */
    fun share(activity: Activity, shareBean: IShareBean, sharePosition: SharePosition, shareItemType: unnamed.ShareChannel, eventParams: Map<String, Any?>) =
        share(activity, shareBean, sharePosition, unnamed.ShareChannelHelper.INSTANCE.getChannelEnum(shareItemType), eventParams)
    /**
     * Only activity, shareBean and sharePosition are required, and every later argument has a
     * default. The dialog, layout and handler passed to onPanelCreated are all nullable, so that
     * callback must null-check each of them.
     */
    fun showPanel(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        showDefaultItems: Boolean = true, /** 是否包含默认的share item */
        defaultItemListener: ShareOnClickDefaultItemListener? = null,/** 默认item单击回调*/
        customItems: List<List<ISharePanelCustomItem>>? = null, /** 额外添加的自定义分享项 */
        eventParams: Map<String, Any?>? = null,
        shareResult: ((shareStatus: String, activityType: String) -> Unit)? = null,/** 分享面板分享结果回调 */
        onPanelCreated: ((dialogFragment: DialogFragment?, panelItemLayout: LinearLayout?, shareContentHandler: IShareContentHandler?) -> Unit)? = null, /** 分享面板创建回调: dialog、布局、分享内容Handler*/
    )

/**
 * Returns nothing, and the short URL arrives only through onFinish, so callers cannot rely on
 * having it when this call returns.
 */
fun loadShortUrl(
        originalUrl: String,
        onFinish: (shortUrl: String) -> Unit
    )
    /**
     * The built view is delivered only through onViewCreated. That parameter has no default and
     * comes last, so callers can pass it as a trailing lambda.
     */
    fun inflateShareContentView(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        panelLayoutExtras: SharePanelLayoutExtras? = null, /** 面板布局项配置*/
        defaultItemListener: ShareOnClickDefaultItemListener? = null,
        customItems: List<List<ISharePanelCustomItem>>? = null,/** 额外添加的自定义分享项 */
        panelItemsCallback: PanelItemsCallback? = null, /** 面板Item布局回调 */
        panelCallback: ISharePanel.ISharePanelCallback? = null, /** 面板事件回调 */
        eventParams: Map<String, Any?>? = null,
        onViewCreated: (contentView: View) -> Unit
    )

    fun getShareChannelsResourcesList(lastIndex: Int): List<ShareChannelResource>
}
