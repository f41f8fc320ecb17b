// Stands in for the PipoPay payment SDK's create-order call (the maker's, not rebuilt): the product's
// order (its biz content, signed by the merchant) for a user and product, posted to the pay server's
// create_order (state code 202). The global IAP SDK's create-order call (also the maker's) is this class
// too: an order (the app server's) set into the body OrderApi posts, and the IAP server's answer read back.
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.CreateOrderResponseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderRequest {
    public PayProduct product;
    public String userId;
    public String productId;
    public PayApiCallback<CreateOrderResponseEntity> callback;
    public final JSONObject orderBody = new JSONObject();

    public CreateOrderRequest() {
    }

    public void setOrder(String order) throws JSONException {
        orderBody.put("order", order);
    }

    public Result parseResponse(JSONObject response) throws JSONException {
        return new Result(response);
    }

    /** The created trade: the store product to buy, the trade's number, merchant and amount. */
    public static class Result extends ConfirmOrderResponse.Result {
        public String mProductId;
        public String mTradeNo;
        public String mMerchantId;
        public long mTradeAmount;

        public Result(JSONObject response) throws JSONException {
            super(response);
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                mProductId = data.optString("product_id");
                mTradeNo = data.optString("trade_no");
                mMerchantId = data.optString("merchant_id");
                mTradeAmount = data.optLong("trade_amount");
            }
        }
    }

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
