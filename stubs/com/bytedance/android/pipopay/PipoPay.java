// Stand-in for the PipoPay payment SDK (the maker's, not rebuilt): its entry point and pay service. The service
// connects Play billing's client (served, billing 7.1.1) and queries products and runs a pay through it once the
// connection has answered; with no Play Store the connection answers BILLING_UNAVAILABLE, which each query and pay
// then answers (no purchase, unpaid). A pay is for the order whose biz content the app's server made.
package com.bytedance.android.pipopay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayProduct;
import unnamed.PaySkuDetails;
import unnamed.PaymentResponse;
import unnamed.PipoPayInfo;
import unnamed.PipoPaySdk;
import unnamed.ShareModelConverter;
import unnamed.WalletProduct;

public final class PipoPay {
    private static final PipoPayService SERVICE = new PipoPayService();

    private PipoPay() {
    }

    public static PipoPayService getPipoPayService() {
        return SERVICE;
    }

    public interface QueryListener {
        void onQueryResult(PaymentResponse response, List<WalletProduct> products);
    }

    public interface PayListener {
        void onPayResult(PaymentResponse response, PipoPayInfo payInfo);
    }

    /** The pay service: set up with the host's configuration and the app's store key, one pay at a time. */
    public static final class PipoPayService {
        private PipoPaySdk configuration;
        private String iapKey;
        private BillingClient billingClient;
        /** The billing connection's answer; null while it connects. */
        private BillingResult connection;
        /** The calls made while the connection is made, run once it answers. */
        private final List<Runnable> waiting = new ArrayList<>();
        private String payingOrderId;
        private PayListener payListener;

        public synchronized void init(PipoPaySdk configuration, String iapKey) {
            this.configuration = configuration;
            this.iapKey = iapKey;
            BillingClient client = BillingClient.newBuilder(configuration.application).setListener(this::onPurchasesUpdated)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
            billingClient = client;
            connection = null;
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult result) {
                    onConnected(client, result);
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }

        private void onConnected(BillingClient client, BillingResult result) {
            List<Runnable> calls;
            synchronized (this) {
                if (client != billingClient) {
                    return;
                }
                connection = result;
                calls = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable call : calls) {
                call.run();
            }
        }

        /** Runs the call once the connection has answered (next on the main thread, when it has). */
        private synchronized void whenConnected(Runnable call) {
            if (connection == null) {
                waiting.add(call);
            } else {
                new Handler(Looper.getMainLooper()).post(call);
            }
        }

        public synchronized PipoPaySdk getConfiguration() {
            return configuration;
        }

        public synchronized boolean isInited() {
            return billingClient != null;
        }

        public synchronized void queryProducts(List<String> productIds, QueryListener listener) {
            if (billingClient == null) {
                listener.onQueryResult(new PaymentResponse(-1, -1, "pipo pay not inited"), null);
                return;
            }
            BillingClient client = billingClient;
            whenConnected(() -> querySkus(client, productIds, (code, skus) -> {
                if (code != BillingClient.BillingResponseCode.OK || skus == null) {
                    listener.onQueryResult(new PaymentResponse(code, code, "query products failed"), null);
                    return;
                }
                List<PaySkuDetails> products = new ArrayList<>();
                try {
                    for (SkuDetails details : skus) {
                        products.add(new PaySkuDetails(details.getOriginalJson()));
                    }
                } catch (JSONException e) {
                    listener.onQueryResult(new PaymentResponse(-1, -1, "bad sku details"), null);
                    return;
                }
                listener.onQueryResult(new PaymentResponse(0, 0, "success"), ShareModelConverter.convertItems(products));
            }));
        }

        private interface SkusListener {
            void onSkus(int code, List<SkuDetails> skus);
        }

        /** The store's details of the products, or the connection's code when it failed. */
        private void querySkus(BillingClient client, List<String> productIds, SkusListener listener) {
            BillingResult connected;
            synchronized (this) {
                connected = client == billingClient ? connection : null;
            }
            // Released meanwhile: the client is disconnected.
            int code = connected == null ? BillingClient.BillingResponseCode.SERVICE_DISCONNECTED : connected.getResponseCode();
            if (code != BillingClient.BillingResponseCode.OK) {
                listener.onSkus(code, null);
                return;
            }
            client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(productIds).setType(BillingClient.SkuType.INAPP).build(),
                    (result, skus) -> listener.onSkus(result.getResponseCode(), skus));
        }

        /** Buys the product named in the order's biz content; the outcome goes to the listener. */
        public synchronized void pay(Activity activity, PayProduct product, PayListener listener) {
            if (billingClient == null) {
                listener.onPayResult(new PaymentResponse(-1, -1, "pipo pay not inited"), null);
                return;
            }
            if (payListener != null) {
                listener.onPayResult(new PaymentResponse(-1, -1, "another pay is running"), null);
                return;
            }
            String productId;
            try {
                JSONObject bizContent = new JSONObject(product.bizContent);
                payingOrderId = bizContent.getString("order_id");
                productId = bizContent.getString("product_id");
            } catch (JSONException | NullPointerException e) {
                listener.onPayResult(new PaymentResponse(-1, -1, "bad biz content"), null);
                return;
            }
            payListener = listener;
            BillingClient client = billingClient;
            whenConnected(() -> querySkus(client, java.util.Collections.singletonList(productId), (code, skus) -> {
                if (code != BillingClient.BillingResponseCode.OK || skus == null || skus.isEmpty()) {
                    onPayEnded(code == BillingClient.BillingResponseCode.OK ? BillingClient.BillingResponseCode.ITEM_UNAVAILABLE : code, null);
                    return;
                }
                BillingResult launched = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skus.get(0)).build());
                if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onPayEnded(launched.getResponseCode(), null);
                }
            }));
        }

        private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            onPayEnded(result.getResponseCode(), purchases);
        }

        private void onPayEnded(int code, List<Purchase> purchases) {
            PayListener listener;
            String orderId;
            synchronized (this) {
                listener = payListener;
                orderId = payingOrderId;
                payListener = null;
                payingOrderId = null;
            }
            if (listener == null) {
                return;
            }
            if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
                listener.onPayResult(new PaymentResponse(0, 0, "success"), new PipoPayInfo(orderId));
            } else {
                listener.onPayResult(new PaymentResponse(code, code, "purchase not paid"), null);
            }
        }

        public synchronized void release() {
            if (billingClient != null) {
                billingClient.endConnection();
            }
            configuration = null;
            iapKey = null;
            billingClient = null;
            connection = null;
            waiting.clear();
            payListener = null;
            payingOrderId = null;
        }
    }
}
