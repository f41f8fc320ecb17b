/*
 * Checks whether quick login is possible by sending one request to the URL from
 * AppInfo2.canAwemeQuickLoginUrl and turning the outcome into an ApiResponse with code 10038. The
 * status callbacks store a pendingResult, and buildResponse reuses it when one was stored. The
 * finished response is reported as the passport_can_aweme_quick_login event.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AwemeQuickLoginFlow extends
    BaseApiTask<ApiResponse> {

    public ApiResponse pendingResult;

  public AwemeQuickLoginFlow(Context context, RequestConfig requestConfig, AbstractStateHolderBase<ApiResponse> loginCallback) {
    super(context, requestConfig, loginCallback);
  }

  public static AwemeQuickLoginFlow create(
      Context context, AbstractStateHolderBase<ApiResponse> callback) {
    RequestConfig.Builder requestConfigBuilder = new RequestConfig.Builder();
    requestConfigBuilder.url(AppInfo2.canAwemeQuickLoginUrl());
    return new AwemeQuickLoginFlow(context, requestConfigBuilder.build(), callback);
  }

  @Override
  public ApiResponse buildResponse(boolean success,
      ResponseData responseData) {
    // Makes a new response only when no status callback stored one. On failure the code and
    // message from responseData then replace the stored ones, so a failed request reports the
    // server's error code instead of 10038.
    ApiResponse authResult =
        pendingResult == null ? new ApiResponse(success, 10038) : pendingResult;
    authResult.success = success;
    if (!success) {
      authResult.code = responseData.errorCode;
      authResult.message = responseData.errorMessage;
    }
    return authResult;
  }

  @Override
  public void onStatusError(JSONObject data, JSONObject extra) {
    pendingResult = new ApiResponse(false, 10038);
    // Keeps the extra object so it travels with the result to buildResponse and the reported
    // event.
    pendingResult.extra = extra;
  }

  @Override
  public void onStatusSuccess(JSONObject extra, JSONObject data) throws Exception {
    pendingResult = new ApiResponse(true, 10038);
    data.optBoolean("can_aweme_quick_login");
    pendingResult.extra = extra;
  }

  @Override
  public void onSendEvent(ApiResponse result) {
    EventReporter4.report("passport_can_aweme_quick_login", null, null, result, config);
  }
}
