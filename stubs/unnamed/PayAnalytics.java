// Stands in for the PipoPay payment SDK's analytics (the maker's, not rebuilt): a query step's event
// with the product, order, user and price, to AppLog.
package unnamed;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayAnalytics {
    public static void reportExtraQuery(Context context, String productId, String orderId, String productToken,
            String userId, boolean subscription, String price) {
        report("pipo_extra_query_order", productId, orderId, userId, subscription, "price", price);
    }

    public static void reportQueryOrder(Context context, String productId, String orderId, String skuId,
            String userId, boolean subscription, String currency) {
        report("pipo_query_order", productId, orderId, userId, subscription, "currency", currency);
    }

    private static void report(String event, String productId, String orderId, String userId, boolean subscription,
            String key, String value) {
        JSONObject params = new JSONObject();
        try {
            params.put("product_id", productId).put("order_id", orderId).put("user_id", userId)
                    .put("is_subscription", subscription).put(key, value);
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3(event, params);
    }
}
