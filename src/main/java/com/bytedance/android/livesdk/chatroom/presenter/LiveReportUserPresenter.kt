/*
 * Queries a user through the host service and reports the outcome to the attached view on the
 * Android main thread. queryUser keeps the resulting subscription, and detachView disposes it, so
 * callbacks stop after the view is detached.
 */
package com.bytedance.android.livesdk.chatroom.presenter

import com.bytedance.android.live.base.model.user.IUser
import com.bytedance.android.livesdk.TTLiveSDKContext
import com.bytedance.ies.mvp.MVPView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MvpPresenter

class LiveReportUserPresenter : MvpPresenter<LiveReportUserPresenter.InterView>() {
  private var disposable: Disposable? = null
  
  override fun detachView() {
    super.detachView()
    // Dispose is skipped when no query has run, or when the host or user service was null, since
    // disposable is then null.
    disposable?.dispose()
  }

  fun queryUser(map: HashMap<String, String>) {
    // If any service in the chain is null, no query runs and disposable is set to null.
    disposable = TTLiveSDKContext.getHostService()?.user()?.queryUserWithParamsMap(map)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                                                                                                                 // The view may already be gone; the safe call drops
                                                                                                                 // the result in that case.
                                                                                                                 view?.onUserQuerySuccess(it)
                                                                                                               }, {
                                                                                                                 view?.onUserQueryFailed(it)
                                                                                                               })
  }

  interface InterView : MVPView {
    fun onUserQuerySuccess(user: IUser)
    fun onUserQueryFailed(e: Throwable)
  }
}
