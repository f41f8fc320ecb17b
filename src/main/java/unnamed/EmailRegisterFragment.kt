/*
 * Drives an email registration screen where the typed address lives in emailLiveData and the
 * data-bound layout reads the LiveData fields and calls submitEmail and onEmailFocusChanged. An
 * observer recomputes emailValidLiveData and clears the error flag on every address change.
 * Submitting hides the keyboard, checks the format and connectivity, raises loadingLiveData, then
 * launches a coroutine that asks EmailAccountRepository whether the address is registered. A
 * result of 1 opens a dialog, 0 pushes EmailRegisterInputCaptchaFragment over the content view,
 * and any other value only clears the loading flag. The address survives recreation through the
 * saved-state bundle.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.postDelayed
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.account.impl.databinding.AccountEmailRegisterFragmentBinding
import com.bytedance.buzzvideo.account.impl.ui.email.EmailLoginActivity
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.fragmentIntent
import com.bytedance.common.util.isSafeForUI
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EmailRegisterFragment : BaseFragment(), IAccountTitleBar {

    override fun getLayoutResId(): Int = R.layout.account_email_register_fragment

    private val titleStr: String = getStringRes(R.string.email_register)

    override fun getTitleStr(): String = titleStr

    override val isKeyboardAwareEnabled: Boolean
        get() = true

    // 邮箱地址
    val emailLiveData = MutableLiveData<String>()

    // 显示邮箱格式错误
    val emailErrorVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // 邮箱地址格式是否正确
    val emailValidLiveData = MutableLiveData(false)

    // 是否显示Loading
    val loadingLiveData = MutableLiveData(false)

    override fun initBinding(view: View) = AccountEmailRegisterFragmentBinding.bind(view)

    override val binding get() = super.binding as AccountEmailRegisterFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The layout gets this fragment so its expressions can call submitEmail and
            // onEmailFocusChanged and read the LiveData fields.
            this.fragment = this@EmailRegisterFragment
            // Binding to the view lifecycle stops LiveData updates to the layout once the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            view.postDelayed(300) {
                showKeyboard(emailRegisterEt)
                emailRegisterEt.requestFocus()
            }
            ProgressBarTinter.run { emailRegisterPb.useDSColorIfNeed() }
        }
        // The error flag is cleared on every edit, so the format error only reappears on blur or
        // submit, not while typing.
        emailLiveData.observe(viewLifecycleOwner) {
            emailValidLiveData.value = StringHelper.isEmailValid(it)
            resetEmailError()
        }
        // The argument is applied first and the saved state second, so a restored value wins over
        // the initial email, even when the restored value is null.
        arguments?.getString(INIT_EMAIL)?.let { emailLiveData.value = it }
        savedInstanceState?.let { emailLiveData.value = it.getString(EMAIL_REGISTER_ET_EMAIL) }
        EmailRegisterTracker.trackPageShow(fragmentIntent())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current address, possibly null, under the key that onViewCreated reads back.
        outState.putString(EMAIL_REGISTER_ET_EMAIL, emailLiveData.value)
        super.onSaveInstanceState(outState)
    }

    /*
     * defaultEmail: the email to check
     */
    private fun checkEmailRegisterAndSendCode(defaultEmail: String?) {
        // A null or empty address returns without launching the coroutine.
        defaultEmail ?: return
        if (defaultEmail.isEmpty()) return
        lifecycleScope.launch {
            // Tags the host activity's intent with a "position" extra before the registration
            // check runs.
            activity?.intent?.putExtra("position", "check_email_registered")
            // 1. 检测邮箱是否注册
            val registerState = EmailAccountRepository.checkEmailRegistered(activity, defaultEmail)
            // 2. 验证码页面跳转
            if (isActive
                && isAdded
            ) {
                // Loading is cleared before branching, so it ends for the registered, unregistered
                // and any other result.
                loadingLiveData.value = false
                // Code 1 means already registered: the dialog is shown and the captcha screen is
                // not opened.
                if (registerState == 1) { // 注册过显示弹窗
                    onEmailAlreadyRegistered(defaultEmail)
                    return@launch
                }
                // 未注册过开始发送
                if (registerState == 0)
                    // Code 0 adds the captcha fragment over android.R.id.content with a back stack
                    // entry, so Back returns here; commitAllowingStateLoss lets the commit go
                    // through even after state has been saved.
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.common_slide_enter_right,
                            R.anim.common_slide_exit_right,
                            R.anim.common_slide_enter_right,
                            R.anim.common_slide_exit_right
                        )
                        .add(
                            android.R.id.content,
                            EmailRegisterInputCaptchaFragment.newInstance(defaultEmail),
                            "EmailRegisterInputCaptchaFragment"
                        )
                        .addToBackStack("EmailRegisterInputCaptchaFragment")
                        .commitAllowingStateLoss()
            }
        }
    }

    private fun validateEmailInput(): Boolean {
        // With no address the method returns false without touching the error flag.
        val email = emailLiveData.value?.toString() ?: return false
        val valid = StringHelper.isEmailValid(email)
        emailErrorVisible.value = !valid
        return valid
    }

    private fun resetEmailError() {
        emailErrorVisible.value = false
    }

    override fun onClickBack(view: View) {
        (activity as? EmailLoginActivity)?.handleBackPress()
    }

    // 点击发送验证码
    fun submitEmail() {
        // 1.隐藏键盘
        hideKeyboard(binding.emailRegisterEt)
        // 2.检查输入的邮箱格式是否正确
        if (!validateEmailInput()) {
            return
        }

        //3. 网络检查
        if (!NetworkUtils.isNetworkAvailable(context)) {
            toast(R.string.no_connection)
            return
        }
        // Loading is raised only after both early returns, so a failed format or network check
        // leaves it false.
        loadingLiveData.value = true
        //4. 检测邮箱是否注册开始发送验证码
        emailLiveData.value?.let {
            // The trimmed address is sent, while the format check above used the untrimmed value.
            checkEmailRegisterAndSendCode(it.trim())
        }


    }

    // 邮箱焦点变化时调用
    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // The binding is read below, so the method stops once the view is gone.
        if (isViewNullOrDestroyed) {
            return
        }
        val emailEditText = binding.emailRegisterEt
        // Losing focus shows the format error when invalid; gaining focus hides it while the user
        // edits.
        if (!hasFocus) {
            validateEmailInput()
            hideKeyboard(emailEditText)
        } else {
            resetEmailError()
            showKeyboard(emailEditText)
        }
    }

    // 邮箱注册过，显示弹窗
    private fun onEmailAlreadyRegistered(email: String?) {
        if (!isAdded) {
            return
        }
        val activity = requireActivity()
        // 按钮点击事件
        val listener = View.OnClickListener {
            // The listener runs later from the dialog, so it rechecks that the fragment can still
            // touch UI.
            if (!isSafeForUI) return@OnClickListener
            EmailRegisterTracker.trackClick("login", fragmentIntent())
            val fragmentManager = requireActivity().supportFragmentManager
            // Popping happens only when the back stack has entries, so an empty stack is left
            // alone.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
            }
        }
        //Dialog
        AccountCommonDialog(activity, null, listener).apply {
            setDialogTitle(getString(R.string.email_has_been_registered))
            setDialogMessage(
                getString(
                    R.string.x_email_has_been_registered,
                    email
                )
            )
            // Only cancelling the dialog is tracked here; the button click is tracked in the
            // listener above.
            setOnCancelListener {
                EmailRegisterTracker.trackClick("cancel", fragmentIntent())
            }
            show()
        }
        // track
        EmailRegisterTracker.trackDialogShow(fragmentIntent())
    }

    // 已登录直接返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold: request code 1, RESULT_OK, and the app reporting a
        // logged-in user; the OK result is then passed on and the activity finished.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK && AppHolder.getInstance()
                .isLogin
        ) {
            activity?.setResult(Activity.RESULT_OK)
            finishActivity()
        }
    }

    companion object {

        private const val REQUEST_CODE_LOGIN = 1

        private const val INIT_EMAIL = "init_email"

        private const val EMAIL_REGISTER_ET_EMAIL = "email_register_et_email"

        /**
         * A null email is stored as-is; the let in onViewCreated skips it, so the field stays
         * empty.
         */
        fun newInstance(email: String?) = EmailRegisterFragment().apply {
            arguments = bundleOf(INIT_EMAIL to email)
        }
    }
}
