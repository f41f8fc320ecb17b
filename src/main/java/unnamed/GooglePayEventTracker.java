/*
 * Times one Google Pay purchase and reports its start and end through PayMonitor. begin records an
 * uptime start and sends the start event. finish or reportEnd later sends the end event with the
 * elapsed time, the purchase state and, when present, the response's codes and message. The
 * product id, request id, subscription flag and pay type are fixed at construction.
 */
package unnamed;

import android.os.SystemClock;

import org.json.JSONObject;

public class GooglePayEventTracker extends BaseEventTracker {
    public String productId;
    public String requestId;
    public boolean isSubscription;
    public int payType;
    public long startTime = 0;

    public GooglePayEventTracker(String productId, String requestId, boolean isSubscription, PayMode payMode) {
        this.productId = productId;
        this.requestId = requestId;
        this.isSubscription = isSubscription;
        if (payMode != null) {
            payType = payMode.ordinal();
        } else {
            // A missing pay mode is stored as -1, which no enum ordinal can equal.
            payType = -1;
        }
    }

    public void begin() {
        startTime = SystemClock.uptimeMillis();
        reportStart();
    }

    public final long getElapsedTime() {
        // Gives 0 while begin has not run, because startTime is still 0; so an end reported
        // without a start shows no duration. Uptime keeps counting only while the device is awake.
        return startTime > 0 ? SystemClock.uptimeMillis() - startTime : 0;
    }

    public void finish(int iPurchaseState) {
        // Passes no response, so the end event carries the -1 codes and the "unknown" message.
        reportEnd(iPurchaseState, null);
    }

    public void reportEnd(int iPurchaseState, PaymentResponse response) {
        long elapsedTime = getElapsedTime();
        JSONObject metric = new JSONObject();
        putLong(metric, "time_consuming", elapsedTime);

        JSONObject category = new JSONObject();
        putLong(category, "purchase_state", iPurchaseState);
        putBoolean(category, "is_subscription", isSubscription);
        if (response != null) {
            putLong(category, "result_code", response.getCode());
            putLong(category, "result_detail_code", response.getDetailCode());
            putString(category, "result_message", response.getMessage());
        } else {
            // Without a response, both codes default to -1 and the message to "unknown".
            putLong(category, "result_code", -1);
            putLong(category, "result_detail_code", -1);
            putString(category, "result_message", "unknown");
        }

        JSONObject extra = new JSONObject();
        putString(extra, "product_id", productId);
        putString(extra, "request_id", requestId);

        PayMonitor.monitorEvent("pipo_pay_google_pay_end", category, null, extra);
    }

    public final void reportStart() {
        JSONObject category = new JSONObject();
        putString(category, "product_id", productId);
        putString(category, "request_id", requestId);

        JSONObject extra = new JSONObject();
        putLong(extra, "pay_type", payType);
        putBoolean(extra, "is_subscription", isSubscription);

        PayMonitor.monitorEvent("pipo_pay_google_pay_start", extra, null, category);
    }
}
