// Stands in for the PipoPay payment SDK's upload-token content (the maker's, not rebuilt): the order,
// product, purchase, user, extra, price and currency, as the JSON sent.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTokenParams {
    public final JSONObject content = new JSONObject();

    public void put(String key, Object value) {
        try {
            content.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void setOrderId(String orderId) {
        put("order_id", orderId);
    }

    public void setProductId(String productId) {
        put("product_id", productId);
    }

    public void setPurchaseToken(String purchaseToken) {
        put("purchase_token", purchaseToken);
    }

    public void setUserId(String userId) {
        put("user_id", userId);
    }

    public void setExtra(String extra) {
        put("extra", extra);
    }

    public void setOriginalJson(String originalJson) {
        put("original_json", originalJson);
    }

    public void setSignature(String signature) {
        put("signature", signature);
    }

    public void setPrice(String price) {
        put("price", price);
    }

    public void setCurrency(String currency) {
        put("currency", currency);
    }

    public String getContent() {
        return content.toString();
    }
}
