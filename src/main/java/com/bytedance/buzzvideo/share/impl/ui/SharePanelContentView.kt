/*
 * Builds a share panel as a vertical stack of horizontally scrolling RecyclerView rows, one per
 * entry in panelRows, each backed by a SharePanelAdapter that gets the row's items, the panel, the
 * callback and an optional style. initSharePanel stores the callback that dismiss later notifies,
 * so dismiss does nothing until initSharePanel has run. The show and loading hooks are empty, and
 * isShowing reports the view's on-screen state. A row's top margin shrinks when the row just
 * before it holds a copy-link item.
 */
package com.bytedance.buzzvideo.share.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel
import unnamed.DensityUtils
import unnamed.ShareChannel
import unnamed.SharePanel
import unnamed.SharePanelAdapter
import unnamed.SharePanelContentBinding
import unnamed.ShareRequest2
import unnamed.isVisibleOnScreen

class SharePanelContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    FrameLayout(context, attrs, defAttrStyle), ISharePanel {
    /**
     * Inflated and attached to this view at construction, so rowContainer exists before
     * initSharePanel adds rows to it.
     */
    private val binding: SharePanelContentBinding =
        SharePanelContentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until initSharePanel runs.
     */
    private var callback: ISharePanel.ISharePanelCallback? = null
    override fun show() {
    }

    override fun dismiss() {
        callback?.onDismiss()
    }

    override fun initSharePanel(
        panelContent: SharePanel,
        panelRows: List<List<IPanelItem>>,
        callback: ISharePanel.ISharePanelCallback,
    ) {
        // The style comes from a ShareRequest2 carried in extraParams; if it is missing or of
        // another type, panelConfig is null and the adapter receives a null style.
        val shareRequest = panelContent.params?.extraParams?.value as? ShareRequest2
        val panelConfig =  shareRequest?.panelConfig
        // Rows are appended to rowContainer without removing any children already there.
        panelRows.forEachIndexed { index, row ->
            binding.rowContainer.apply {
                // Each row is built with panelContent.activity as its context and not with this
                // view's context.
                addView(RecyclerView(panelContent.activity).apply {
                    layoutManager =
                        LinearLayoutManager(panelContent.activity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = SharePanelAdapter(
                        panelItemList = row,
                        panelContent = panelContent,
                        callback = callback,
                        panelStyle = panelConfig,
                    )
                    // With clipping off, children may draw outside their bounds, and items scroll
                    // into the padding area instead of being cut at it.
                    clipChildren = false
                    clipToPadding = false
                    // A value of -1 keeps the RecyclerView's own horizontal padding; vertical
                    // padding is always kept as it is.
                    if (panelConfig != null && panelConfig.rowHorizontalPadding != -1) {
                        setPadding(
                            panelConfig.rowHorizontalPadding,
                            paddingTop,
                            panelConfig.rowHorizontalPadding,
                            paddingBottom,
                        )
                    }
                }, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Example with rows [A, B holding copy link, C]: row 0 gets 16dp, row 1 gets
                    // 16dp because A has no copy link, and row 2 gets 4dp because B has one. Every
                    // row gets a 16dp bottom margin.
                    topMargin =
                        if (index == 0 || !hasCopyLinkInPreviousRow(panelRows,index)) DensityUtils.dpToPx(16f)
                        else DensityUtils.dpToPx(4f)
                    bottomMargin = DensityUtils.dpToPx(16f)
                })
            }
        }
        this.callback = callback
    }

    private fun hasCopyLinkInPreviousRow(panelRows: List<List<IPanelItem>>, position: Int): Boolean {
        // For position 0, getOrNull(-1) yields null, so the first row never counts as following a
        // copy-link row.
        val row = panelRows.getOrNull(position - 1) ?: return false
        //上一排有 copy，且处在【前一排】；如果不在前一排，是不会返回 true 的
        return row.any { it.itemType == ShareChannel.COPY_LINK }
    }

    override fun showLoadingView() {
    }

    override fun dismissLoadingView() {
    }

    override fun isShowing(): Boolean {
        return isVisibleOnScreen()
    }
}
