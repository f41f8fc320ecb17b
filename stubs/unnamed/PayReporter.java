// Stand-in for the global IAP SDK's pay reporter (the maker's, not rebuilt): each step of a pay, sent
// as an event with its app, merchant and amount, as IapEventReporter sends the billing steps.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PayReporter {
    private static Map<String, String> params(String appId, String merchantId, Object amount, boolean subscription) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        map.put("merchant_id", merchantId);
        map.put("amount", String.valueOf(amount));
        map.put("is_subscription", String.valueOf(subscription));
        return map;
    }

    private static void result(String event, Map<String, String> map, boolean success, String code, String message) {
        map.put("result", success ? "success" : "fail");
        map.put("code", code);
        map.put("message", message);
        EventSender.report(event, map);
    }

    public static void reportStart(String appId, String merchantId, String amount, boolean isWallet, boolean subscription) {
        Map<String, String> map = params(appId, merchantId, amount, subscription);
        map.put("is_wallet", String.valueOf(isWallet));
        EventSender.report("caijing_iap_pay_start", map);
    }

    public static void reportCreateOrderSuccess(String appId, String merchantId, long amount, boolean subscription) {
        EventSender.report("caijing_iap_create_order_success", params(appId, merchantId, amount, subscription));
    }

    public static void reportCreateOrderResult(String appId, String merchantId, String amount, boolean success,
            boolean subscription, String code, String message) {
        result("caijing_iap_create_order_result", params(appId, merchantId, amount, subscription), success, code, message);
    }

    public static void reportPurchaseResult(String appId, String merchantId, long amount, boolean success,
            boolean canceled, boolean subscription) {
        Map<String, String> map = params(appId, merchantId, amount, subscription);
        map.put("is_canceled", String.valueOf(canceled));
        result("caijing_iap_purchase_result", map, success, null, null);
    }

    public static void reportConfirmResult(String appId, String merchantId, long amount, boolean success,
            boolean subscription, String code, String message) {
        result("caijing_iap_confirm_order_result", params(appId, merchantId, amount, subscription), success, code, message);
    }
}
