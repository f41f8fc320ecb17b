/*
 * Bridges the code input widget to the fragment: any edit clears the fragment's verified flag, and
 * a completed code with a known email hides the keyboard and starts verification.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.account.impl.ui.widget.VerificationCodeChangeListener

class EmailCodeChangeListener(
    val binding: CaptchaInputBinding,
    val fragment: EmailRegisterInputCaptchaFragment,
    val view: View
) : VerificationCodeChangeListener {
    override fun onCodeChanged() {
        fragment.verifySuccess.value = false
    }

    override fun onCodeFinish(code: String) {
        if (fragment.email.isNullOrEmpty() || code.isEmpty()) {
            return
        }
        fragment.hideKeyboard(binding.codeEditText)
        fragment.verifyEmailCode(fragment.email, code)
    }
}
