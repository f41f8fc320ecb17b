// Stand-in for the global IAP SDK's confirm-order call (the maker's, not rebuilt): a store purchase and
// its order, for the IAP server to check and mark paid (OrderApi posts it).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderRequest {
    public final JSONObject body = new JSONObject();

    private void put(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setAppId(String appId) {
        put("app_id", appId);
    }

    public void setUid(String uid) {
        put("uid", uid);
    }

    public void setSkuId(String skuId) {
        put("sku_id", skuId);
    }

    public void setOrderId(String orderId) {
        put("order_id", orderId);
    }

    public void setPackageName(String packageName) {
        put("package_name", packageName);
    }

    public void setPurchaseTime(long purchaseTime) {
        put("purchase_time", purchaseTime);
    }

    public void setPurchaseToken(String purchaseToken) {
        put("purchase_token", purchaseToken);
    }

    public void setSignature(String signature) {
        put("signature", signature);
    }

    public void setPayload(String payload) {
        put("payload", payload);
    }

    public ConfirmOrderResponse.Result parseResponse(JSONObject response) throws JSONException {
        return new ConfirmOrderResponse.Result(response);
    }
}
