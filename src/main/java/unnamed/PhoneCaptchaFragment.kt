/*
 * Runs the code step of phone login: it sends a verification code to the number from the
 * arguments, blocks resending during a countdown, and logs in once the code entry is complete.
 * onViewCreated binds the fragment itself as the layout's view model, wires the code listener and
 * sends the first code, and resendCaptcha repeats that send. Both the send and the login parse the
 * number through PhoneLoginFragment and format it as "+country-national". The layout shares
 * resendEnabled with the timer, and shares errorState with the code listener and the login failure
 * path.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.account.impl.ui.phone.PhoneLoginActivity
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar
import com.bytedance.buzzvideo.account.impl.ui.widget.VerificationCodeChangeListener
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.fragmentIntent
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils

class PhoneCaptchaFragment : BaseFragment(), IAccountTitleBar {

    private val layoutRes = R.layout.account_phone_login_input_captcha_fragment

    /**
     * Resolved once when the instance is constructed, not on each getTitleStr call.
     */
    private val titleText = getStringRes(R.string.phone_login_title)

    private val titleBarEnabled = true

    override fun getLayoutResId(): Int = layoutRes

    override fun getTitleStr(): String? = titleText

    /**
     * Follows the constant titleBarEnabled, so keyboard awareness is always on.
     */
    override val isKeyboardAwareEnabled: Boolean get() = titleBarEnabled

    /**
     * 重发验证码是否可用.
     */
    val resendEnabled = MutableLiveData<Boolean>()

    /**
     * 是否是错误状态.
     */
    val errorState = MutableLiveData(false)

    /**
     * Lazy, so the arguments are read on first use after newInstance has set them. Through
     * newInstance an absent number arrives as an empty string, not null.
     */
    private val phoneNumber: String? by lazy {
        arguments?.getString("PhoneNumber")
    }

    /**
     * Narrows the base binding to this layout's generated type, so it is only usable while the
     * view exists.
     */
    override val binding get() = super.binding as AccountPhoneLoginInputCaptchaFragmentBinding

    override fun initBinding(view: View) = AccountPhoneLoginInputCaptchaFragmentBinding.bind(view)

    /**
     * 重新发送验证码.
     */
    fun resendCaptcha() {
        sendCaptcha(phoneNumber)
    }

    @SuppressLint("WrongConstant")
    fun sendCaptcha(phoneNumber: String?) {
        // A null number does nothing: no toast and no countdown.
        if (phoneNumber == null) return
        // When offline, the toast shows and the method returns before the timer starts, so the
        // resend state is left unchanged.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            toast(R.string.no_connection)
            return
        }
        // If parsing yields null, no request is sent and the countdown does not start.
        val number = PhoneLoginFragment.parsePhoneNumber(phoneNumber)
        number?.let {
            // For example, country code 1 and national number 5550100 give "+1-5550100".
            val mobile = "+${it.countryCode}-${it.nationalNumber}"
            BDAccountDelegate.createAccountApi(context)
                .sendCode2(mobile, 25, 0, object : SendCodeCallback {
                    override fun onError(response: GenericItemWrapper<SendCodeResult>?, error: Int) {
                        // The callback can arrive after the fragment is detached, and toast needs
                        // an attached fragment.
                        if (!isAdded) {
                            return
                        }
                        val message = response?.message
                        // The server message is preferred, and a null or empty message falls back
                        // to the generic unknown-error string.
                        if (message.isNullOrEmpty()) {
                            toast(R.string.ss_error_unknown)
                        } else {
                            toast(message)
                        }
                    }

                    override fun onSuccess(response: GenericItemWrapper<SendCodeResult>?) {
                    }
                })
            // Started as soon as the request is issued rather than on success, so resending stays
            // disabled even while the request is pending or after it fails.
            resendTimer.start()
        }
    }

    /**
     * 重发验证码倒计时.
     */
    private val resendTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        // The timer runs 60 seconds with 1-second ticks. On finish it re-enables resend and
        // restores the plain label, skipping UI work once the fragment is detached.
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onFinish() {
            if (!this@PhoneCaptchaFragment.isAdded) return
            resendEnabled.value = true
            binding.phoneLoginCodeResend.text = getString(R.string.resend_code)
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!this@PhoneCaptchaFragment.isAdded) return
            resendEnabled.value = false
            // Integer division truncates, so 42700 ms left shows 42.
            val timeLeft = millisUntilFinished / 1000
            binding.phoneLoginCodeResend.text = getString(R.string.resend_code_after_x_seconds, timeLeft.toString())
        }
    }

    override fun onClickBack(view: View) {
        (activity as? PhoneLoginActivity)?.handleBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so no callbacks run for a destroyed fragment.
        resendTimer.cancel()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard(binding.phoneLoginCodeEt)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = binding
        // The layout reads resendEnabled, errorState and resendCaptcha from this fragment.
        binder.setViewModel(this)
        binder.setPhoneNumber(phoneNumber)
        // LiveData changes reach the layout only while the view lifecycle is active.
        binder.lifecycleOwner = viewLifecycleOwner
        binder.phoneLoginCodeEt.listener = (object : VerificationCodeChangeListener {
            override fun onCodeChanged() {
                // Any edit clears the error state set by a failed login.
                errorState.value = false
            }

            override fun onCodeFinish(code: String) {
                val phone = binder.getPhoneNumber()
                // The number comes from the binding set above, and login runs only when both it
                // and the code are non-empty.
                if (!phone.isNullOrEmpty() && code.isNotEmpty()) {
                    loginByPhone(phone, code)
                }
            }
        })
        // Focus is requested 500 ms later through the view's message queue, not during
        // onViewCreated.
        view.postDelayed({ binder.phoneLoginCodeEt.requestFocus() }, 500)
        // The first code is sent automatically, which also starts the countdown.
        sendCaptcha(phoneNumber)

        VerifyReporter.reportPageShow(fragmentIntent())
    }

    /**
     * 登录账号.
     */
    private fun loginByPhone(phone: String?, code: String) {
        if (!NetworkUtils.isNetworkAvailable(activity?.applicationContext)) {
            context?.let { postToastRes(it, R.string.no_connection) }
            return
        }
        // A null parse result skips the login with no message.
        val phoneNumber = PhoneLoginFragment.parsePhoneNumber(phone)
        phoneNumber?.also {
            val mobile = "+${it.countryCode}-${it.nationalNumber}"
            BDAccountDelegate.createAccountApi(context).quickLogin(mobile, code, null, object : PushSenderBase(){
                override fun onError(response: GenericItemWrapper<PushItem>, error: Int) {
                    if(!this@PhoneCaptchaFragment.isAdded) {
                        return
                    }
                    if (!response.message.isNullOrEmpty()) {
                        toast(response.message)
                    }
                    VerifyReporter.reportLoginResult(
                        "mobile",
                        "fail",
                        fragmentIntent(),
                        response.subCode.takeIf { it != 0 } ?: response.code,
                        if (response.description.isNullOrEmpty()) response.message else response.description
                    )
                    // Clears the typed code and shows the error so the user retypes; the next edit
                    // resets errorState through onCodeChanged.
                    binding.phoneLoginCodeEt.clearCode()
                    errorState.value = true
                }

                override fun onSuccess(response: GenericItemWrapper<PushItem>) {
                    if(!this@PhoneCaptchaFragment.isAdded) {
                        return
                    }
                    VerifyReporter.reportLoginResult("mobile", "success", fragmentIntent())
                    // Returns RESULT_OK with login_type "mobile" to the caller before the activity
                    // finishes.
                    activity?.run {
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            "login_type",
                            "mobile"
                        )
                        setResult(Activity.RESULT_OK, resultIntent)
                    }
                    this@PhoneCaptchaFragment.finishActivity()
                }
            })
        }
    }

    companion object {
        fun newInstance(phoneNumber: String?) = PhoneCaptchaFragment().apply {
            // A null number is stored as an empty string.
            arguments = bundleOf("PhoneNumber" to (phoneNumber ?: ""))
        }
    }

}
