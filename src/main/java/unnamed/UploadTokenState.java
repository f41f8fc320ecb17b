/*
 * Pay flow state that uploads a purchase token to the server and then moves to the next state.
 * execute bails out for cancelled or failed flows, fails on an unsuccessful pay result, builds an
 * UploadTokenRequest from the context, starts a PendingUpload record and fires UploadTokenApi.
 * UploadTokenCallback closes that record, then continues through executeState, which asks
 * AppContextHolder for the next state, or fails the flow.
 */
package unnamed;

import com.bytedance.android.pipopay.api.EventListener;
import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;
import com.bytedance.android.pipopay.impl.state.State;

public class UploadTokenState extends BasePayState {


    public UploadTokenState(PayContext payContext, ExecutorManager executorManager, PayListener listener, EventListener eventListener) {
        super(payContext, executorManager, listener, eventListener);
    }

    @Override
    public void execute(PayContext2 context) {
        // Base execution runs first; the state checks below rely on it.
        super.execute(context);

        // nothing to do once the pay flow is cancelled or failed
        if (context.isCancelled() || context.isFailed()) {
            return;
        }

        // A payment that did not succeed never reaches the upload; the flow fails with that
        // response.
        PaymentResponse response = getPayResult();
        if (!response.isSuccess()) {
            fail(response);
            return;
        }

        // The product must be present: its merchant id, host and app id are all read without a
        // null check.
        PayProduct product = context.getProduct();
        final UploadTokenRequest uploadTokenRequest = new UploadTokenRequest();
        uploadTokenRequest.setOrderId(context.getOrderId());
        uploadTokenRequest.setProductId(context.getProductId());
        uploadTokenRequest.setUserId(context.getUserId());
        uploadTokenRequest.setMerchantId(product.getMerchantId());
        PurchaseInfo purchaseInfo = context.getPurchase();
        // Token and signature are set only when a purchase exists; otherwise the request keeps its
        // default values for them.
        if (purchaseInfo != null) {
            uploadTokenRequest.setPurchaseToken(purchaseInfo.getPurchaseToken());
            uploadTokenRequest.setSignature(purchaseInfo.getSignature());
        }
        PaySkuDetails skuDetails = context.getSkuDetails();
        if (skuDetails != null) {
            final double amount = skuDetails.getPriceAmountMicros();
            // The price comes in micro-units; for example 1990000 micros divides to 1.99 and is
            // sent as "1.99".
            uploadTokenRequest.setPrice(String.valueOf(amount / 1E06));
            uploadTokenRequest.setCurrency(skuDetails.getPriceCurrencyCode());
        }
        PayLogger.log("{PipoPay}", "UploadTokenState : upload token , productId:" + context.getProductId());
        final PendingUpload pendingRequest = new PendingUpload(context.getProductId(), context.getOrderId(), uploadTokenRequest.getToken(), context.getPayType());
        // The pending record starts before the network call so the callback can finish it with the
        // outcome.
        pendingRequest.start();

        new UploadTokenApi(product.getHost(), product.getAppId(), uploadTokenRequest).execute(new UploadTokenCallback(pendingRequest));
    }

    public static void resumeFromState(UploadTokenState state) {
        state.executeState();
    }

    public final void executeState() {
        final State tipState = AppContextHolder.getNextState(this);
        if (tipState != null) {
            // Uses the state's inherited context field, not the argument given to execute. A null
            // next state ends the flow here.
            tipState.execute(context);
        }
    }

    public class UploadTokenCallback implements PayApiCallback<ResponseEntity> {
        public PendingUpload pendingRequest;

        public UploadTokenCallback(PendingUpload pendingRequest) {
            this.pendingRequest = pendingRequest;
        }

        @Override
        public void onSuccess(ResponseEntity response) {
            // The pending record is closed as successful before the flow advances to the next
            // state.
            pendingRequest.finish(true, null);
            resumeFromState(UploadTokenState.this);
        }

        @Override
        public void onFailed(PaymentResponse response) {
            // The failure response is recorded on the pending upload and then fails the whole
            // flow.
            pendingRequest.finish(false, response);
            fail(response);
        }
    }

    @Override
    public PayStateType getCurrentPayState() {
        return PayStateType.UploadToken;
    }

    @Override
    public int getErrorCode() {
        return 205;
    }

}
