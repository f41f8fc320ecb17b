/*
 * Bottom sheet that hosts a share panel. initSharePanel stores the panel content, the item rows
 * and the callback; setHostActivity stores the activity, and show uses that activity's fragment
 * manager. When the view is created, the stored values are handed to sharePanelContentView, and if
 * any of them is missing the sheet dismisses itself instead.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.share.impl.R
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel

@SuppressLint("FragmentCreate")
class SharePanelDialog : BottomSheetFragment(), ISharePanel {

    private val layoutId = R.layout.share_panel_dialog

    override fun getLayoutId(): Int  = layoutId

    override val binding: SharePanelBinding get() = super.binding as SharePanelBinding

    override fun initBinding(view: View): SharePanelBinding = SharePanelBinding.bind(view)

    /**
     * Kept only in fields, so a sheet recreated by the system finds them null and closes in
     * onViewCreated.
     */
    private var panelContent: SharePanel? = null
    private var panelRows: List<List<IPanelItem>>? = null
    private var callback: ISharePanel.ISharePanelCallback? = null

    private var activity: FragmentActivity? = null

    override fun initSharePanel(
        panelContent: SharePanel,
        panelRows: List<List<IPanelItem>>,
        callback: ISharePanel.ISharePanelCallback
    ) {
        this.panelContent = panelContent
        this.panelRows = panelRows
        this.callback = callback
    }

    fun setHostActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentUtils.onViewCreated(this)
        val panelContent = this.panelContent
        val panelRows = this.panelRows
        val callback = this.callback
        if (panelContent == null || panelRows == null || callback == null) {
            dismiss()
            return
        }

        // 仅单行且跳过复制链接时显示标题
        val skipCopyLink = (panelContent.getItemsCallback() as? SharePanelRowsCallback)?.skipCopyLink?:false
        // Reduces to "one row and skipCopyLink": one row with skipCopyLink true shows the title,
        // and two rows hide it. An items callback that is missing or isn't a
        // SharePanelRowsCallback counts as false.
        binding.sharePanelTitleTv.isVisible = !(panelRows.size > 1 || !skipCopyLink)

        binding.sharePanelContentView.initSharePanel(panelContent, panelRows, callback)
    }

    override fun isShowing(): Boolean = isVisible

    /**
     * Does nothing when no host activity was set. Exceptions from show, such as committing after
     * the activity has saved its state, are caught and dropped.
     */
    override fun show() {
        activity?.let {
            try {
                it.supportFragmentManager?.let {
                    show(it, "SharePanel")
                }
            } catch (th: Exception){
            }
        }
    }

    override fun showLoadingView() {
    }

    override fun dismissLoadingView() {
    }
}
