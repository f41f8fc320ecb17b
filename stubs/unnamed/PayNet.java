// Stands in for the PipoPay payment SDK's server calls (the maker's, not rebuilt): a JSON body posted
// with OkHttp to a path of the pay server (the host given, or the one the SDK was set up with), off
// the main thread; an answer with code 0 reaches the callback as its entity, anything else (or no
// server) as a failure with the step's code.
package unnamed;

import com.bytedance.android.pipopay.PipoPay;
import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;

import org.json.JSONObject;

import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PayNet {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T extends ResponseEntity> void post(String host, String path, JSONObject body, int stepCode,
            Function<JSONObject, T> parser, PayApiCallback<T> callback) {
        if (host == null) {
            PipoPaySdk configuration = PipoPay.getPipoPayService().getConfiguration();
            host = configuration != null ? configuration.serverUrl : null;
        }
        final String url = host == null ? null : host + path;
        ExecutorManager.getInstance().getParallelExecutor().execute(() -> {
            T entity = null;
            String error = "pipo pay server unknown";
            if (url != null) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url)
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build()).execute()) {
                    entity = parser.apply(new JSONObject(response.body().string()));
                    error = entity.message;
                } catch (Exception e) {
                    error = e.toString();
                }
            }
            T answer = entity != null && entity.code == 0 ? entity : null;
            String message = error;
            int code = entity != null ? entity.code : -1;
            ExecutorManager.getInstance().getMainExecutor().execute(() -> {
                if (answer != null) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailed(new PaymentResponse(stepCode, code, message));
                }
            });
        });
    }
}
