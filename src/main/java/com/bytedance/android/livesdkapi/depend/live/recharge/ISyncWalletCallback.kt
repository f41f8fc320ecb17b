/*
 * Reports a wallet sync result: the diamond value on success, the Throwable on failure.
 */
package com.bytedance.android.livesdkapi.depend.live.recharge

interface ISyncWalletCallback {
  fun onSyncSuccess(diamond: Long)

  fun onSyncFail(e: Throwable)
}
