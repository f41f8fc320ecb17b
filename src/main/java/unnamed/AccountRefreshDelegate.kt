package unnamed

import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Reloads the main tabs when the signed-in user changes, since the cached tabs belong to one user.
 * The view model has no lifecycle of its own, so it observes until unregister is called.
 */
class AccountRefreshDelegate : MainContract.Account {
    private var observer: Observer<Boolean>? = null

    override fun MainFragment.MainFragmentViewModel.registerToRefreshIfAccountChange() {
        val viewModel = this
        val accountObserver = object : Observer<Boolean> {
            // The first emission only reports the current state, so it is skipped
            var first: Boolean = true
            var userId: Long = AppHolder.instance().userId

            override fun onChanged(t: Boolean?) {
                if (first) {
                    first = false
                    return
                }
                if (userId == AppHolder.instance().userId) {
                    return
                }
                userId = AppHolder.instance().userId
                viewModel.loadMainTabs(true)
            }
        }
        observer = accountObserver
        ClaymoreServiceLoader.loadService(AccountApi::class.java).isLogin().observeForever(accountObserver)
    }

    override fun MainFragment.MainFragmentViewModel.unregisterToRefreshIfAccountChange() {
        observer?.let { ClaymoreServiceLoader.loadService(AccountApi::class.java).isLogin().removeObserver(it) }
        observer = null
    }
}
