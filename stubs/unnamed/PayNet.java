// Stands in for the PipoPay payment SDK's server calls (the maker's, not rebuilt): a JSON body posted
// with OkHttp to a path of the pay server (the host given, or the one the SDK was set up with), off
// the main thread; an answer with code 0 reaches the callback as its entity, anything else (or no
// server) as a failure with the step's code. The global IAP SDK's OrderApi posts through it too.
package unnamed;

import com.bytedance.android.pipopay.PipoPay;
import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;

import org.json.JSONObject;

import java.io.IOException;
import java.util.function.BiConsumer;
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
        post(url, body, parser, (entity, error) -> {
            if (entity != null && entity.code == 0) {
                callback.onSuccess(entity);
            } else {
                callback.onFailed(new PaymentResponse(stepCode, entity != null ? entity.code : -1,
                        entity != null ? entity.message : url == null ? "pipo pay server unknown" : error.toString()));
            }
        });
    }

    /**
     * Posts the body to the url (none: no server set up) off the main thread; the answer's
     * JSON, read by the parser, or the failure reaches the answer on the main thread.
     */
    static <R> void post(String url, JSONObject body, Function<JSONObject, R> parser, BiConsumer<R, Exception> answer) {
        ExecutorManager.getInstance().getParallelExecutor().execute(() -> {
            R result = null;
            Exception error = null;
            try {
                if (url == null) {
                    throw new IOException("no server set up");
                }
                try (Response response = CLIENT.newCall(new Request.Builder().url(url)
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build()).execute()) {
                    result = parser.apply(new JSONObject(response.body().string()));
                }
            } catch (Exception e) {
                error = e;
            }
            R parsed = result;
            Exception failure = error;
            ExecutorManager.getInstance().getMainExecutor().execute(() -> answer.accept(parsed, failure));
        });
    }
}
