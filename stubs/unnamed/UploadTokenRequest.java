// Stands in for the PipoPay payment SDK's upload-token request (the maker's, not rebuilt): the content
// (getToken) with the merchant and app, sent to the pay server's upload_token (state code 205).
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;

public class UploadTokenRequest extends UploadTokenParams {
    public String appId;

    public UploadTokenRequest() {
    }

    public UploadTokenRequest(String merchantId, String appId, UploadTokenParams params) {
        this.appId = appId;
        setMerchantId(merchantId);
        for (java.util.Iterator<String> keys = params.content.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(key, params.content.opt(key));
        }
    }

    public void setMerchantId(String merchantId) {
        put("merchant_id", merchantId);
    }

    public String getToken() {
        return getContent();
    }

    public void send(PayApiCallback<ResponseEntity> callback) {
        new UploadTokenApi(null, appId, this).execute(callback);
    }
}
