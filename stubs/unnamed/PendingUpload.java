// Stands in for the PipoPay payment SDK's upload-token monitor of the main flow (the maker's, not
// rebuilt).
package unnamed;

public class PendingUpload extends PayStepMonitor {
    public PendingUpload(String productId, String orderId, String token, PayMode payType) {
        super("pipo_upload_token", productId, orderId, payType);
    }
}
