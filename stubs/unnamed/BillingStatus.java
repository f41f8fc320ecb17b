// Stand-in for the global IAP SDK's billing status (the maker's, not rebuilt): a Play billing answer's
// response code and message.
package unnamed;

public class BillingStatus {
    public final int responseCode;
    public final String message;

    public BillingStatus(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
