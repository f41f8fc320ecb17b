// Stand-in for the global IAP SDK's server calls (the maker's, not rebuilt): a request's JSON body posted
// (PayNet's post) to its path on the IAP server (ContextUtil's host), off the main thread; the answer's
// JSON, or the failure (also with no server set up), reaches the observer on the main thread.
package unnamed;

import com.ss.base.rx.Observer;

import org.json.JSONObject;

public class OrderApi {
    public static void post(CreateOrderRequest request, Observer<JSONObject> observer) {
        post("/create_order", request.orderBody, observer);
    }

    public static void post(ConfirmOrderRequest request, Observer<JSONObject> observer) {
        post("/confirm_order", request.body, observer);
    }

    private static void post(String path, JSONObject body, Observer<JSONObject> observer) {
        String host = ContextUtil.host;
        PayNet.post(host == null ? null : host + path, body, json -> json, (answer, error) -> {
            if (answer != null) {
                observer.onSuccess(answer);
            } else {
                observer.onError(error);
            }
        });
    }
}
