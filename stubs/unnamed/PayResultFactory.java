// Stand-in for the global IAP SDK's pay results (the maker's, not rebuilt): the bundle a pay page hands
// back, its code (0 paid; a Play billing answer's code plus 100; the SDK's own steps' codes below) and
// message.
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;

public class PayResultFactory {
    public static Bundle fromCode(int code, String message) {
        Bundle result = new Bundle();
        result.putInt("code", code);
        result.putString("message", message);
        return result;
    }

    public static Bundle success() {
        return fromCode(0, "success");
    }

    public static Bundle serviceUnavailable() {
        return fromCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE + 100, "billing service unavailable");
    }

    public static Bundle orderError(String message) {
        return fromCode(1, message);
    }

    public static Bundle createFailed(String message) {
        return fromCode(2, message);
    }

    public static Bundle networkError() {
        return fromCode(3, "network error");
    }

    public static Bundle serverError(String message) {
        return fromCode(4, message);
    }
}
