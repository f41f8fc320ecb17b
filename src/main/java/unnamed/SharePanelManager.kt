/*
 * Acts as a single share panel that forwards to a real one: withActivity stores the host activity,
 * initSharePanel builds either a content view or a dialog from the request found in the share
 * content's extra params, and the other calls pass through to that built panel. The panel and
 * activity fields are shared state, so withActivity must run before initSharePanel, and dismiss or
 * host destruction clears both.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.share.impl.R
import com.bytedance.buzzvideo.share.impl.ui.SharePanelContentView
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel

object SharePanelManager : ISharePanel {
    var panel: ISharePanel? = null
    private var activity: FragmentActivity? = null
    fun withActivity(hostActivity: FragmentActivity?): ISharePanel {
        activity = hostActivity
        // Clears both references when the current host is destroyed, so the singleton does not keep the
        // activity.
        hostActivity?.doOnDestroy {
            // Identity check means a later withActivity call for a newer host is not undone by the
            // old host's destroy.
            if (activity === hostActivity) {
                activity = null
                panel = null
            }
        }
        return SharePanelManager
    }
    override fun initSharePanel(panelContent: SharePanel, panelRows: List<List<IPanelItem>>, callback: ISharePanel.ISharePanelCallback) {
        val params: ShareContent = panelContent.params
        val extraParams = params.getExtraParams()
        // Missing extras, or a value of another type, leave share null, which selects the dialog
        // and the default position.
        val share = (if (extraParams != null) extraParams.value else null) as? ShareRequest2
        val sharePanelDialog: ISharePanel = if (share != null && share.useContentView) {
            // The non-null assertion throws if withActivity was never called or the host was
            // already destroyed.
            SharePanelContentView(activity!!)
        } else {
            SharePanelDialog().apply { this.setHostActivity(this@SharePanelManager.activity) }
        }
        sharePanelDialog.initSharePanel(panelContent, ShareChannelHelper.INSTANCE.preparePanelRows(share?.position ?: SharePosition.DEFAULT, panelRows), callback)
        // The panel is stored only after its own initSharePanel returns, so a throw there keeps
        // the previous panel.
        panel = sharePanelDialog
    }
    override fun isShowing(): kotlin.Boolean {
        // No built panel reads as not showing.
        return panel?.isShowing() ?: false
    }
    override fun dismissLoadingView() {
        panel?.dismissLoadingView()
    }
    override fun dismiss() {
        panel?.dismiss()
        panel = null
        activity = null
    }
    fun showShareResultToast(context: Context?, resId: Int): Boolean {
        // Unlisted ids and a null context show no toast.
        when (resId) {
            R.string.share_sdk_clip_sucess -> context?.postToastRes(R.string.copied_link)
            R.string.share_sdk_toast_twitter_not_install -> context?.postToastFormat(R.string.please_install_or_update_the_xxx_app_and_try_again, AppHolder.INST.app.getString(R.string.twitter))
            R.string.share_sdk_toast_line_not_install -> context?.postToastFormat(R.string.please_install_or_update_the_xxx_app_and_try_again, AppHolder.INST.app.getString(R.string.line))
            R.string.share_sdk_toast_facebook_not_install -> context?.postToastFormat(R.string.please_install_or_update_the_xxx_app_and_try_again, AppHolder.INST.app.getString(R.string.facebook))
            R.string.share_sdk_clip_failed -> context?.postToastRes(R.string.copy_link_failed)
        }
        // Returns true for every id.
        return true
    }
    override fun show() {
        panel?.show()
    }
    override fun showLoadingView() {
        panel?.showLoadingView()
    }
}
