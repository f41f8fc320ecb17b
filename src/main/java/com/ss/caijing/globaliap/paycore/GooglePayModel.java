/*
 * Runs one Google Play purchase from start to finish: it creates an order on the server, launches
 * the purchase flow, then confirms the purchase with the server. startPay stores the activity, the
 * parameters and the callback, then posts a CreateOrderRequest once the setup listener reports
 * success. CreateOrderCallback saves the product, trade number, merchant and amount into the
 * model's fields. It then starts the purchase with a listener that handles only the first result
 * it gets. A successful purchase goes through sendOrder with a ConfirmCallback, which reposts
 * itself on the shared Handler after 2 seconds on each failure, for up to five attempts. Results
 * reach the caller through ICallback, and onDestroy cancels a pending retry.
 */
package com.ss.caijing.globaliap.paycore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.ss.base.mvp.lifecycle.ILifeCycleListener;
import com.ss.base.rx.Observer;
import com.ss.caijing.globaliap.paycore.callbacklistener.BillingConsumeFinishedListener;
import com.ss.caijing.globaliap.paycore.callbacklistener.BillingPurchasesUpdatedListener;
import com.ss.caijing.globaliap.paycore.callbacklistener.IQueryPurchaseListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BasePayModel;
import unnamed.BillingStatus;
import unnamed.CJPayLog;
import unnamed.ConfirmOrderRequest;
import unnamed.ConfirmOrderResponse;
import unnamed.ContextUtil;
import unnamed.CreateOrderRequest;
import unnamed.IapEventReporter;
import unnamed.OrderApi;
import unnamed.OrderRequest;
import unnamed.OrderUtil;
import unnamed.PayParamUtil;
import unnamed.PayReporter;
import unnamed.PayResultFactory;
import unnamed.PurchaseWrapper;
import unnamed.RestoreOrderObserver;

/**
 * Registered as a lifecycle listener so its owner can forward events; only onDestroy does any
 * work, while resume and pause do nothing.
 */
public class GooglePayModel extends BasePayModel implements ILifeCycleListener {
    /**
     * Held weakly so a pending purchase does not keep the activity alive; CreateOrderCallback
     * drops the server response if the activity has already been collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Raw parameter string read through PayParamUtil for the keys "order", "app_id", "uid",
     * "merchant_id" and "total_amount".
     */
    public String payParams;
    public ICallback callback;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the model, so delayed
     * confirm retries run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Stays null until startPay runs; both server callbacks return early without notifying anyone
     * while it is null.
     */
    public CJBillingManager billingManager = null;
    public boolean testMode;
    /**
     * Set by the first purchase result and never cleared in this class, so every later result is
     * ignored for the rest of the model's life.
     */
    public boolean purchaseCompleted = false;

    /**
     * Filled from the create-order response; merchantId and tradeAmount are reused later in the
     * purchase and confirm reports.
     */
    public String productId;
    public String tradeNo;
    public String merchantId;
    public long tradeAmount;

    /**
     * Holds only the most recently scheduled retry, which is the one onDestroy can cancel.
     */
    public ConfirmRetryTask confirmTask;

    public GooglePayModel(Context context, boolean testMode) {
        super(context);
        this.testMode = testMode;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Removing the queued task keeps a confirm request from being sent after the owner is
        // destroyed.
        if (confirmTask != null) {
            handler.removeCallbacks(confirmTask);
            confirmTask = null;
        }
    }

    public void startPay(Activity activity, String payParams,
                         String payMethod, ICallback callback) {
        activityRef = new WeakReference<>(activity);
        this.payParams = payParams;
        this.callback = callback;
        // The host is reported before any billing work starts, so it is logged even when setup
        // fails.
        String server = ContextUtil.getHost(getContext());
        IapEventReporter.reportUploadHost(server, "gp_model");
        // A new manager is built on every startPay call and replaces the previous one.
        billingManager = new CJBillingManager(getContext());
        billingManager.q(new CJBillingManager.IBillingServiceSetUpListener() {
            @Override
            public void onConnectServiceSucceed() {
                // A missing or empty "order" value fails right away with orderError, and no
                // request is sent.
                String order = PayParamUtil.getString(payParams, "order", null);
                if (TextUtils.isEmpty(order)) {
                    CJPayLog.info("order is null");
                    GooglePayModel.this.callback
                            .onFailed(PayResultFactory.orderError("order is null"));
                    return;
                }
                // Any exception while building or posting the request is reported to the caller as
                // an order parse failure.
                try {
                    CreateOrderRequest request = new CreateOrderRequest();
                    request.setOrder(order);
                    OrderApi.post(request, new CreateOrderCallback());
                } catch (Exception e) {
                    GooglePayModel.this.callback
                            .onFailed(PayResultFactory.orderError("order parse failed"));
                }
            }

            @Override
            public void onConnectServiceFailed(BillingStatus status) {
                // If setup fails, no order is created and the caller gets serviceUnavailable.
                GooglePayModel.this.callback.onFailed(PayResultFactory.serviceUnavailable());
            }
        });
    }

    /**
     * Copies every purchase field from the OrderRequest and adds app_id and uid from payParams,
     * each defaulting to an empty string when absent.
     */
    public final ConfirmOrderRequest buildRequest(OrderRequest orderRequest) {
        String appId = PayParamUtil.getString(payParams, "app_id", "");
        String uid = PayParamUtil.getString(payParams, "uid", "");

        ConfirmOrderRequest request;
        request = new ConfirmOrderRequest();
        request.setAppId(appId);
        request.setSkuId(orderRequest.getSkuId());
        request.setOrderId(orderRequest.getOrderId());
        request.setPackageName(orderRequest.getPackageName());
        request.setPurchaseTime(orderRequest.getPurchaseTime());
        request.setPurchaseToken(orderRequest.getPurchaseToken());
        request.setSignature(orderRequest.getSignature());
        request.setUid(uid);
        request.setPayload(orderRequest.getPayload());
        return request;
    }

    /**
     * Each call overwrites confirmTask, so after several failures only the latest pending retry is
     * tracked; the delay is 2000 ms.
     */
    public final void postDelayedRetry(OrderRequest orderRequest, Observer<JSONObject> observer) {
        confirmTask = new ConfirmRetryTask(orderRequest, observer);
        handler.postDelayed(confirmTask, 2000);
    }

    /**
     * Shared path for the first confirm, for each delayed retry and for restoring purchases that
     * are already owned.
     */
    public final void sendOrder(OrderRequest orderRequest, Observer<JSONObject> observer) {
        ConfirmOrderRequest request = buildRequest(orderRequest);
        OrderApi.post(request, observer);
    }

    /**
     * Resends the same request with the same observer, so a ConfirmCallback's retryCount carries
     * over from one attempt to the next.
     */
    public class ConfirmRetryTask implements Runnable {
        public OrderRequest orderRequest;
        public Observer<JSONObject> observer;

        public ConfirmRetryTask(OrderRequest orderRequest, Observer<JSONObject> observer) {
            this.orderRequest = orderRequest;
            this.observer = observer;
        }

        @Override
        public void run() {
            sendOrder(orderRequest, observer);
        }
    }

    /**
     * One instance per purchase, passed again to every retry so that its failure count builds up
     * across attempts.
     */
    public class ConfirmCallback implements Observer<JSONObject> {
        public int retryCount = 0;
        public OrderRequest orderRequest;

        public ConfirmCallback(OrderRequest orderRequest) {
            this.orderRequest = orderRequest;
        }

        @Override
        public void onSuccess(JSONObject response) {
            // With no billing manager the response is dropped and the caller hears nothing.
            if (billingManager == null) {
                return;
            }

            String appId = PayParamUtil.getString(payParams, "app_id", "");
            ConfirmOrderRequest request = new ConfirmOrderRequest();
            try {
                // The response is parsed with ConfirmOrderRequest; a JSONException takes the
                // failure path with code -999.
                ConfirmOrderResponse.Result result = request.parseResponse(response);
                if (result.isSuccess()) {
                    CJPayLog.info("confirm order success");
                    // The caller is told of success before the consume runs; the consume outcome
                    // is only reported and logged and never changes the result.
                    callback.onSuccess();
                    IapEventReporter.reportConsumeStart(appId, true);
                    billingManager.i(testMode,
                            orderRequest.getPurchaseToken(), new BillingConsumeFinishedListener() {
                                @Override
                                public void onConsumeFinished(BillingStatus status) {
                                    IapEventReporter.reportConsumeResult(appId,
                                            status.responseCode, true);
                                    // Only an OK response code counts as a consumed purchase; any
                                    // other code just logs a different debug line.
                                    if (status.responseCode == BillingClient.BillingResponseCode.OK) {
                                        CJPayLog.debug("consume success after confirm order");
                                    } else {
                                        CJPayLog.debug("consume fail after confirm order");
                                    }
                                }
                            });
                    PayReporter.reportConfirmResult(appId, merchantId, tradeAmount,
                            true, testMode, result.mCode, result.mMessage);
                } else {
                    // A rejection from the server counts as a failure and is retried the same way
                    // as a network error.
                    handleConfirmFailure(appId, result.mMessage, result.mCode);
                }
            } catch (JSONException e) {
                CJPayLog.info("json server error");
                handleConfirmFailure(appId, "json exception", "-999");
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport errors use code -998 and go through the same retry path.
            CJPayLog.info("network server error");
            handleConfirmFailure(PayParamUtil.getString(payParams, "app_id", ""),
                    "network server error", "-998");
        }

        /**
         * Example: failures one to four raise retryCount to 1 through 4, and each schedules a
         * resend 2 s later; the fifth failure reports the final result, so there are five attempts
         * in all. The -998 and -999 paths always carry a non-empty message, so their final failure
         * comes through serverError, not networkError.
         */
        public final void handleConfirmFailure(String appId, String message, String errorCode) {
            retryCount++;
            CJPayLog.info("confirm failed, retry ->" + retryCount);
            if (retryCount < 5) {
                postDelayedRetry(orderRequest, this);
            } else {
                CJPayLog.info("confirm order failed");
                if (TextUtils.isEmpty(message)) {
                    callback.onFailed(PayResultFactory.networkError());
                } else {
                    callback.onFailed(PayResultFactory.serverError(message));
                }
                PayReporter.reportConfirmResult(appId, merchantId, tradeAmount,
                        false, testMode, errorCode, message);
            }
        }
    }

    /**
     * Handles the create-order reply and, on success, starts the purchase flow whose result drives
     * the confirm step.
     */
    public class CreateOrderCallback implements Observer<JSONObject> {

        @Override
        public void onSuccess(JSONObject response) {
            // If the manager is missing or the activity was collected, the reply is dropped
            // without a callback or a report.
            if (billingManager == null) {
                return;
            }
            if (activityRef.get() == null) {
                return;
            }

            String appId = PayParamUtil.getString(payParams, "app_id", "");
            String uid = PayParamUtil.getString(payParams, "uid", "");
            try {
                CreateOrderRequest request = new CreateOrderRequest();
                CreateOrderRequest.Result result = request.parseResponse(response);
                if (result.isSuccess()) {
                    CJPayLog.info("create order success");
                    // These fields must be set before the purchase starts, because the listener
                    // and ConfirmCallback read them when they report.
                    productId = result.mProductId;
                    tradeNo = result.mTradeNo;
                    merchantId = result.mMerchantId;
                    tradeAmount = result.mTradeAmount;
                    // The order info comes from appId, uid and merchantId, and the price label
                    // from tradeNo and the amount; both are passed with productId and testMode to
                    // billingManager.l.
                    String orderInfo = OrderUtil.buildOrderInfo(appId, uid, merchantId);
                    String priceLabel = OrderUtil.buildPriceLabel(tradeNo, tradeAmount);
                    PayReporter.reportCreateOrderSuccess(appId, merchantId, tradeAmount,
                            testMode);
                    billingManager.l(activityRef.get(), productId, orderInfo, priceLabel, testMode,
                            new BillingPurchasesUpdatedListener() {

                        @Override
                        public void onPurchasesCompleted(BillingStatus status,
                                                         @Nullable PurchaseWrapper purchase,
                                                         @Nullable SkuDetails skuDetails) {
                            if (purchaseCompleted) {
                                return;
                            }
                            purchaseCompleted = true; //只会有一个onSuccess发生；故一旦回调就把该标志置为true;

                            // toRequest can return null; an OK code with a null request falls into
                            // the last branch and fails with fromCode(100).
                            OrderRequest orderRequest = OrderUtil.toRequest(status, purchase);
                            int pageResCode = status.responseCode;

                            IapEventReporter.reportPageResult(appId, pageResCode, status.message);

                            // Only OK with a built request moves on to server confirmation; the
                            // purchase is reported as a success at that point, before the confirm
                            // ends.
                            if (pageResCode == BillingClient.BillingResponseCode.OK
                                    && orderRequest != null) {
                                sendOrder(orderRequest, new ConfirmCallback(orderRequest));
                                PayReporter.reportPurchaseResult(appId, merchantId, tradeAmount,
                                        true, false, testMode);
                                CJPayLog.debug("google pay success, start confirming");
                            } else if (pageResCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                callback.onFailed(
                                        PayResultFactory.fromCode(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED + 100, ""));
                                if (billingManager != null) {
                                    billingManager.o(new IQueryPurchaseListener() {
                                        @Override
                                        public void onQueryFinished(List<PurchaseWrapper> list) {
                                            // A null or empty list sends nothing and skips the
                                            // size report.
                                            if (list == null || list.isEmpty()) {
                                                return;
                                            }
                                            for (PurchaseWrapper purchase : list) {
                                                // Every restored purchase is built with the status
                                                // from the purchase flow, not a status of its own.
                                                OrderRequest orderRequest =
                                                        OrderUtil.toRequest(status, purchase);
                                                sendOrder(orderRequest,
                                                        new RestoreOrderObserver(orderRequest, billingManager));
                                            }
                                            IapEventReporter.reportUnconsumedSize(list.size(), true);
                                        }
                                    });
                                }
                                PayReporter.reportPurchaseResult(appId, merchantId, tradeAmount,
                                        false, false, testMode);
                                IapEventReporter.reportUnconsumedOnBuyFlow(appId);
                            } else {
                                // Codes are offset by 100 before they reach the caller; for
                                // example USER_CANCELED, which is 1, becomes 101 and is also
                                // reported as a cancellation.
                                Bundle error = PayResultFactory.fromCode(pageResCode + 100, "");
                                callback.onFailed(error);
                                PayReporter.reportPurchaseResult(appId, merchantId, tradeAmount,
                                        false, pageResCode == BillingClient.BillingResponseCode.USER_CANCELED,
                                        testMode);
                            }
                        }
                    });
                    // This report takes merchant_id and total_amount from payParams, while the
                    // purchase and confirm reports use the values from the server response.
                    PayReporter.reportCreateOrderResult(
                            PayParamUtil.getString(payParams, "app_id", ""),
                            PayParamUtil.getString(payParams, "merchant_id", ""),
                            PayParamUtil.getString(payParams, "total_amount", ""),
                            true,
                            testMode,
                            result.mCode,
                            result.mMessage);
                } else {
                    // A server rejection ends the flow with the server's message, and no purchase
                    // is started.
                    CJPayLog.info("create order failed");
                    callback.onFailed(PayResultFactory.createFailed(result.mMessage));
                    PayReporter.reportCreateOrderResult(
                            PayParamUtil.getString(payParams, "app_id", ""),
                            PayParamUtil.getString(payParams, "merchant_id", ""),
                            PayParamUtil.getString(payParams, "total_amount", ""),
                            false,
                            testMode,
                            result.mCode,
                            result.mMessage);
                }
            } catch (JSONException e) {
                // A reply that cannot be parsed is shown to the caller as a network error and
                // reported with code -0001.
                CJPayLog.info("network error");
                callback.onFailed(PayResultFactory.networkError());
                PayReporter.reportCreateOrderResult(
                        PayParamUtil.getString(payParams, "app_id", ""),
                        PayParamUtil.getString(payParams, "merchant_id", ""),
                        PayParamUtil.getString(payParams, "total_amount", ""),
                        false,
                        testMode,
                        "-0001",
                        "Exception");
            }
        }

        @Override
        public void onError(Throwable e) {
            CJPayLog.info("network server error");
            callback.onFailed(PayResultFactory.networkError());
            PayReporter.reportCreateOrderResult(
                    PayParamUtil.getString(payParams, "app_id", ""),
                    PayParamUtil.getString(payParams, "merchant_id", ""),
                    PayParamUtil.getString(payParams, "total_amount", ""),
                    false,
                    testMode,
                    "-0002",
                    "Request fail");
        }
    }

    /**
     * Caller-facing result contract: onSuccess fires once the server accepts the confirm, and
     * onFailed gets a Bundle built by PayResultFactory.
     */
    public interface ICallback {
        void onPageStarted();
        void onSuccess();
        void onFailed(Bundle errorCode);
    }
}
