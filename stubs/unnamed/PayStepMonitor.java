// Stands in for the PipoPay payment SDK's step monitor (the maker's, not rebuilt): a pay step's start
// and end (with its status, code and time) to the SDK's monitor (PayMonitor).
package unnamed;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

public class PayStepMonitor {
    public final String name;
    public final JSONObject info = new JSONObject();
    public long startTime;

    public PayStepMonitor(String name, String productId, String orderId, Object payType) {
        this.name = name;
        try {
            info.put("product_id", productId).put("order_id", orderId).put("pay_type", String.valueOf(payType));
        } catch (JSONException ignored) {
        }
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        PayMonitor.monitorEvent(name + "_start", info, null, null);
    }

    public void finish(boolean success, PaymentResponse response) {
        JSONObject category = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            category.put("status", success ? 0 : 1).put("detail_code", response != null ? response.getDetailCode() : 0);
            metric.put("time_consuming", SystemClock.uptimeMillis() - startTime);
        } catch (JSONException ignored) {
        }
        PayMonitor.monitorEvent(name + "_end", info, metric, category);
    }
}
