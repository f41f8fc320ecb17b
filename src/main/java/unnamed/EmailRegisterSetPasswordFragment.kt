/*
 * Collects a password for an email sign-up, validates it, and submits the registration, using the
 * address and an optional extra token passed in as fragment arguments. The layout binding takes
 * the fragment itself as its view model, so the LiveData fields drive the UI and the public
 * methods act as its handlers. Each change of passwordText reruns validation, which updates
 * passwordValid and registerEnabled. submitRegistration checks the network, sets submitting, and
 * hands off to a coroutine. That coroutine calls the repository, clears submitting, and then
 * either finishes the activity with RESULT_OK or sends the failure to the tracker.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.account.impl.databinding.AccountEmailRegisterSetPasswordFragmentBinding
import com.bytedance.buzzvideo.account.impl.ui.email.EmailLoginActivity
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils

import kotlinx.coroutines.launch

class EmailRegisterSetPasswordFragment : BaseFragment(), IAccountTitleBar {

    companion object {
        private const val PARAM_EMAIL = "email"
        private const val PARAM_TICKET = "email_ticket"
        private const val POSITION = "email_sign_up"

        /**
         * Inclusive bounds on the trimmed password length checked by isValidPassword.
         */
        private const val PASSWORD_MIN_LEN = 6
        private const val PASSWORD_MAX_LEN = 20

        /**
         * Bundle key under which the typed password is kept when the fragment is recreated.
         */
        private const val PASSWORD_BUNDLE_KEY = "email_register_set_password_et_password"

        /**
         * Either value may be null. submitRegistration does nothing when the email is missing,
         * while a missing token is passed on as null.
         */
        fun newInstance(email: String?, ticket: String?): EmailRegisterSetPasswordFragment {
            return EmailRegisterSetPasswordFragment().apply {
                arguments = bundleOf(
                    PARAM_EMAIL to email,
                    PARAM_TICKET to ticket
                )
            }
        }

        /**
         * Deferred focus request that onViewCreated posts against the view.
         */
        private class BindingFocusRunnable(private val binding: AccountEmailRegisterSetPasswordFragmentBinding) :
            Runnable {
            override fun run() {
                binding.emailInput.requestFocus()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.account_email_register_set_password_fragment

    private val titleStr: String = getStringRes(R.string.email_register)

    override fun getTitleStr(): String = titleStr

    override val isKeyboardAwareEnabled: Boolean = true
    val showTitleBar: Boolean = true

    override fun onClickBack(view: View) {
        (activity as? EmailLoginActivity)?.handleBackPress()
    }

    override val binding: AccountEmailRegisterSetPasswordFragmentBinding
        get() = super.binding as AccountEmailRegisterSetPasswordFragmentBinding

    val passwordVisible = MutableLiveData(true)

    val passwordValid = MutableLiveData(false)

    val submitting = MutableLiveData(false)

    val passwordText = MutableLiveData<String?>()

    val registerEnabled = MutableLiveData(true)

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(PASSWORD_BUNDLE_KEY, passwordText.value)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            setViewModel(this@EmailRegisterSetPasswordFragment)
            lifecycleOwner = viewLifecycleOwner
        }

        // Focus is requested 500 ms after the view is created rather than at once.
        view.postDelayed(BindingFocusRunnable(binding), 500)

        val bar = binding.progressBar
        ProgressBarTinter.run { bar.useDSColorIfNeed() }

        // Registered before the saved password is restored below, so a restored value is validated
        // and the button state recomputed straight away.
        passwordText.observe(viewLifecycleOwner) {
            passwordValid.value = validatePassword()
            enableSubmit()
        }

        EmailRegisterTracker.trackPageView(getFragmentIntent())

        if (savedInstanceState != null) {
            passwordText.value = savedInstanceState.getString(PASSWORD_BUNDLE_KEY)
        }
    }

    override fun initBinding(view: View): AccountEmailRegisterSetPasswordFragmentBinding =
        AccountEmailRegisterSetPasswordFragmentBinding.bind(view)

    /**
     * Returns false without touching registerEnabled when no password has been entered. Otherwise
     * it writes the result to registerEnabled as well as returning it.
     */
    private fun validatePassword(): Boolean {
        val pwd = passwordText.value?.toString() ?: return false
        val valid = isValidPassword(pwd)
        registerEnabled.value = valid
        return valid
    }

    /**
     * Copies passwordValid into registerEnabled, with null counting as false.
     */
    private fun enableSubmit() {
        registerEnabled.value = passwordValid.value == true
    }

    /**
     * Length is measured after trimming, so "  abc  " has length 3 and fails, and 25 characters of
     * which 5 are surrounding spaces count as 20 and pass. The untrimmed text is what gets
     * submitted.
     */
    fun isValidPassword(pwd: String?): Boolean {
        if (pwd.isNullOrEmpty()) return false
        return pwd.trim().length in PASSWORD_MIN_LEN..PASSWORD_MAX_LEN
    }

    fun submitRegistration() {
        val email = arguments?.getString(PARAM_EMAIL) ?: return
        val pwd = passwordText.value?.toString() ?: return

        hideKeyboard(binding.emailInput)

        // Runs after the keyboard is hidden, so an invalid password still closes the keyboard but
        // sends nothing.
        if (validatePassword().not()) return

        if (!NetworkUtils.isNetworkAvailable(context)) {
            toast(R.string.no_connection)
            return
        }
        // Set before the request starts. registerWithEmailAndTicket clears it once the repository
        // returns, whatever the outcome.
        submitting.value = true

        registerWithEmailAndTicket(email, pwd, arguments?.getString(PARAM_TICKET))
    }

    fun togglePasswordVisibility() {
        if (context == null) return
        // A null value counts as hidden, so the first toggle makes the password visible.
        val showPassword = passwordVisible.value ?: false
        passwordVisible.value = showPassword.not()
    }

    /**
     * handle password focus change
     *
     * @param view
     * @param hasFocus
     */
    fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        // Drops focus events that arrive after the view is gone, because binding is read next.
        if (isViewNullOrDestroyed) {
            return
        }

        val v = binding.emailInput

        // Losing focus revalidates and hides the keyboard. Gaining focus only refreshes the button
        // from the last passwordValid and shows the keyboard.
        when {
            hasFocus.not() -> {
                validatePassword()
                hideKeyboard(v)
            }
            else -> {
                enableSubmit()
                showKeyboard(v)
            }
        }
    }

    fun registerWithEmailAndTicket(email: String, password: String, ticket: String?) {
        lifecycleScope.launch {
            activity?.intent?.putExtra("position", POSITION)
            val (success, apiResponse) = EmailAccountRepository
                .registerWithEmail(context, email, password, ticket)
            // Cleared before the isAdded checks, so the progress state resets even if the fragment
            // was detached during the request.
            submitting.value = false

            if (success) {
                if (isAdded.not()) return@launch
                EmailRegisterTracker.trackResult(POSITION, "success", getFragmentIntent())
                activity?.setResult(Activity.RESULT_OK)
                finishActivity()
                return@launch
            }

            if (isAdded.not()) return@launch
            val intent = getFragmentIntent()
            // A nonzero code wins. When code is 0 the sub-code is reported, so code 0 with subCode
            // 7 reports 7, and no response reports null.
            val code: Int? = when {
                apiResponse != null && apiResponse.code != 0 -> apiResponse.code
                apiResponse != null -> apiResponse.subCode
                else -> null
            }
            // The prompt is used unless it is null or empty, in which case the description is
            // used.
            val description: String? = apiResponse?.prompt?.takeIf { it.isNotEmpty() } ?: apiResponse?.description
            EmailRegisterTracker.trackResult(
                POSITION, "fail", intent,
                code, description
            )
        }
    }
}
