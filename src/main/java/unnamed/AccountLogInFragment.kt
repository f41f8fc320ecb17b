package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.impl.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The login panel: email login, or authorisation with Google, LINE or TikTok. Each choice opens
 * its screen for a result; a login that went through reports (true, login type) to the result
 * listener, which closes the panel.
 */
class AccountLogInFragment : BaseFragment() {

    private var resultListener: ((Boolean, String?) -> Unit)? = null

    companion object {
        private const val REQUEST_EMAIL = 1001
        private const val REQUEST_AUTH = 1002

        fun newInstance(listener: (Boolean, String?) -> Unit): AccountLogInFragment {
            val fragment = AccountLogInFragment()
            fragment.setResultListener(listener)
            return fragment
        }
    }

    /**
     * The platform of the authorisation in progress, reported as the login type.
     */
    private var pendingPlatform: String? = null

    fun setResultListener(listener: (Boolean, String?) -> Unit) {
        resultListener = listener
    }

    override fun getLayoutResId(): Int = R.layout.account_log_in_fragment

    override val binding: AccountLogInFragmentBinding
        get() = super.binding as AccountLogInFragmentBinding

    override fun initBinding(view: View): AccountLogInFragmentBinding = AccountLogInFragmentBinding.bind(view)

    private val loginFrom: String
        get() = arguments?.getBundle("event_params_bundle")?.getString("login_from").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountApi = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        binding.accountLogInEmailTv.setOnClickListener {
            accountApi.startEmailLoginActivity(requireContext(), this, arguments ?: Bundle(), loginFrom, REQUEST_EMAIL)
        }
        binding.accountLogInGoogleTv.setOnClickListener { authorize(accountApi, "google") }
        binding.accountLogInLineTv.setOnClickListener { authorize(accountApi, "line") }
        binding.accountLogInTTTv.setOnClickListener { authorize(accountApi, "tiktok") }
    }

    private fun authorize(accountApi: AccountApi, platform: String) {
        pendingPlatform = platform
        accountApi.startAuthActivity(this, platform, arguments ?: Bundle(), REQUEST_AUTH)
    }

    /**
     * Only a screen that answers RESULT_OK while the account is logged in ends the panel; the
     * email screen names its login type, an authorisation is reported by its platform.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_EMAIL && requestCode != REQUEST_AUTH) return
        if (resultCode == Activity.RESULT_OK && BDAccountDelegate.instance(context).isLogin) {
            val type = data?.getStringExtra("login_type") ?: if (requestCode == REQUEST_AUTH) pendingPlatform else "email"
            resultListener?.invoke(true, type)
        }
    }
}
