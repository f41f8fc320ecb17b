package unnamed

import android.app.Activity
import android.view.View
import com.bytedance.buzzvideo.account.impl.R

/**
 * Asks to confirm logging out. Confirming logs the account out and hands result whether that
 * succeeded; cancelling hands result nothing.
 */
object LogoutDialog {
    fun show(activity: Activity, result: (Boolean) -> Unit) {
        val dialog = AccountCommonDialog(activity, null, View.OnClickListener {
            BDAccountDelegate.createAccountApi(activity).logout("user_logout", null, object : MessageHandler<LogoutResponse>() {
                override fun onMessage(response: LogoutResponse?) {
                    result(response?.success == true)
                }
            })
        })
        dialog.setDialogMessage(activity.getString(R.string.account_logout_confirm))
        dialog.setPositiveText(activity.getString(R.string.account_logout))
        dialog.show()
    }
}
