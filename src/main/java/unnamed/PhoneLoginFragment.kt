/*
 * Hosts a phone-number login screen whose layout is data-bound to this fragment, which supplies
 * the text watcher, spinner listener, country adapter and submit state. Picking a country in the
 * spinner rewrites the number field to that country's "+code". Each edit either reopens the
 * spinner, when the "+" is gone, or recomputes validity and the submit-enabled flag through
 * libphonenumber. Submitting pushes a captcha fragment carrying the typed text onto the back
 * stack.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.buzzvideo.account.impl.ui.widget.CountryCodeSpinner
import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.fragmentIntent
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class PhoneLoginFragment : BaseFragment(), IAccountTitleBar {

    companion object {

        fun newInstance(): PhoneLoginFragment {
            return PhoneLoginFragment()
        }

        // 验证规范化
        fun parsePhoneNumber(number: String?): Phonenumber.PhoneNumber? {
            if (number == null || number.isEmpty()) return null

            var rawNumber = number
            rawNumber = if (!rawNumber.startsWith("+")) {
                "+$rawNumber"
            } else {
                number
            }
            val phoneUtil = PhoneNumberUtil.getInstance()
            return try {
                phoneUtil.parse(rawNumber, "")
            } catch (e: Exception) {
                null
            }

        }
    }

    override fun getLayoutResId(): Int = R.layout.account_phone_login_fragment

    override val isKeyboardAwareEnabled: Boolean = true

    //展示titleBar
    val showTitleBar: Boolean = true

    override fun getTitleStr() = getStringRes(R.string.phone_login_title)

    /**
     * Lazy because requireContext() throws until the fragment is attached; the adapter is built on
     * first access, from the binding, and is limited to a single country.
     */
    private val countryCodeAdapter: CountrySpinnerAdapter by lazy {
        val countryIso = listOf("JP")
        CountrySpinnerAdapter(requireContext(), countryIso)
    }

    private val spinnerEventListener = object : CountryCodeSpinner.OnSpinnerEventListener {
        // Replaces the whole field with the selected country's code plus "+", discarding any
        // digits already typed, then moves the cursor to the end so typing continues after the
        // prefix.
        override fun onSpinnerClosed() {
            val numberEt = binding.phoneLoginNumberEt
            showKeyboard(numberEt)
            // 改变电话号码
            binding.phoneLoginCountryCodeSpinner.apply {
                val selected = selectedItem as? CountryCodeItem
                selected?.countryCode?.apply {
                    val number = this
                    numberEt.setText(formatPhoneNumber(number))
                    numberEt.setSelection(numberEt.text.length)
                }
            }
        }

        override fun onSpinnerOpened() {
            val numberEt = binding.phoneLoginNumberEt
            hideKeyboard(numberEt)
        }
    }

    /**
     * Only guarantees a leading "+"; an empty string yields "+", which still counts as containing
     * "+" in the text watcher.
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        var number = phoneNumber
        // 确保有+号
        number = if (!phoneNumber.startsWith("+")) {
            "+$number"
        } else {
            phoneNumber
        }
        return number
    }

    private val numberTextWatcher = object : EmailTextWatcher() {
        // Guarded because the watcher can fire after the view is destroyed, when binding is
        // unusable. Deleting the "+" or clearing the field reopens the country picker instead of
        // validating. The tracker is notified on every change, either way.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (isViewNullOrDestroyed) return
            if (s.isNullOrEmpty() || !s.contains("+")) {
                binding.phoneLoginCountryCodeSpinner.performClick()
            } else {
                checkNumberValid()
                updateSubmitEnabled()
            }

            PhoneInputTracker.onInputChanged()
        }
    }

    // 用于控制提交按钮的状态
    private val _submitEnabled = MutableLiveData<Boolean>(true)
    val submitEnabled: MutableLiveData<Boolean> get() = _submitEnabled

    /**
     * Starts false, so the keyboard action cannot submit until the watcher has validated the text
     * at least once.
     */
    private val numberValid = MutableLiveData<Boolean>(false)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Hides the keyboard when the bound activity lifecycle event fires, so it does not stay
        // open over other screens.
        viewLifecycleOwner.bindActivityLifecycleEvent {
            hideKeyboard(binding.phoneLoginNumberEt)
        }
    }

    /**
     * 检查手机号有效性
     */
    private fun checkNumberValid() {
        numberValid.value = isValidPhone(binding.phoneLoginNumberEt.text?.toString())
    }

    private fun updateSubmitEnabled() {
        // Disables submit only while the field is unfocused and the number is invalid; while
        // focused the button stays enabled even for "+8".
        if (isViewNullOrDestroyed) return

        val number: String? = binding.phoneLoginNumberEt.text?.toString()
        // 号码无效才需要显示提交错误提示
        val shouldShowFinalError = !binding.phoneLoginNumberEt.isFocused && !isValidPhone(number)
        _submitEnabled.value = !shouldShowFinalError
    }

    override val binding get() = super.binding as AccountPhoneLoginFragmentBinding

    override fun initBinding(view: View): AccountPhoneLoginFragmentBinding {
        return AccountPhoneLoginFragmentBinding.bind(view)
    }

    fun getSpinnerListener(): CountryCodeSpinner.OnSpinnerEventListener {
        return spinnerEventListener
    }

    /**
     * Hides the keyboard before normal back handling, which would otherwise leave it showing over
     * the previous screen.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard(binding.phoneLoginNumberEt)
        return super.onBackPressed()
    }

    override fun onClickBack(view: View) {
        hideKeyboard(binding.phoneLoginNumberEt)
        // Finishes the whole activity rather than popping this fragment.
        finishActivity()
    }

    /**
     * The key must match the one read in onViewCreated, so the typed number survives recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "phone_login_phone_number",
            binding.phoneLoginNumberEt.text?.toString(),
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Binds the layout to this fragment so its expressions can reach the getters below and
            // the LiveData fields. The lifecycle owner is required for LiveData values to update
            // the views.
            setViewModel(this@PhoneLoginFragment)
            lifecycleOwner = viewLifecycleOwner
            // Posted so the spinner has its adapter and selection before it is read. A restored
            // number wins over the country-code prefix. setText here also triggers the text
            // watcher.
            view.post {
                phoneLoginCountryCodeSpinner.selectedItem.let { selected ->
                    val country = selected as? CountryCodeItem
                    country?.let {
                        val savedNumber =
                            savedInstanceState?.getString("phone_login_phone_number")
                        if (!savedNumber.isNullOrEmpty()) {
                            phoneLoginNumberEt.setText(savedNumber)
                        } else {
                            val number = it.countryCode
                            phoneLoginNumberEt.setText(formatPhoneNumber(number ?: ""))
                        }

                        phoneLoginNumberEt.setSelection(phoneLoginNumberEt.text.length)
                    }
                }
            }
            // Focus is requested immediately, but the keyboard is shown 300 ms later, once the
            // view is laid out.
            view.postDelayed({
                showKeyboard(phoneLoginNumberEt)
            }, 300)

            phoneLoginNumberEt.requestFocus()
        }

        EmailRegisterTracker.trackPhoneLoginShow(fragmentIntent())
    }

    /**
     * Any exception from parsing or validation, including a null parse result, yields false.
     */
    private fun isValidPhone(number: String?): Boolean {
        return try {
            if (number.isNullOrEmpty()) return false
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumber: Phonenumber.PhoneNumber? = parsePhoneNumber(number)
            // 验证手机号码是否有效
            phoneUtil.isValidNumber(phoneNumber)
        } catch (e: Exception) {
            return false
        }
    }

    fun getTextWatcher(): EmailTextWatcher {
        return numberTextWatcher
    }

    fun getCountryAdapter(): CountrySpinnerAdapter {
        return countryCodeAdapter
    }

    /**
     * Without network only a toast is shown. Otherwise the raw field text, including "+", goes to
     * the captcha page unvalidated.
     */
    fun onSubmitClicked() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            toast(R.string.no_connection)
        } else {
            binding.phoneLoginNumberEt.text?.toString()?.let {
                openCaptchaPage(it)
            }
        }
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts GO and UNSPECIFIED actions, since some keyboards send the latter for Enter. It
        // submits through the button's click handling only when the last validation passed.
        // Returning true consumes the action.
        if ((EditorInfo.IME_ACTION_GO == actionId || EditorInfo.IME_ACTION_UNSPECIFIED == actionId)
            && numberValid.value == true
        ) {
            binding.btnSubmit.performClick()
            return true
        }

        return false
    }

    // 主要用于控制提交的时候的状态
    fun onNumberFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus recomputes here, which re-enables submit; losing focus is reflected
        // on the next text change.
        if (hasFocus) {
            updateSubmitEnabled()
        }
    }

    val numberValidLive:  MutableLiveData<Boolean> get() = numberValid

    private fun openCaptchaPage(phoneNumber: String) {
        // Adds the captcha fragment over android.R.id.content without removing this one, with
        // slide animations. The back-stack entry lets back return here with the field intact.
        parentFragmentManager.commit {
            setCustomAnimations(
                R.anim.common_slide_enter_right,
                R.anim.common_slide_exit_right,
                R.anim.common_slide_enter_right,
                R.anim.common_slide_exit_right
            )
            add(
                android.R.id.content,
                PhoneCaptchaFragment.newInstance(phoneNumber),
                "PhoneLoginInputCaptchaFragment"
            )
            addToBackStack("PhoneLoginInputCaptchaFragment")
        }
    }
}
