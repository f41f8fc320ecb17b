// Stands in for the account SDK's plain API request: posts its form to the passport server (as
// BaseApiTask does) and answers the callback with the answer it was given, filled from the server's:
// success, error code, description (also its prompt and, on failure, its message) and the answer's
// data (extra). A call that no passport server here serves has no url: it is not sent and answers
// failed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class PassportRequest<T extends ApiResponse> extends BaseApiTask<T> {
    public final T response;

    public PassportRequest(Context context, RequestConfig config, AbstractStateHolderBase<T> callback, T response) {
        super(context, config, callback);
        this.response = response;
    }

    /**
     * A call to path on the passport host with the form's names and values (null values are left out).
     */
    public static <T extends ApiResponse> PassportRequest<T> post(Context context, String path,
            AbstractStateHolderBase<T> callback, T response, String... form) {
        RequestConfig.Builder builder = new RequestConfig.Builder().url(AppInfo2.HOST + path);
        for (int i = 0; i < form.length; i += 2) {
            builder.param(form[i], form[i + 1]);
        }
        return new PassportRequest<>(context, builder.build(), callback, response);
    }

    public static PassportRequest<ApiResponse> post(Context context, String path,
            AbstractStateHolderBase<ApiResponse> callback, String... form) {
        return post(context, path, callback, new ApiResponse(false, 0), form);
    }

    public static <T extends ApiResponse> PassportRequest<T> unserved(Context context,
            AbstractStateHolderBase<T> callback, T response) {
        return new PassportRequest<>(context, null, callback, response);
    }

    public static PassportRequest<ApiResponse> unserved(Context context, AbstractStateHolderBase<ApiResponse> callback) {
        return unserved(context, callback, new ApiResponse(false, 0));
    }

    @Override
    public void execute() {
        if (config != null) {
            super.execute();
            return;
        }
        response.success = false;
        response.message = "No passport server serves this call";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onError(response, response.code);
            }
        });
    }

    @Override
    public T buildResponse(boolean success, ResponseData data) {
        response.success = success;
        if (response.message == null) {
            // The exchange itself failed.
            response.message = data.errorMessage;
        }
        return response;
    }

    @Override
    public void onStatusSuccess(JSONObject answer, JSONObject data) {
        fill(data, answer.optString("message"));
    }

    @Override
    public void onStatusError(JSONObject answer, JSONObject data) {
        fill(data, data.optString("description"));
    }

    private void fill(JSONObject data, String message) {
        response.code = data.optInt("error_code");
        response.description = data.optString("description");
        response.prompt = response.description;
        response.message = message;
        response.extra = data;
    }

    @Override
    public void onSendEvent(T response) {
    }
}
