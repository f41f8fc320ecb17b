/*
 * A login screen that serves as its own data-binding view model: the layout reads the
 * MutableLiveData fields and calls the public handlers. Observers on email and password recompute
 * loginEnabled and clear the matching error flag on every edit. A login tap validates both fields
 * and checks the network, then starts a coroutine that checks the email's status, logs in, and
 * finishes the activity with RESULT_OK on success. The back press, drag dismiss and title-bar back
 * paths all hide the keyboard and call reportCancel, which tracks a cancel event at most once.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.account.impl.databinding.AccountEmailLoginFragmentBinding
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.fragmentIntent
import com.bytedance.common.util.securityRun
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.common.widget.SwipeDismissLayout
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EmailLoginFragment : BaseFragment(), IAccountTitleBar {

    /**
     * Resolved once, when the fragment is constructed, and then returned by getTitleStr.
     */
    private val titleStr = getStringRes(R.string.log_in)

    override fun getLayoutResId(): Int = R.layout.account_email_login_fragment

    override fun getTitleStr(): String = titleStr

    val emailError = MutableLiveData(false)
    val passwordError = MutableLiveData(false)
    val loginEnabled = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /**
     * Starts true, and togglePasswordVisibility treats a null value as true, so the first toggle
     * always yields false.
     */
    val passwordVisible = MutableLiveData(true)

    /**
     * Set by reportCancel so that later exit paths do not track a second cancel event.
     */
    private var cancelReported = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(this)
        // Without a lifecycle owner, the bound views would not follow changes to the LiveData
        // fields.
        binding.lifecycleOwner = viewLifecycleOwner
        // The keyboard opens 300 ms after the view is created, not at once.
        view.postDelayed({ showKeyboard(binding.emailInput, 0) }, 300L)
        view.setOnClickListener {
            hideKeyboard(binding.emailInput)
        }
        ProgressBarTinter.run { binding.loadingProgress.useDSColorIfNeed() }

        // Once a field has been blurred and flagged, typing in it clears the error again and
        // re-evaluates whether the login button is enabled.
        email.observe(viewLifecycleOwner) {
            updateLoginEnabled()
            clearEmailError()
        }
        password.observe(viewLifecycleOwner) {
            updateLoginEnabled()
            clearPassword()
        }

        // Restored after the observers are registered, so the restored text also passes through
        // updateLoginEnabled and the error clearing.
        if (savedInstanceState != null) {
            email.value = savedInstanceState.getString("email_login_et_email")
            password.value = savedInstanceState.getString("email_login_et_password")
        }

        EmailRegisterTracker.trackLoginPageShow(fragmentIntent())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read back in onViewCreated.
        outState.putString("email_login_et_email", email.value)
        outState.putString("email_login_et_password", password.value)
        super.onSaveInstanceState(outState)
    }

    fun togglePasswordVisibility() {
        passwordVisible.value = !(passwordVisible.value ?: true)
    }

    fun onSignUpClick() {
        EmailRegisterTracker.trackSignUpClick("sign_up_button", fragmentIntent())
        toRegisterPage()
    }

    fun onForgotPasswordClick() {
        EmailRegisterTracker.trackForgotPasswordClick(fragmentIntent())
        // A failure from startActivity, such as having no activity that can handle the view
        // intent, is logged and not rethrown.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.videoapp.example/findPassword")))
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }

    fun onLoginClick() {
        val et = binding.emailInput
        hideKeyboard(et)
        hideKeyboard(binding.passwordInput)
        // Because && short-circuits, a malformed email stops the check before validatePassword
        // runs, so only the email error is flagged.
        if (validateEmail() && validatePassword()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                toast(R.string.no_connection)
                return
            }
            // The predicate strips spaces and control characters from both ends of the email; the
            // password is passed on untrimmed.
            val emailVal = email.value?.trim { it <= ' ' }
            val passwordVal = password.value
            loginWithEmail(emailVal, passwordVal)
        }
    }

    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateEmail()
        } else {
            clearEmailError()
            // The keyboard is only requested while the fragment is still attached.
            if (isAdded) {
                showKeyboard(binding.emailInput, 0)
            }
        }
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME_NULL covers an Enter key that arrives without an IME action. Returning true consumes
        // the event even when login is disabled.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
            if (loginEnabled.value == true) {
                binding.loginButton.performClick()
            }
        }
        return true
    }

    fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        val et = binding.passwordInput
        if (!hasFocus) {
            validatePassword()
            hideKeyboard(et)
        } else {
            clearPassword()
            showKeyboard(et, 0)
        }
    }

    override val isKeyboardAwareEnabled: Boolean = true

    // ---- Private helpers ----

    private fun updateLoginEnabled() {
        // Example: a password of "  abc12  " trims to 5 characters, so the button stays disabled
        // whatever the email is.
        loginEnabled.value = isValidPassword(password.value) && StringHelper.isEmailValid(email.value)
    }

    private fun clearEmailError() {
        emailError.value = false
    }

    private fun clearPassword() {
        passwordError.value = false
    }

    private fun validateEmail(): Boolean {
        val emailVal = email.value
        // A null or empty email counts as valid here and clears the error; only non-empty text
        // that fails isEmailValid is flagged.
        return if (!emailVal.isNullOrEmpty() && !StringHelper.isEmailValid(emailVal)) {
            emailError.value = true
            false
        } else {
            clearEmailError()
            true
        }
    }

    private fun validatePassword(): Boolean {
        // A null password fails without setting passwordError.
        val value = password.value ?: return false
        return if (!isValidPassword(value)) {
            passwordError.value = true
            false
        } else {
            clearPassword()
            true
        }
    }

    /**
     * Length is measured after trimming: "  abcdef  " gives 6 and passes, while 21 non-blank
     * characters fail.
     */
    private fun isValidPassword(passwordValue: String?): Boolean {
        if (passwordValue == null || passwordValue.isEmpty()) return false
        val trimmed = passwordValue.trim()
        if (trimmed.isEmpty()) return false
        val len = trimmed.length
        return len in 6..20
    }

    private fun loginWithEmail(emailVal: String?, passwordVal: String?) {
        if (emailVal == null || passwordVal == null) return
        // lifecycleScope belongs to the fragment, not to its view, so the job is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch {
            loading.value = true
            fragmentIntent()?.putExtra("position", "login")
            // 0: the email is not registered yet, 1: it may log in with a password
            val status = EmailAccountRepository.checkEmailStatus(activity, emailVal)
            // Checked after the suspending status call, so a cancelled job only resets the loading
            // flag.
            if (!isActive) {
                loading.value = false
                return@launch
            }

            if (status == 0) {
                showEmailNotRegisteredDialog(emailVal)
                loading.value = false
                return@launch
            }
            // Any status other than 0 or 1 ends quietly after clearing the loading flag.
            if (status != 1) {
                loading.value = false
                return@launch
            }

            val response = EmailAccountRepository.login(requireContext(), emailVal, passwordVal)
            if (response != null && response.success) {
                EmailRegisterTracker.trackLoginSuccess("email", "success", fragmentIntent())
                activity?.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("login_type", "email")
                })
                finishActivity()
            } else {
                // The reported code is response.code, or subCode when code is 0; with a null
                // response, null != 0 holds, so null is reported. The message is the prompt, or
                // the description when the prompt is empty.
                EmailRegisterTracker.trackLoginResult(
                    "email", "fail",
                    fragmentIntent(),
                    if (response?.code != 0) response?.code else response?.subCode,
                    response?.prompt?.takeIf { it.isNotEmpty() } ?: response?.description
                )
                val promptText = response?.prompt
                if (promptText != null && promptText.isNotEmpty()) {
                    toast(promptText)
                }
            }
            // Runs after both the success and failure branches, including after finishActivity.
            loading.value = false
        }
    }

    private fun showEmailNotRegisteredDialog(emailVal: String) {
        securityRun {
            val dialog = AccountCommonDialog(
                requireContext(), null,
                View.OnClickListener {
                    EmailRegisterTracker.trackSignUpClick("alert", fragmentIntent())
                    toRegisterPage()
                }
            )
            dialog.setDialogMessage(getString(R.string.email_has_not_been_registered, emailVal))
            dialog.setPositiveText(getString(R.string.email_register))
            dialog.show()
        }
    }

    private fun toRegisterPage() {
        // The register fragment is added over android.R.id.content, prefilled with the current
        // email. Because it is on the back stack, going back returns to this login screen.
        parentFragmentManager.beginTransaction().apply {
            val anim = R.anim.common_slide_enter_right
            val exit = R.anim.common_slide_exit_right
            // The same pair is used for enter/exit and popEnter/popExit, so the page slides in and
            // out from the right both ways.
            setCustomAnimations(anim, exit, anim, exit)
            add(android.R.id.content, EmailRegisterFragment.newInstance(email.value), "EmailRegisterFragment")
            addToBackStack(null)
            commit()
        }
    }

    private fun reportCancel() {
        if (cancelReported) return
        // A user who is already logged in is not reported as cancelling.
        if (AppHolder.getInstance().isLogin()) return
        cancelReported = true
        EmailRegisterTracker.trackLoginResult(
            "email", "cancel",
            fragmentIntent(),
            -1,
            "Cancel by onBackPress/OnBackClick/OnDragDismiss"
        )
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard(binding.emailInput)
        reportCancel()
        return super.onBackPressed()
    }

    override fun onDragDismiss(layout: SwipeDismissLayout, direction: Int) {
        hideKeyboard(binding.emailInput)
        reportCancel()
        super.onDragDismiss(layout, direction)
    }

    override fun onClickBack(view: View) {
        hideKeyboard(binding.emailInput)
        reportCancel()
        // Unlike the other two exit paths, this one finishes the activity directly instead of
        // deferring to the base class.
        finishActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 1 that comes back OK while logged in ends this screen the same way
        // as a direct email login.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && AppHolder.getInstance().isLogin()) {
            activity?.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("login_type", "email")
            })
            finishActivity()
        }
    }

    /**
     * Narrows the base binding to the type created by initBinding.
     */
    override val binding: AccountEmailLoginFragmentBinding
        get() = super.binding as AccountEmailLoginFragmentBinding

    override fun initBinding(view: View): AccountEmailLoginFragmentBinding =
        AccountEmailLoginFragmentBinding.bind(view)

    companion object EmailLoginFragmentFactory {
        fun newInstance() = EmailLoginFragment()
    }
}
