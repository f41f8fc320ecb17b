// Stands in for the PipoPay payment SDK's order-state call (the maker's, not rebuilt): asks the pay
// server for an order's (or a subscription's) state; a cancelled task's answer is dropped.
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.OrderStateResponseEntity;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;
import com.bytedance.android.pipopay.impl.net.entity.SubscriptionOrderStateResponseEntity;


public class OrderStateTask extends PayBaseTask<ResponseEntity> {
    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    public final boolean subscription;
    public volatile boolean cancelled;

    public OrderStateTask(String productId, String purchaseToken, String accountId, String orderId, boolean subscription) {
        super(accountId);
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.subscription = subscription;
    }

    public void execute() {
        UploadTokenParams body = new UploadTokenParams();
        body.setProductId(productId);
        body.setPurchaseToken(purchaseToken);
        body.setUserId(accountId);
        body.setOrderId(orderId);
        PayNet.post(null, subscription ? "/subscription/query" : "/order/query", body.content, getCode(),
                json -> subscription ? new SubscriptionOrderStateResponseEntity(json) : new OrderStateResponseEntity(json),
                new PayApiCallback<ResponseEntity>() {
                    @Override
                    public void onSuccess(ResponseEntity entity) {
                        if (!cancelled && callback != null) {
                            callback.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onFailed(PaymentResponse response) {
                        if (!cancelled && callback != null) {
                            callback.onFailed(response);
                        }
                    }
                });
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public int getCode() {
        return 204;
    }

    @Override
    public String getTitle() {
        return "Query order state";
    }
}
