package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.ttnet.HttpClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Base of the account API calls: posts the config's parameters (and the session's key) as a form to
 * its url, hands the answer's "data" object to onStatusSuccess or onStatusError by the answer's
 * "message", builds the response, reports it, and gives it to the callback on the main thread.
 */
public abstract class BaseApiTask<T extends ApiResponse> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context context;
    public final RequestConfig config;
    public final AbstractStateHolderBase<T> callback;

    public BaseApiTask(Context context, RequestConfig config, AbstractStateHolderBase<T> callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    public abstract T buildResponse(boolean success, ResponseData data);

    public abstract void onStatusError(JSONObject response, JSONObject data) throws Exception;

    public abstract void onStatusSuccess(JSONObject response, JSONObject data) throws Exception;

    public abstract void onSendEvent(T response);

    public void execute() {
        EXECUTOR.execute(this::run);
    }

    void run() {
        ResponseData data = new ResponseData();
        boolean success = false;
        JSONObject user = null;
        try {
            JSONObject response = new JSONObject(post(config));
            JSONObject dataJson = response.optJSONObject("data");
            if (dataJson == null) {
                dataJson = new JSONObject();
            }
            if ("success".equals(response.optString("message"))) {
                onStatusSuccess(response, dataJson);
                success = true;
                user = dataJson.has("session_key") ? dataJson : null;
            } else {
                data.errorCode = dataJson.optInt("error_code");
                data.errorMessage = dataJson.optString("description");
                onStatusError(response, dataJson);
            }
        } catch (Exception e) {
            success = false;
            data.errorCode = -1;
            data.errorMessage = e.toString();
        }
        final T result = buildResponse(success, data);
        onSendEvent(result);
        final JSONObject signedIn = user;
        new Handler(Looper.getMainLooper()).post(() -> {
            // An answer that opens a session (a login or sign-up) signs its user in.
            if (signedIn != null) {
                BDAccountDelegate.signIn(signedIn);
            }
            if (callback == null) {
                return;
            }
            if (result.success) {
                callback.onSuccess(result);
            } else {
                callback.onError(result, result.code);
            }
        });
    }

    static String post(RequestConfig config) throws Exception {
        StringBuilder form = new StringBuilder();
        // The signed-in session goes with every call, as its cookie would.
        Map<String, String> params = new java.util.HashMap<>(config.params);
        params.putIfAbsent("session_key", BDAccountDelegate.sessionKey());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        Request request = new Request.Builder()
                .url(config.url)
                .method("POST", new TypedByteArray("application/x-www-form-urlencoded",
                        form.toString().getBytes(StandardCharsets.UTF_8)))
                .build();
        Response response = HttpClient.getHttpClient(config.url).newSsCall(request).execute();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = response.getBody().in()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}
