// Stands in for the PipoPay payment SDK's upload-token call to a product's pay host (the maker's, not
// rebuilt).
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;

public class UploadTokenApi {
    public final String host;
    public final UploadTokenRequest request;

    public UploadTokenApi(String host, String appId, UploadTokenRequest request) {
        this.host = host;
        this.request = request;
        request.put("app_id", appId);
    }

    public void execute(PayApiCallback<ResponseEntity> callback) {
        PayNet.post(host, "/upload_token", request.content, 205, ResponseEntity::new, callback);
    }
}
