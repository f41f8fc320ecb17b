package unnamed;

import android.app.Activity;

import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.api.IapApi;
import com.bytedance.android.livesdkapi.wallet.PayCallback;
import com.bytedance.android.pipopay.PipoPay;
import com.ss.android.deviceregister.DeviceRegisterManager;

import java.util.List;

/**
 * The store payment the wallet center and the charge presenter hand their payment calls to: it sets
 * up the pay SDK (PipoPay) with the store key and pay host (for the app's aid and channel), queries the store's products and pays
 * for orders, telling the callback given to initPay (request code 1 for a product query, 2 for a
 * pay); before initPay or after releasePay nobody is told.
 */
public class PayManager {
    public static final int TYPE_QUERY = 1;
    public static final int TYPE_CHARGE = 2;

    private PayCallback callback;
    private Activity activity;

    public void initPay(String productId, String extra, Activity context, PayCallback callback) {
        startPay(productId, extra, context, callback);
    }

    /**
     * iapKey is the store's key for the app, pipoHost the pay SDK's server.
     */
    public void startPay(String iapKey, String pipoHost, Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        AppInfo appInfo = new AppInfo();
        appInfo.setAid(AppHolder.get().getAppId());
        appInfo.channel = AppHolder.get().getChannel();
        PipoPaySdk configuration = new PipoPaySdk.Builder(activity.getApplication(), appInfo)
                .setServerUrl(pipoHost)
                .setTesting(false)
                .build();
        PipoPay.getPipoPayService().init(configuration, iapKey);
    }

    public void releasePay() {
        callback = null;
        activity = null;
        PipoPay.getPipoPayService().release();
    }

    public void queryWallet(List<String> productIds) {
        queryProducts(productIds);
    }

    public void queryProducts(List<String> productIds) {
        PipoPay.getPipoPayService().queryProducts(productIds, (response, products) -> {
            if (callback == null) {
                return;
            }
            if (response.isSuccess()) {
                callback.onSuccess(TYPE_QUERY, products);
            } else {
                callback.onFailed(TYPE_QUERY, response.getCode(), response.getMessage(), null);
            }
        });
    }

    /**
     * Charges the diamond package dealId: the live server makes the order, then the pay SDK pays
     * for it. The currency and price are the store's, which the server's order already holds.
     */
    public void charge(int dealId, String currency, long priceAmountMicros) {
        ServiceLocator.getInstance().getService(IapApi.class)
                .createOrder(3, dealId, 0, 0, 0)
                .compose(RxUtils.createSubject())
                .subscribe(response -> {
                    PaymentRequest request = response.data == null ? null : response.data.request;
                    if (request == null) {
                        onChargeFailed(-1, "create order failed", null);
                        return;
                    }
                    PayProduct product = new PayProduct();
                    product.userId = String.valueOf(ServiceLocator2.getService(IUserService.class).user().getCurrentUserId());
                    product.bizContent = request.getBizContent();
                    product.payType = "0";
                    product.deviceId = DeviceRegisterManager.getDeviceId();
                    product.sign = request.getSign();
                    product.timestamp = request.getTimestamp();
                    product.merchantId = request.getMerchantId();
                    submitOrder(product);
                }, error -> onChargeFailed(error instanceof ApiException ? ((ApiException) error).getErrorCode() : -1,
                        error.getMessage(), error instanceof Exception ? (Exception) error : new Exception(error)));
    }

    public void submitOrder(PayProduct product) {
        if (activity == null) {
            return;
        }
        PipoPay.getPipoPayService().pay(activity, product, (response, payInfo) -> {
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(TYPE_CHARGE, payInfo);
                }
            } else {
                onChargeFailed(response.getCode(), response.getMessage(), null);
            }
        });
    }

    private void onChargeFailed(int code, String msg, Exception e) {
        if (callback != null) {
            callback.onFailed(TYPE_CHARGE, code, msg, e);
        }
    }
}
