package com.bytedance.buzzvideo.live

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.bytedance.android.live.wallet.IWalletService
import com.bytedance.android.livesdkapi.depend.live.recharge.ISyncWalletCallback
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.profile.impl.ui.wallet.WalletActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BDAccountDelegate
import unnamed.ChargeItem
import unnamed.NetworkConfig
import unnamed.PipoPayInfo
import unnamed.ServiceLocator2
import unnamed.WalletFragment
import unnamed.WalletManager
import unnamed.WalletProduct
import unnamed.idle
import unnamed.waitFor

/** Recharge: the wallet page sets up the store payment and asks the store (Play billing, unavailable here) for its packages' products, and lists the packages with its answer (none); a charge through LiveApi makes the order on the live server and pays it through the pay SDK; the store answers unpaid, so the caller hears of the failure and the balance stays; a product query hears the store's answer too; with a Play Store that sells the packages, a tap on one on the wallet page makes its order and buys it in the store, which leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    @Test
    fun anUnpaidChargeFailsAndLeavesTheBalance() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }

        val api = ClaymoreServiceLoader.loadService(LiveApi::class.java)
        api.init()
        val walletCenter = ServiceLocator2.getService(IWalletService::class.java).walletCenter()
        val before = WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount().toLong()
        walletCenter.sync()
        waitFor { walletCenter.availableDiamonds == before }
        assertEquals(before, walletCenter.availableDiamonds)

        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        var charged: Boolean? = null
        var chargeCode: Int? = null
        var chargeInfo: PipoPayInfo? = null
        var queryCode: Int? = null
        api.initPay("iap-key", "https://pipo.example", activity, object : LiveApi.WalletCallback {
            override fun onWalletQuery(success: Boolean, produceDetail: List<WalletProduct>?, code: Int?, exception: Exception?) {
                queryCode = code
            }

            override fun onCharge(success: Boolean, payInfo: PipoPayInfo?, code: Int?, exception: Exception?) {
                charged = success
                chargeCode = code
                chargeInfo = payInfo
            }
        })
        api.queryWallet(listOf("diamond_70"))
        waitFor { queryCode != null }
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, queryCode)
        api.charge(1, "USD", 990_000)
        waitFor { charged != null }
        assertEquals(false, charged)
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, chargeCode)
        assertNull(chargeInfo)

        var synced: Long? = null
        walletCenter.sync(object : ISyncWalletCallback {
            override fun onSyncSuccess(diamonds: Long) {
                synced = diamonds
            }

            override fun onSyncFail(error: Throwable) {
                throw AssertionError(error)
            }
        })
        waitFor { synced != null }
        assertEquals(before, synced)
        assertEquals(before, walletCenter.availableDiamonds)
        assertEquals(before.toString(), WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount())
        api.releasePay()
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }

    @Test
    fun theWalletPageAsksTheStoreForItsPackages() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://wallet", null) })
        val (screen, page, listings) = openWallet(shadowOf(app).nextStartedActivity)
        // The store is Play billing, unavailable with no Play Store: no package has a store product, so a tap on one
        // (charged only with its store product) starts no purchase.
        val packages = listings[1]
        assertEquals(listings[0].map { it.diamond.iapId }, packages.map { it.diamond.iapId })
        assertTrue(packages.all { it.product == null })
        page.binding.chargeItemList.getChildAt(0).performClick()
        idle()
        assertNull(shadowOf(screen.get()).nextStartedActivity)
        screen.pause().stop().destroy()
    }

    @Test
    fun aTapOnAPackageOrdersItAndTheStoreLeavesItUnpaid() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = PlayStore()
        store.install(app)
        assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://wallet", null) })
        val (screen, page, listings) = openWallet(shadowOf(app).nextStartedActivity)
        val packages = listings[1]
        assertTrue(packages.all { it.product?.productId == it.diamond.iapId })
        val before = WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount()

        // The tap makes the order on the server and buys its product in the store, which leaves it unpaid.
        page.binding.chargeItemList.getChildAt(0).performClick()
        assertTrue(waitFor { store.bought.isNotEmpty() })
        assertEquals(listOf(packages[0].diamond.iapId), store.bought)
        idle()
        assertEquals(before, WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount())
        screen.pause().stop().destroy()
    }

    /** Opens the wallet page: the server's packages are listed at once; the store's answer lists them again with its products. */
    private fun openWallet(intent: Intent): Triple<ActivityController<WalletActivity>, WalletFragment, List<List<ChargeItem>>> {
        val screen = Robolectric.buildActivity(WalletActivity::class.java, intent).create()
        screen.get().supportFragmentManager.executePendingTransactions()
        val page = screen.get().supportFragmentManager.fragments.single() as WalletFragment
        val listings = mutableListOf<List<ChargeItem>>()
        page.viewModel.chargeItemsLiveData.observeForever { listings += it }
        screen.start().resume().visible()
        assertTrue(waitFor { listings.size == 2 })
        return Triple(screen, page, listings)
    }

    /**
     * The Play Store's billing service, which the served billing client binds to: it sells each product asked for at
     * 0.99 USD, and every purchase is left unpaid (the buyer backs out).
     */
    private class PlayStore : zzan {
        val bought = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val binder = object : Binder() {
            override fun queryLocalInterface(descriptor: String): IInterface = this@PlayStore
        }

        fun install(app: Application) {
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
            val service = ServiceInfo().apply {
                packageName = "com.android.vending"
                name = "com.android.vending.billing.InAppBillingService"
            }
            shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply { serviceInfo = service })
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent(intent).setComponent(ComponentName(service.packageName, service.name)),
                ComponentName(service.packageName, service.name), binder)
        }

        override fun asBinder(): IBinder = binder
        override fun zza(apiVersion: Int, packageName: String?, type: String?) = 0
        override fun zzy(apiVersion: Int, packageName: String?, type: String?) = 0
        override fun zzc(apiVersion: Int, packageName: String?, type: String?, extra: Bundle?) = 0

        override fun zzl(apiVersion: Int, packageName: String?, type: String?, skus: Bundle, extra: Bundle?): Bundle =
            details(skus)

        override fun zzk(apiVersion: Int, packageName: String?, type: String?, skus: Bundle): Bundle = details(skus)

        private fun details(skus: Bundle) = Bundle().apply {
            putInt("RESPONSE_CODE", 0)
            putStringArrayList("DETAILS_LIST", ArrayList(skus.getStringArrayList("ITEM_ID_LIST")!!.map {
                """{"productId":"$it","type":"inapp","price":"$0.99","price_amount_micros":990000,""" +
                    """"price_currency_code":"USD","title":"$it","description":"$it"}"""
            }))
        }

        override fun zzf(apiVersion: Int, packageName: String?, sku: String, type: String?, payload: String?) = unpaid(sku)
        override fun zzg(apiVersion: Int, packageName: String?, sku: String, type: String?, payload: String?, extra: Bundle?) =
            unpaid(sku)

        override fun zzh(apiVersion: Int, packageName: String?, sku: String, type: String?, extra: Bundle?) = unpaid(sku)

        private fun unpaid(sku: String) = Bundle().apply {
            bought += sku
            putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED)
        }

        override fun zzd(apiVersion: Int, packageName: String?, token: String?, extra: Bundle?) = Bundle()
        override fun zze(apiVersion: Int, packageName: String?, type: String?, extra: Bundle?) = Bundle()
        override fun zzi(apiVersion: Int, packageName: String?, type: String?, token: String?) = Bundle()
        override fun zzj(apiVersion: Int, packageName: String?, type: String?, token: String?, extra: Bundle?) = Bundle()
        override fun zzm(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzy?) = Unit
        override fun zzn(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzaa?) = Unit
        override fun zzo(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzac?) = Unit
        override fun zzp(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzae?) = Unit
        override fun zzq(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzag?) = Unit
        override fun zzr(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzai?) = Unit
        override fun zzs(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzak?) = Unit
        override fun zzt(apiVersion: Int, packageName: String?, extra: Bundle?, callback: zzap?) = Unit
    }
}
