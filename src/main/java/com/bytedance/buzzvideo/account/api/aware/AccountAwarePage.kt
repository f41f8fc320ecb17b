package com.bytedance.buzzvideo.account.api.aware

import androidx.lifecycle.Observer

import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

import unnamed.AppHolder
import unnamed.BaseBindingFragment
import unnamed.ListViewModel

/**
 * Reloads the page's data when the logged-in user changes.
 */
interface AccountAwarePage {
    fun BaseBindingFragment.registerToRefreshIfAccountChange() {
        ClaymoreServiceLoader.loadService(AccountApi::class.java)
            .let { accountApi: AccountApi ->
                accountApi.isLogin()
            }
            .observe(viewLifecycleOwner, object : Observer<Boolean> {
                // The first emission only reports the current state, so it is skipped
                var first: Boolean = true
                // Captured when the observer is created, so a login-state emission for the same
                // user id changes nothing.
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
                    // A ListViewModel is emptied before refresh so items from the previous user
                    // are not kept; other view models reload through loadData(true).
                    getLoadViewModel().let { viewModel ->
                        if (viewModel is ListViewModel) {
                            viewModel.clearList()
                            viewModel.refresh()
                        } else {
                            viewModel.loadData(true)
                        }
                    }

                }
            })
    }
}
