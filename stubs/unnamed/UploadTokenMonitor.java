// Stands in for the PipoPay payment SDK's upload-token monitor (the maker's, not rebuilt).
package unnamed;

public class UploadTokenMonitor extends PayStepMonitor {
    public UploadTokenMonitor(String productId, String orderId, String content, PayMode payType) {
        super("pipo_extra_upload_token", productId, orderId, payType);
    }

    public void onStart() {
        start();
    }

    public void onFinish(boolean success, PaymentResponse response) {
        finish(success, response);
    }
}
