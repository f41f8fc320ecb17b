// Stand-in for the PipoPay payment SDK (the maker's, not rebuilt): its entry point and pay service. The service
// queries products and runs a pay through Play billing (the billing stand-in, which answers unavailable, so no
// purchase is made and a pay ends unpaid); a pay is for the order whose biz content the app's server made.
package com.bytedance.android.pipopay;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayProduct;
import unnamed.PaymentResponse;
import unnamed.PipoPayInfo;
import unnamed.PipoPaySdk;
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
        private String payingOrderId;
        private PayListener payListener;

        public synchronized void init(PipoPaySdk configuration, String iapKey) {
            this.configuration = configuration;
            this.iapKey = iapKey;
            billingClient = BillingClient.newBuilder(configuration.application).setListener(this::onPurchasesUpdated).build();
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
            billingClient.querySkuDetailsAsync(productIds, (code, skuDetailsList) -> {
                if (code != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                    listener.onQueryResult(new PaymentResponse(code, code, "query products failed"), null);
                    return;
                }
                List<WalletProduct> products = new ArrayList<>();
                for (SkuDetails details : skuDetailsList) {
                    WalletProduct product = new WalletProduct();
                    product.setProductId(details.b());
                    products.add(product);
                }
                listener.onQueryResult(new PaymentResponse(0, 0, "success"), products);
            });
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
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSku(productId).build());
        }

        private void onPurchasesUpdated(int code, List<Purchase> purchases) {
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
            configuration = null;
            iapKey = null;
            billingClient = null;
            payListener = null;
            payingOrderId = null;
        }
    }
}
