package com.bytedance.buzzvideo.account.impl.init

import android.accounts.AccountManager
import android.app.Application
import android.content.ContentResolver
import android.content.ISyncAdapter
import android.content.ISyncContext
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The system account: the app's start adds it and turns on its sync through AccountProvider; a sync the system runs through AccountSyncService's adapter tells AccountProvider's observers. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {

    @Test
    fun startAddsTheAccountAndItsSyncNotifiesTheProvider() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val accounts = AccountManager.get(app).getAccountsByType(app.packageName)
        assertEquals(1, accounts.size)
        val account = accounts[0]
        assertTrue(ContentResolver.getSyncAutomatically(account, AccountProvider.authority))
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, AccountProvider.authority).size)

        // The system's sync manager binds the sync service and starts a sync (the adapter answers only the system).
        val service = Robolectric.buildService(AccountSyncService::class.java).create().get()
        val adapter = ISyncAdapter.Stub.asInterface(service.onBind(Intent("android.content.SyncAdapter")))
        val finished = CountDownLatch(1)
        var result: SyncResult? = null
        ShadowBinder.setCallingUid(Process.SYSTEM_UID)
        adapter.startSync(object : ISyncContext.Stub() {
            override fun sendHeartbeat() {
            }

            override fun onFinished(syncResult: SyncResult) {
                result = syncResult
                finished.countDown()
            }
        }, AccountProvider.authority, account, Bundle())
        assertTrue(finished.await(10, TimeUnit.SECONDS))

        assertTrue(result.toString(), result?.hasError() == false)
        assertTrue(shadowOf(app.contentResolver).notifiedUris.any { it.uri == AccountProvider.contentUri })
    }
}
