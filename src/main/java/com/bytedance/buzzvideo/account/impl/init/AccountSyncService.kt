/*
 * Exposes a sync adapter to the Android sync framework. On each sync run it notifies observers of
 * AccountProvider's content URI and sends an app-active event through SettingApi, ignoring any
 * failure.
 */
package com.bytedance.buzzvideo.account.impl.init

import android.accounts.Account
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import android.os.IBinder

import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class AccountSyncService : Service() {
    companion object {
        private val lock = Any()

        /**
         * One adapter per process, shared by every instance of the service; it is volatile so the
         * unlocked null check in onCreate sees a completed write.
         */
        @Volatile
        private var syncAdapter: SyncAdapter? = null
    }

    override fun onBind(intent: Intent): IBinder? {
        // This is null only if onCreate has not yet stored the adapter; the framework calls
        // onCreate before onBind.
        return syncAdapter?.syncAdapterBinder
    }

    override fun onCreate() {
        super.onCreate()
        if (syncAdapter == null) {
            synchronized(lock) {
                if (syncAdapter == null) {
                    syncAdapter = SyncAdapter(applicationContext, true)
                }
            }
        }
    }

    private class SyncAdapter(context: Context?, autoInitialize: Boolean) : AbstractThreadedSyncAdapter(context, autoInitialize) {
        override fun onPerformSync(
            account: Account,
            extras: Bundle,
            authority: String,
            provider: ContentProviderClient,
            syncResult: SyncResult
        ) {
            // Any Throwable is swallowed and syncResult is never written, so a failed notification
            // or event leaves no trace in the sync result.
            try {
                context.contentResolver.notifyChange(AccountProvider.contentUri, null, false)
                ClaymoreServiceLoader.loadService(SettingApi::class.java).sendAppActiveEvent("from_sync_adapter")
            } catch (ignored: Throwable) {

            }
        }
    }
}
