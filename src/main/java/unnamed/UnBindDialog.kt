package unnamed

import android.content.Context
import android.view.View
import com.bytedance.buzzvideo.account.impl.R

/**
 * Asks to confirm unbinding a third-party platform from the account. Confirming asks the account
 * SDK to unbind it and hands result the outcome (success, the server's error code, its message);
 * cancelling hands result nothing.
 */
object UnBindDialog {
    fun show(context: Context, platform: String, result: (success: Boolean, code: Int, errorMsg: String?) -> Unit) {
        val dialog = AccountCommonDialog(context, null, View.OnClickListener {
            BDAccountDelegate.createAccountApi(context).unbindPlatform(platform, object : MessageHandler<ApiResponse>() {
                override fun onMessage(response: ApiResponse) {
                    result(response.success, response.code, response.prompt)
                }
            })
        })
        dialog.setDialogMessage(context.getString(R.string.account_unbind_confirm, platform))
        dialog.setPositiveText(context.getString(R.string.account_unbind))
        dialog.show()
    }
}
