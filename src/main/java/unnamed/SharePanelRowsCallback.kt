/*
 * Adjusts a share panel's rows and content before they are used. resetPanelItem optionally trims
 * the first row to its copy-link item, appends extra rows, and drops empty rows.
 * resetPanelItemOriginalData rebuilds the title and target URL, then forwards the content to an
 * optional wrapped callback.
 */
package unnamed

import com.bytedance.ug.sdk.share.api.callback.PanelItemsCallback
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel

class SharePanelRowsCallback(
    val skipCopyLink: Boolean,
    private val extraRows: List<List<IPanelItem>>?,
    private val callback: PanelItemsCallback?
) : PanelItemsCallback.Adapter() {

    override fun resetPanelItem(panel: ISharePanel, panelRows: MutableList<MutableList<IPanelItem>>) {
        // Unless the flag is set, the first row keeps only the copy-link item
        if (!skipCopyLink && panelRows.size > 0) {
            // When no item has the COPY_LINK channel, the first row is left empty.
            val firstRow = panelRows.first()
            var copyItem: IPanelItem? = null
            for (item in firstRow) {
                if ((item.itemType as? ShareChannel) == ShareChannel.COPY_LINK) {
                    copyItem = item
                    break
                }
            }
            panelRows.first().clear()
            if (copyItem != null) {
                panelRows.first().add(copyItem)
            }
        }
        // Extra rows are appended as copies, so the given lists are never modified.
        extraRows?.forEach { row -> panelRows.add(row.toMutableList()) }
        // Removing empty rows also drops a first row that was cleared without a copy-link item.
        panelRows.removeAll { it.isEmpty() }
    }

    override fun resetPanelItemOriginalData(dp: ShareContent?) {
        super.resetPanelItemOriginalData(dp)
        // A null title is built from an empty string, and the target URL text is built from the
        // rebuilt title.
        val title = ShareContentHelper.buildTitle(dp?.title ?: "", dp?.shareChanelType)
        dp?.title = title
        if (dp?.targetUrl != null) {
            dp.targetUrl = ShareContentHelper.buildText(title, dp.targetUrl, dp.shareChanelType)
        }
        // The wrapped callback receives the already modified content.
        callback?.resetPanelItemOriginalData(dp)
    }
}
