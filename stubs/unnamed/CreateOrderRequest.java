// Stands in for the PipoPay payment SDK's create-order call (the maker's, not rebuilt): the product's
// order (its biz content, signed by the merchant) for a user and product, posted to the pay server's
// create_order (state code 202).
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.CreateOrderResponseEntity;

public class CreateOrderRequest {
    public PayProduct product;
    public String userId;
    public String productId;
    public PayApiCallback<CreateOrderResponseEntity> callback;

    public CreateOrderRequest(PayProduct product, String userId, String productId,
            PayApiCallback<CreateOrderResponseEntity> callback) {
        this.product = product;
        this.userId = userId;
        this.productId = productId;
        this.callback = callback;
    }

    public void execute() {
        UploadTokenParams body = new UploadTokenParams();
        body.setUserId(userId);
        body.setProductId(productId);
        body.put("merchant_id", product.merchantId);
        body.put("biz_content", product.bizContent);
        body.put("sign", product.sign);
        body.put("timestamp", product.timestamp);
        PayNet.post(product.getHost(), "/create_order", body.content, 202, CreateOrderResponseEntity::new, callback);
    }
}
