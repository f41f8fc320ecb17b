// Stands in for the PipoPay payment SDK's upload-token request (the maker's, not rebuilt): the content
// (getToken) with the merchant and app, sent to the pay server's upload_token (state code 205).
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTokenRequest extends UploadTokenParams {
    public String appId;

    public UploadTokenRequest() {
    }

    public UploadTokenRequest(String merchantId, String appId, UploadTokenParams params) {
        this.appId = appId;
        setMerchantId(merchantId);
        try {
            JSONObject content = new JSONObject(params.getContent());
            for (java.util.Iterator<String> keys = content.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, content.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public void setMerchantId(String merchantId) {
        put("merchant_id", merchantId);
    }

    public String getToken() {
        return getContent();
    }

    public void send(PayApiCallback<ResponseEntity> callback) {
        put("app_id", appId);
        PayNet.post(null, "/upload_token", content, 205, ResponseEntity::new, callback);
    }
}
