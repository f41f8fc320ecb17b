/*
 * Payment flow state that uploads a purchase token once the preceding steps have succeeded.
 * execute gathers order, product, purchase and SKU price data from the shared PayContext2 into
 * UploadTokenParams, starts an UploadTokenMonitor and sends an UploadTokenRequest. The inner
 * UploadCallback finishes the monitor and then either advances to the next state given by
 * LifecycleHelper or reports the failure through onError.
 */
package unnamed;

import com.bytedance.android.pipopay.api.EventListener;
import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;
import com.bytedance.android.pipopay.impl.state.State;

public class ExtraUploadTokenState extends BasePayState {
    /**
     * Static entry point the inner callback uses to advance the flow from this state.
     */
    public static void continueWith(ExtraUploadTokenState extraUploadTokenState) {
        extraUploadTokenState.proceedToNextState();
    }

    @Override
    public PayStateType getCurrentPayState() {
        return PayStateType.ExtraUploadToken;
    }

    @Override
    public int getStateCode() {
        return 205;
    }

    public final void proceedToNextState() {
        // A null next state ends the chain here without error; otherwise the next state runs on
        // the same payContext.
        State state = LifecycleHelper.getNextState(this);
        if (state != null) {
            state.execute(payContext);
        }
    }

    public class UploadCallback implements PayApiCallback<ResponseEntity> {
        public UploadTokenMonitor tokenState;

        public UploadCallback(UploadTokenMonitor monitor) {
            this.tokenState = monitor;
        }

        @Override
        public void onSuccess(ResponseEntity responseEntity) {
            // The monitor is finished first, so the upload result is recorded before the next
            // state starts running.
            this.tokenState.onFinish(true, null);
            continueWith(ExtraUploadTokenState.this);
        }

        @Override
        public void onFailed(PaymentResponse paymentResponse) {
            this.tokenState.onFinish(false, paymentResponse);
            ExtraUploadTokenState.this.onError(paymentResponse);
        }
    }

    @Override
    public void execute(PayContext2 payContext2) {
        // The base execute runs first; the upload proceeds only if the context is then neither
        // finished nor canceled, and a non-successful getResult() ends this state through onError
        // without uploading.
        super.execute(payContext2);
        if (!payContext2.isFinished() && !payContext2.isCanceled()) {
            PaymentResponse response = getResult();
            if (!response.isSuccess()) {
                onError(response);
                return;
            }
            payContext2.markStarted();
            PayProduct product = payContext2.getProduct();
            UploadTokenParams params = new UploadTokenParams();
            params.setOrderId(payContext2.getOrderId());
            params.setProductId(payContext2.getProductId());
            params.setPurchaseToken(payContext2.getPurchaseToken());
            params.setUserId(product.getUserId());
            params.setExtra(payContext2.getExtra());
            PurchaseInfo purchase = payContext2.getPurchase();
            // Purchase and SKU details may be null; the matching fields are then simply left unset
            // in params.
            if (purchase != null) {
                params.setOriginalJson(purchase.getOriginalJson());
                params.setSignature(purchase.getSignature());
            }
            PaySkuDetails skuDetails = payContext2.getSkuDetails();
            if (skuDetails != null) {
                double priceAmountMicros = skuDetails.getPriceAmountMicros();
                Double.isNaN(priceAmountMicros);
                // Converts micros to major units, e.g. 4990000 micros becomes "4.99".
                params.setPrice(String.valueOf(priceAmountMicros / 1000000.0d));
                params.setCurrency(skuDetails.getPriceCurrencyCode());
            }
            PayLogger.info("{PipoPay}", "ExtraUploadTokenState : extra upload token. productId:" + payContext2.getProductId());
            // The monitor receives params.getContent() only after every field above has been set.
            UploadTokenMonitor monitor = new UploadTokenMonitor(payContext2.getProductId(), payContext2.getOrderId(), params.getContent(), payContext2.getPayType());
            monitor.onStart();
            new UploadTokenRequest(product.getMerchantId(), product.getAppId(), params).send(new UploadCallback(monitor));
        }
    }

    public ExtraUploadTokenState(PayManager payManager, ExecutorManager executorManager, PayListener payListener, EventListener eventListener) {
        super(payManager, executorManager, payListener, eventListener);
    }
}
