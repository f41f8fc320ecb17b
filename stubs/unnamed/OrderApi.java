// Stand-in for the global IAP SDK's server calls (the maker's, not rebuilt): a request's JSON body posted
// with OkHttp to its path on the IAP server (ContextUtil's host), off the main thread; the answer's JSON,
// or the failure (also with no server set up), reaches the observer on the main thread.
package unnamed;

import com.ss.base.rx.Observer;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OrderApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void post(CreateOrderRequest request, Observer<JSONObject> observer) {
        post("/create_order", request.orderBody, observer);
    }

    public static void post(ConfirmOrderRequest request, Observer<JSONObject> observer) {
        post("/confirm_order", request.body, observer);
    }

    private static void post(String path, JSONObject body, Observer<JSONObject> observer) {
        String host = ContextUtil.host;
        ExecutorManager.getInstance().getParallelExecutor().execute(() -> {
            JSONObject answer = null;
            Throwable error = null;
            try {
                if (host == null) {
                    throw new IOException("no IAP server set up");
                }
                try (Response response = CLIENT.newCall(new Request.Builder().url(host + path)
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build()).execute()) {
                    answer = new JSONObject(response.body().string());
                }
            } catch (Exception e) {
                error = e;
            }
            JSONObject result = answer;
            Throwable failure = error;
            ExecutorManager.getInstance().getMainExecutor().execute(() -> {
                if (result != null) {
                    observer.onSuccess(result);
                } else {
                    observer.onError(failure);
                }
            });
        });
    }
}
