/*
 * Runs wallet operations for a single process-wide instance. Charge and balance requests go to a
 * loaded live service, and their results return through the WalletCallback methods. Wallet info
 * and order status are instead fetched directly over HTTP. Only one pending callback is held per
 * operation, so a new request replaces any callback not yet delivered. Each callback fires at most
 * once and is cleared after delivery or by clearCallbacks.
 */
package unnamed

import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.delay
import unnamed.AppHolder.CrashReporterHolder
import unnamed.Logger4 as AppLogger

object WalletManager : LiveApi.WalletCallback {
    //余额查询回调
    private var walletQueryCallback: Function1<List<WalletProduct>?, Unit>? = {}
    //充值回调
    private var chargeCallback: Function1<PipoPayInfo?, Unit>? = {}

    /**
     * 充值
     */
    fun charge(
        chargeItem: ChargeItem,
        cb: Function1<PipoPayInfo?, Unit>
    ) {
        AppLogger.logDebug("WalletPage") { "charge diamond :" + chargeItem.diamond.iapId }
        // Without a product, nothing is sent and cb is neither stored nor invoked.
        if (chargeItem.product != null) {
            val api = ClaymoreServiceLoader.loadService(LiveApi::class.java)
            api.charge(chargeItem.diamond.id.toInt(), chargeItem.product!!.priceCurrencyCode, chargeItem.product!!.priceAmountMicros)
            chargeCallback = cb
        }
    }

    /**
     * 余额查询
     */
    fun queryWallet(diamonds: List<DiamondBean>, cb: Function1<List<WalletProduct>?, Unit>) {
        val api = ClaymoreServiceLoader.loadService(LiveApi::class.java)
        // Diamonds with a null iapId are dropped, so a list where every iapId is null sends an
        // empty query.
        api.queryWallet(diamonds.filter {
            it.iapId != null
        }.map { it.iapId!! })
        walletQueryCallback = cb
    }

    /**
     * 余额查询
     */
    fun loadWalletInfo(): WalletDataBean? {
        AppLogger.logDebug("WalletPage") { "load wallet data" }
        try {
            NetworkConfig.httpClient.apply {
                val dataStr = fetchString("https://live.example/webcast/wallet_api/mywallet/")
                val data = gson.fromJson(dataStr, WalletInfoResponse::class.java).data
                // Returns the data only when it contains a wallet bean; any exception is logged
                // and the method falls through to null.
                return if (data.walletBean != null) data else null
            }
        } catch (e: Exception) {
            CrashReporterHolder.instance().safeLogException(e)
        }
        return null
    }

    /**
     * After this, a late onCharge or onWalletQuery result is discarded.
     */
    fun clearCallbacks() {
        walletQueryCallback = null
        chargeCallback = null
    }

    //查单
    suspend fun queryOrder(payInfo: PipoPayInfo?): Boolean {
        // There are up to three attempts, and only an exception causes a retry after a one-second
        // pause; two failures followed by a response return that third result.
        var count = 3
        while (count > 0) {
            AppLogger.logDebug("WalletPage") {"query order count: $count"}
            try {
                // A null payInfo skips the request and returns false at once.
                payInfo?.let {
                    NetworkConfig.httpClient
                        .apply {
                            val dataStr = fetchString(
                                "https://live.example/webcast/wallet_api/query_order/",
                                mapOf("order_id" to it.orderId)
                            )
                            val info = gson.fromJson(dataStr, OrderResult::class.java)
                            // Only a status of 1 counts as success; any other or missing status
                            // returns false without retrying.
                            return info?.orderStatus?.status == 1
                        }
                }
                return false
            } catch (e: Exception) {
                CrashReporterHolder.instance().safeLogException(e)
                count--
                delay(1000)
            }
        }
        return false
    }

    override fun onCharge(
        success: Boolean,
        payInfo: PipoPayInfo?,
        desc_code: Int?,
        e: Exception?
    ) {
        // Only payInfo is passed on, while success, desc_code and e are ignored; clearing makes
        // the callback one-shot.
        chargeCallback?.invoke(payInfo)
        chargeCallback = null
    }

    override fun onWalletQuery(success: Boolean, list: List<WalletProduct>?, desc_code: Int?, e: Exception?) {
        // Only the product list is forwarded, and it may be null; the callback is cleared so a
        // repeated result is not delivered twice.
        walletQueryCallback?.invoke(list)
        walletQueryCallback = null
    }
}
