/*
 * Runs the screen where a user types the code mailed to them during email registration. On view
 * creation it binds itself as the layout's view model, attaches a code-change listener, focuses
 * the code box after 500 ms, sends the first code and reports the page view. Each send starts a
 * 60-second countdown that rewrites the resend label every second and sets resendEnabled true when
 * it ends; onDestroy cancels it. Verifying a code calls the account API, and on success pushes the
 * set-password fragment onto the back stack. The four third-party login buttons start an auth
 * activity, and onActivityResult closes the host with RESULT_OK once the account reports a login.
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
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.account.impl.ui.email.EmailLoginActivity
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch

@SuppressLint("StringFormatInvalid")
class EmailRegisterInputCaptchaFragment : BaseFragment(), IAccountTitleBar {

    companion object {
        /**
         * Stores the email under the "email" key, which the lazy email property reads back with an
         * empty-string default.
         */
        fun newInstance(email: String?) = EmailRegisterInputCaptchaFragment().apply {
            arguments = bundleOf(
                "email" to email
            )
        }
    }

    override val isKeyboardAwareEnabled: Boolean = true
    override fun getLayoutResId(): Int = R.layout.account_email_register_input_captcha_fragment

    private val titleStr = getStringRes(R.string.email_register)

    override fun getTitleStr(): String = titleStr

    override val binding: CaptchaInputBinding
        get() = super.binding as CaptchaInputBinding
    val email: String? by lazy { arguments?.getString("email", "") } // 用户登录时使用的邮箱
    val verifySuccess = MutableLiveData<Boolean>(false)
    val resendEnabled = MutableLiveData<Boolean>(false) // 重新发送验证码按钮是否启用的状态，主要是控制倒计时完成之后可以重新发送验证码
    /**
     * Counts down 60000 ms in 1000 ms ticks; with 42300 ms left, integer division gives 42 and the
     * label shows "42s".
     */
    private val resendTimer = object : CountDownTimer(60000, 1000) {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onFinish() {
            // Timer callbacks can still arrive after the fragment is detached, when binding and
            // getString would fail, so they return early.
            if (!isAdded) return
            resendEnabled.value = true
            binding.resendTextView.text = getString(R.string.resend_code)
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!isAdded) return
            // Sets the value only when it is true, so a restarted countdown turns resend off
            // without emitting the same false on every tick.
            if (resendEnabled.value == true) {
                resendEnabled.value = false
            }
            val seconds = millisUntilFinished / 1000
            binding.resendTextView.text = getString(R.string.resend_code_after_x_seconds, "${seconds}s")
        }
    }
    override fun initBinding(v: View): CaptchaInputBinding = CaptchaInputBinding.bindView(v)

    // facebook/google/twitter/line 登录需要追踪的参数
    val trackingParams = mapOf("login_from" to "email_verify")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The lifecycle owner set next lets the binding observe the fragment's LiveData fields
            // only while the view exists.
            setViewModel(this@EmailRegisterInputCaptchaFragment)
            lifecycleOwner = this@EmailRegisterInputCaptchaFragment.viewLifecycleOwner
            val listener = EmailCodeChangeListener(this, this@EmailRegisterInputCaptchaFragment, view)
            codeEditText.listener = listener
        }
        // Focus is requested 500 ms after view creation instead of right away.
        view.postDelayed(FocusCodeInputRunnable(binding), 500)
        // The first code goes out automatically when the page opens, which also starts the
        // countdown.
        sendCode(email)
        VerifyReporter.reportPageShow(getFragmentIntent())
    }

    fun loginWithTwitter() {
        VerifyReporter.reportThirdPartyLogin("twitter", trackingParams)
        val accountApi = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val bundle = Bundle()
        bundle.putString("login_from", "email_verify")
        // Request code 1 is one of the two codes onActivityResult accepts; the bundle tags the
        // flow as coming from email verification.
        accountApi.startAuthActivity(
            this,
            "twitter",
            bundle,
            1
        )
    }

    fun loginWithFacebook() {
        VerifyReporter.reportThirdPartyLogin("facebook", trackingParams)
        val accountApi = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val bundle = Bundle()
        bundle.putString("login_from", "email_verify")
        accountApi.startAuthActivity(
            this,
            "facebook",
            bundle,
            1
        )
    }

    fun loginWithGoogle() {
        VerifyReporter.reportThirdPartyLogin("google", trackingParams)
        val accountApi = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val bundle = Bundle()
        bundle.putString("login_from", "email_verify")
        accountApi.startAuthActivity(
            this,
            "google",
            bundle,
            1
        )
    }

    fun loginWithLine() {
        VerifyReporter.reportThirdPartyLogin("line", trackingParams)
        val accountApi = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val bundle = Bundle()
        bundle.putString("login_from", "email_verify")
        accountApi.startAuthActivity(
            this,
            "line",
            bundle,
            1
        )
    }

    override fun onClickBack(v: View) {
        (activity as? EmailLoginActivity)?.handleBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        resendTimer.cancel()
    }

    /**
     * Resends to the same email taken from the arguments.
     */
    fun resendCode() {
        sendCode(email, true)
    }

    private fun sendCode(email: String?, resend: Boolean = false) {
        // With no network it shows a toast and returns before the request and the timer, so the
        // countdown is not restarted.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            toast(R.string.no_connection)
            return
        }
        lifecycleScope.launch {
            // Marks the host activity's intent with position "send_code" just before the send
            // request.
            activity?.intent?.putExtra("position", "send_code")
            EmailAccountRepository.sendEmailCode(activity, email)
        }
        // The countdown starts as soon as the request is launched, without waiting for its result;
        // start() restarts it from 60 seconds.
        resendTimer.start()
    }

    fun verifyEmailCode(email: String?, code: String) {
        if (!NetworkUtils.isNetworkAvailable(activity?.applicationContext)) {
            toast(R.string.no_connection)
            return
        }
        BDAccountDelegate.createAccountApi(context).emailRegisterCodeVerify(
            email, code,
            1, 3, null,
            object : AbstractStateHolderBase<ApiResponse>() {
                override fun onError(data: ApiResponse?, error: Int) {
                    if (!isAdded) return
                    // On error the typed code is cleared so the user can type it again, and the
                    // response message is shown as a toast.
                    binding.codeEditText.clearCode()
                    verifySuccess.value = true
                    context?.postToast(data?.message)
                }

                override fun onSuccess(data: ApiResponse?) {
                    if (!isAdded) return
                    // A success without a ticket is dropped with no feedback.
                    if (data?.getErrorMessage().isNullOrEmpty()) {
                        return
                    }
                    // Committing a transaction after the state is saved throws
                    // IllegalStateException, so the result is dropped instead.
                    if (parentFragmentManager.isStateSaved) {
                        return
                    }
                    // The set-password page is added over android.R.id.content rather than
                    // replacing this one, so back pops it and returns here.
                    parentFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.common_slide_enter_right,
                            R.anim.common_slide_exit_right,
                            R.anim.common_slide_enter_right,
                            R.anim.common_slide_exit_right
                        )
                        // A verified code opens the set-password page and passes its ticket on.
                        add(
                            android.R.id.content,
                            EmailRegisterSetPasswordFragment.newInstance(email, data?.getErrorMessage()),
                            "EmailRegisterSetPasswordFragment"
                        )
                        addToBackStack("EmailRegisterSetPasswordFragment")
                    }.commit()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 1 or 2 with RESULT_OK count; if the account is still not logged in,
        // the screen stays open.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            if (BDAccountDelegate.instance(context).isLogin) {
                activity?.setResult(Activity.RESULT_OK)
                finishActivity()
            }
        }
    }
}
