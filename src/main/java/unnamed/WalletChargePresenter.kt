/*
 * Runs an in-app diamond purchase: it loads deal packages from the server, asks the pay manager
 * for store product details, creates a server order, hands that order to the pay manager, and then
 * polls the order result. Pay manager results return through payCallback, where code 1 leads to
 * onDealsLoaded and code 2 leads to onOrderCreated. Progress and errors go to the attached view
 * and the optional recharge listener, and are tracked through WalletTracker. The deal chosen in
 * createOrder2 is kept so that the final success can report its title and id. onDestroy disposes
 * subscriptions and clears the handler, the listener and the shared pay callback.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Message

import com.bytedance.android.live.user.IUserService
import com.bytedance.android.live.wallet.R
import com.bytedance.android.live.wallet.api.IapApi
import com.bytedance.android.live.wallet.api.WalletApi
import com.bytedance.android.live.wallet.mvp.view.MTChargeDealView
import com.bytedance.android.livesdkapi.depend.live.recharge.IRechargeListener
import com.bytedance.android.livesdkapi.wallet.PayCallback
import com.ss.android.common.lib.MobClickCombiner
import com.ss.android.deviceregister.DeviceRegisterManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.DeprecatedStringUtils.isBlankText
import unnamed.DeprecatedStringUtils.isSameText

class WalletChargePresenter(
    private val activity: Activity,
) : BasePresenter<MTChargeDealView>() {

    /**
     * Set during queryDeals before product data arrives; onDealsLoaded then updates these same
     * objects in place with store price, bonus and count.
     */
    private var deals: List<Diamond>? = null

    var listener: IRechargeListener? = null

    /**
     * Receives product queries, order submissions and purchase starts; while it is null, those
     * steps do nothing.
     */
    var callback: PayManager? = null
    /**
     * Holds only the deal-list query, so refreshDeals can cancel it before starting a new one.
     */
    private var disposable: Disposable? = null
    /**
     * Order creation and order checks share this container; clearing it in onDestroy disposes
     * every one of them.
     */
    private val orderDisposables = CompositeDisposable()

    /**
     * The deal last passed to createOrder2, which checkOrder uses to report the title and id on
     * success.
     */
    private var deal: Diamond? = null
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages with what == 111 are acted on, and they hide the progress indicator;
            // onDestroy drops any that are still pending.
            if (msg.what == 111) {
                run {
                    view?.hideProgress()
                }
            }
        }
    }

    private val walletApiLazy = lazy { ServiceLocator.getInstance().getService(WalletApi::class.java) }
    private val iapApiLazy = lazy { ServiceLocator.getInstance().getService(IapApi::class.java) }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        orderDisposables.clear()
        listener = null
        handler.removeCallbacksAndMessages(null)
        PayHolder.getInstance().callback = null
    }

    fun createOrder2(deal: Diamond) {
        this.deal = deal
        view?.showProgress(R.string.ttlive_live_loading)
        // The server order is built from the deal's id, count and bonus; on success, the signed
        // request in the response is copied into a PayProduct for callback.submitOrder.
        orderDisposables.add(iapApi
            .createOrder(
                3,
                deal.id,
                deal.count,
                0,
                deal.bonus,
            )
            .compose(RxUtils.createSubject())
            .subscribe(
                {
                    val productMeta = it.data.request
                    val productParam = PayProduct()
                    productParam.userId = ServiceLocator2.getService(IUserService::class.java).user()
                        .currentUserId.toString()
                    productParam.bizContent = productMeta.bizContent
                    productParam.payType = "0"
                    productParam.deviceId = DeviceRegisterManager.getDeviceId()
                    productParam.sign = productMeta.sign
                    productParam.timestamp = productMeta.timestamp
                    productParam.merchantId = productMeta.merchantId

                    WalletTracker.trackEvent(
                        "ttlive_wallet_create_order",
                        HashMap<String, Any>().apply {
                            put("bizContent", productMeta.bizContent)
                        },
                    )
                    callback?.submitOrder(productParam)
                },
                {
                    WalletTracker.trackError("ttlive_wallet_create_order", 31, it.message)
                    view?.hideProgress()
                    MobClickCombiner.onEvent(
                        ScreenUtils.getContext(), "recharge_pay_result", "fail_google_create_order_fail",
                        -1, -1,
                    )
                    // The listener and the view always get an Exception: any other Throwable is
                    // replaced by an empty one.
                    val ex: Exception = if (it is Exception) it else Exception()
                    listener?.apply {
                        onFail(ex, "fail_google_create_order_fail", 10001)
                    }
                    view?.onPayError(ex, 0)
                },
            ))
    }

    private val payCallback = object : PayCallback {
        override fun onSuccess(requestCode: Int, result: Any?) {
            // Any request code other than 1 or 2 is ignored.
            when (requestCode) {
                1 -> {
                    onDealsLoaded(result)
                }
                2 -> {
                    onOrderCreated(result)
                }
            }
        }

        override fun onFailed(requestCode: Int, broadcastCode: Int, msg: String?, exception: Exception?) {
            when (requestCode) {
                1 -> {
                    listener?.apply {
                        // A failed product query reports panel state 0 with the broadcast code and
                        // ends the list loading.
                        onPayPanelShow(0, broadcastCode, exception?.message)
                    }
                    view?.hideLoading()
                    view?.onDealsLoadError(null, 0)
                }
                2 -> {
                    view?.onPayError(exception, 0)
                    view?.hideProgress()
                }
            }
            // Every failure, whatever its request code, is tracked with the pay manager's message
            // and code.
            WalletTracker.trackError(msg, broadcastCode, exception?.message)
        }
    }

    private fun onOrderCreated(result: Any?) {
        view?.hideProgress()
        // Replaces the creation progress with a new one that stays until checkOrder finishes; if
        // the result is not a PipoPayInfo, no check starts.
        view?.showProgress(0)
        if (result !is PipoPayInfo) return
        checkOrder(result.orderId)
    }

    fun purchase(iapKey: String, pipoHost: String) {
        callback?.startPay(iapKey, pipoHost, activity, payCallback)
    }

    fun refreshDeals() {
        view?.showLoading()
        // Cancels an in-flight query, so only the newest one updates the view.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        queryDeals()
    }

    fun queryDeals() {
        disposable = iapApi
            .fetchDiamondPackage()
            .compose(RxUtils.createSubject())
            .subscribe(
                {
                    val dealList = DealList()
                    dealList.data = it.data
                    // A missing or empty deal list is tracked with code 12 and ends the load
                    // without calling the pay manager.
                    if (CollectionUtils3.isNullOrEmpty(dealList.deals)) {
                        WalletTracker.trackError("ttlive_query_wallet_purchase", 12, "query wallet purchase empty")
                        view?.hideLoading()
                        view?.onDealsLoadError(Exception("list is null"), 0)
                        return@subscribe
                    }
                    listener?.apply { onPayPanelShow(2, 0, "api success") }
                    // Converts the server deals to Diamonds, stores them as deals, and collects
                    // their non-blank iapIds without duplicates; for example, iapIds [a, "", a, b]
                    // give [a, b] for callback.queryProducts.
                    val result = dealList.deals
                        ?.map { Diamond.convert(it) }
                        ?.also { setDeals(it) }
                        ?.mapNotNullTo(ArrayList()) { if (isBlankText(it.iapId)) null else it.iapId }
                        ?.distinct()
                        ?: return@subscribe

                    WalletTracker.trackEvent(
                        "ttlive_query_wallet_purchase",
                        HashMap<String, Any>().apply {
                            put("item_size", result.size)
                        },
                    )

                    callback?.queryProducts(result)
                },
                {
                    WalletTracker.trackError("ttlive_query_wallet_purchase", 11, it?.message)
                    // An ApiException reports its own error code and anything else reports -1;
                    // both cases count one failure in the product list monitor.
                    if (it is ApiException) {
                        val monitorEvent = MonitorEvent()
                        monitorEvent.put("errorCode", it.errorCode)
                        monitorEvent.put("errorDesc", it.message)
                        monitorEvent.report("ttlive_iap_productslist_failure_rate", 1)
                        listener?.apply { onPayPanelShow(0, it.errorCode, it.message) }
                    } else {
                        val monitorEvent = MonitorEvent()
                        monitorEvent.put("errorCode", -1)
                        monitorEvent.put("errorDesc", it?.message ?: "")
                        monitorEvent.report("ttlive_iap_productslist_failure_rate", 1)
                        listener?.apply { onPayPanelShow(0, -1, it?.message ?: "api exception") }
                    }
                    view?.hideLoading()
                    // Only Exception errors reach onDealsLoadError; any other Throwable only ends
                    // the loading.
                    if (it is Exception) {
                        view?.onDealsLoadError(it, 0)
                    }
                },
            )
    }

    private fun onDealsLoaded(result: Any?) {
        if (result == null) {
            view?.hideLoading()
            view?.onDealsLoadError(null, 0)
            return
        }
        // The result is treated as a List of WalletProduct from the product query.
        val products = result as List<WalletProduct>

        view?.hideLoading()

        // Each product whose productId matches a deal's iapId overwrites that deal's price, bonus
        // and count; a deal with no matching product keeps its server values.
        products.forEach { product ->
            deals?.forEach {
                if (isSameText(it.iapId, product.productId)) {
                    it.price = product.price
                    it.bonus = product.bonus
                    it.count = product.count
                }
            }
        }
        // Deals are shown sorted by title; if deals was never set, an empty list is shown instead.
        view?.onDealsLoaded("", deals?.sortedBy { it.title } ?: mutableListOf())
        listener ?.onPayPanelShow(1, 0, "ok")
    }

    fun setDeals(deals: List<Diamond>) {
        this.deals = deals
    }

    private val iapApi
        get() = iapApiLazy.value

    fun checkOrder(orderId: String) {
        val errorString = "retry"
        orderDisposables.add(iapApi
            .checkOrderResult(orderId)
            .compose(RxUtils.createSubject())
            .flatMap { responseStruct ->
                when (responseStruct.data.status) {
                    1 -> {
                        Observable.just<Any>(responseStruct)
                    }
                    else -> {
                        Observable.error<Any>(Exception(errorString))
                    }
                }
            }
            .retryWhen(RxUtils.createThrottle(3, 1000))
            .subscribe(
                {

                    WalletTracker.trackEvent(
                        "ttlive_wallet_check_order",
                        HashMap<String, Any>().apply {
                            put("orderId", orderId)
                        },
                    )
                    view?.hideProgress()
                    // Both success reports need deal from createOrder2; if none is set, only the
                    // progress is hidden.
                    deal?.let { view?.onPayOK(it.title, null) }
                    deal?.let { listener?.onSuccess(it.id) }
                },
                {
                    WalletTracker.trackError("ttlive_wallet_check_order", 41, "check order fail")
                    view?.hideProgress()
                    // Wraps a non-Exception Throwable so that onPayError always receives an
                    // Exception.
                    view?.onPayError(it as? Exception ?: Exception(it), R.string.ttlive_error_pay_failed)
                },
            ))
    }
}
