// Stands in for the Alipay SDK's pay call (a payment channel, not rebuilt): no payment is made, so it
// answers as Alipay does for an order that was not paid (resultStatus 4000).
package unnamed;

import android.app.Activity;

public final class AliPayHelper {
    public static String pay(Activity activity, String orderInfo) {
        return "resultStatus={4000};memo={alipay is not available};result={}";
    }
}
