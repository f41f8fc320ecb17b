/*
 * Static helpers that each build a fresh string map of payment-flow details and pass it to
 * EventSender.report under a fixed event name. Booleans and ints are turned into text before
 * sending. Only reportUnconsumedSize and reportUploadHost check EventSender.isEnabled first; the
 * others always build the map and call report.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IapEventReporter {
    public static void reportAllowedRemove(String appName, boolean goon, boolean fromBg) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appName);
        // goon is stored as the text true or false under the key allowed.
        map.put("allowed", String.valueOf(goon));
        map.put("isBackground", String.valueOf(fromBg));
        EventSender.report("caijing_iap_confirm_allowed_remove", map);
    }

    public static void reportConsumeResult(String appName, int code, boolean normal) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appName);
        map.put("resultCode", Integer.toString(code));
        // Gives the same text that String.valueOf(normal) would.
        map.put("normalProcess", normal ? "true" : "false");
        EventSender.report("caijing_iap_google_consume_result", map);
    }

    public static void reportPageResult(String appName, int code, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appName);
        map.put("resultCode", String.valueOf(code));
        // HashMap accepts null, so a null reason is passed on as a null value.
        map.put("resultMsg", reason);
        EventSender.report("caijing_iap_google_page_result", map);
    }

    public static void reportConsumeStart(String appName, boolean normal) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appName);
        map.put("normalProcess", normal ? "true" : "false");
        EventSender.report("caijing_iap_google_consume_start", map);
    }

    public static void reportUnconsumedSize(int count, boolean inPayFlow) {
        // Returns before building the map when reporting is disabled.
        if (!EventSender.isEnabled()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // count is sent as decimal text, so 3 becomes "3".
        map.put("size", Integer.valueOf(count).toString());
        map.put("isInBuyFlow", String.valueOf(inPayFlow));
        EventSender.report("caijing_iap_google_unconsumed_size", map);
    }

    public static void reportUnconsumedOnBuyFlow(String appName) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appName);
        EventSender.report("caijing_iap_unconsumed_when_start_buy_flow", map);
    }

    public static void reportNotifyResult() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty map, so the event name alone carries the information.
        EventSender.report("caijing_iap_notify_result_with_callback", map);
    }

    public static void reportPayActivityResult(String appName, int code, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appName);
        map.put("detailCode", Integer.valueOf(code).toString());
        map.put("detailMsg", reason);
        EventSender.report("caijing_iap_pay_activity_result", map);
    }

    /**
     * The result code arrives already as text and is sent unchanged.
     */
    public static void reportQuerySkuDetailFail(String resultCodeStr, String resultMsg) {
        Map<String, String> map = new HashMap<>();
        map.put("resultCode", resultCodeStr);
        map.put("resultMsg", resultMsg);
        EventSender.report("caijing_iap_query_sku_detail_fail", map);
    }

    public static void reportUploadHost(String host, String from) {
        // Nothing is built or sent while reporting is disabled.
        if (EventSender.isEnabled()) {
            Map<String, String> map = new HashMap<>();
            map.put("upload_host", host);
            map.put("from", from);
            EventSender.report("caijing_iap_google_upload_host", map);
        }
    }

    public static void reportNetType(boolean enableTTNet, boolean isAsync) {
        Map<String, String> map = new HashMap<>();
        map.put("isTTNet", String.valueOf(enableTTNet));
        map.put("isAsync", String.valueOf(isAsync));
        EventSender.report("caijing_iap_use_net_type", map);
    }

    public static void reportUnconnectToGp(String debugMessage) {
        Map<String, String> map = new HashMap<>();
        // debugMessage is sent unchanged under debug_info.
        map.put("debug_info", debugMessage);
        EventSender.report("caijing_iap_un_connect_to_gp", map);
    }
}
