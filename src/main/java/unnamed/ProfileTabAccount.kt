/*
 * Links a profile tab fragment to account changes. registerAccountDelegate stores the fragment
 * and, when its view lifecycle owner is published, registers this object with the account service.
 * Account events then reset or reload the fragment's view model. checkLogin gates actions on login
 * and hands loginTo a callback that opens the favourites or notification page.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch

class ProfileTabAccount : ProfileTabContract.IAccount, AccountEventChangeListener {
    lateinit var fragment: ProfileTabFragment

    /**
     * This must run before any account event arrives, because onAccountEventChange reads the
     * lateinit fragment and would otherwise throw UninitializedPropertyAccessException.
     */
    override fun ProfileTabFragment.registerAccountDelegate() {
        this@ProfileTabAccount.fragment = this
        this.viewLifecycleOwnerLiveData.observe(this, Observer { it ->
            ClaymoreServiceLoader.loadService(AccountApi::class.java)
                .addAccountEventChangeListener(this@ProfileTabAccount.fragment.viewLifecycleOwner, this@ProfileTabAccount)
        })

    }

    /**
     * 如果登录成功了方法返回true，如果没有登录成功,方法返回false
     */
    override fun ProfileTabFragment.checkLogin(loginFrom: String): Boolean {
        if (AppHolder.instance.accountInfo().isLogin) {
            return true
        } else {
            ClaymoreServiceLoader.loadService(AccountApi::class.java)
                .loginTo(this.activity, loginFrom) {
                    if (loginFrom == "me_tab_favourite_list") {
                        this.startFavouritePage()
                    } else if (loginFrom == "me_tab_notification") {
                        this.startNotificationPage()
                    }
                }
            return false

        }
    }
    /**
     * A user id of 0 is treated as logged out, and the state becomes Data(null) without loading.
     * Any other id triggers loadData(false) inside the view model scope.
     */
    override fun onAccountEventChange(event: SessionEvent) {
        val viewModel = fragment.viewModel
        viewModel.userId = AppHolder.instance.accountInfo().userId_2
        if (viewModel.userId == 0L) {
            viewModel.stateLiveData.value = Data(null)
        } else {
            viewModel.viewModelScope.launch {
                viewModel.loadData(false)
            }
        }
    }
}
