/*
 * An API task that calls the bind-visitor path and turns the reply into an ApiResponse. Each
 * status callback stores the reply's data object in extraParams. buildResponse then attaches that
 * object, or null if neither callback ran. On failure, the error code and message come from the
 * ResponseData. onSendEvent reports the result under the passport_user_bind_visitor_account event.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class VisitorBindRequest extends BaseApiTask<ApiResponse> {
    public JSONObject extraParams;

    public VisitorBindRequest(Context context, RequestConfig requestConfig, BaseItemHolder baseItemHolder) {
        super(context, requestConfig, baseItemHolder);
    }

    /**
     * The request config holds only the bind-visitor URL from AppInfo2.
     */
    public static VisitorBindRequest create(Context context, BaseItemHolder baseItemHolder) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getBindVisitorPath());
        RequestConfig requestConfig = builder.build();
        return new VisitorBindRequest(context, requestConfig, baseItemHolder);
    }

    @Override
    public ApiResponse buildResponse(boolean success, ResponseData responseData) {
        ApiResponse response = new ApiResponse(success, 10043);
        // The code and message are overwritten only on failure; a successful response keeps
        // whatever the ApiResponse constructor set.
        if (!success) {
            response.code = responseData.errorCode;
            response.message = responseData.errorMessage;
        }
        response.extra = this.extraParams;
        return response;
    }

    @Override
    public void onStatusError(JSONObject response, JSONObject data) {
        this.extraParams = data;
    }

    @Override
    public void onStatusSuccess(JSONObject data, JSONObject response) throws Exception {
        this.extraParams = data;
    }

    @Override
    public void onSendEvent(ApiResponse response) {
        EventReporter4.report("passport_user_bind_visitor_account", null, null, response, config);
    }
}
