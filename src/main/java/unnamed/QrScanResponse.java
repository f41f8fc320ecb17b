package unnamed;

/**
 * Response of the QR-code scan call: what the scanned code's source shows.
 */
public class QrScanResponse extends ApiResponse {
    public String sourceIcon;
    public String title;
    public String query;

    public QrScanResponse(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
