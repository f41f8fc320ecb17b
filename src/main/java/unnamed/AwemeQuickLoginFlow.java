package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AwemeQuickLoginFlow extends
    BaseApiTask<AuthResult> {

    public AuthResult pendingResult;

  public AwemeQuickLoginFlow(Context context, RequestConfig requestConfig, LoginCallback loginCallback) {
    super(context, requestConfig, loginCallback);
  }

  public static AwemeQuickLoginFlow create(
      Context context, LoginCallback callback) {
    RequestConfig.Builder requestConfigBuilder = new RequestConfig.Builder();
    requestConfigBuilder.setAppInfo(AppInfo2.getInstance());
    return new AwemeQuickLoginFlow(context, requestConfigBuilder.build(), callback);
  }

  @Override
  public AuthResult buildResult(boolean success,
      ResponseData responseData) {
    // Uses the result prepared by onSuccess or onFailure when there is one, else a fresh one with
    // code 10038. In both cases the success flag is taken from the argument.
    AuthResult authResult =
        pendingResult == null ? new AuthResult(success, 10038) : pendingResult;
    authResult.success = success;
    // Error code and message are copied only on failure, and only then is responseData read.
    if (!success) {
      authResult.errorCode = responseData.errorCode;
      authResult.errorMessage = responseData.errorMessage;
    }
    return authResult;
  }

  @Override
  public void onFailure(JSONObject data, JSONObject extra) {
    // Only extra is kept; data is not stored.
    pendingResult = new AuthResult(false, 10038);
    pendingResult.extra = extra;
  }

  @Override
  public void onSuccess(JSONObject extra, JSONObject data) throws Exception {
    pendingResult = new AuthResult(true, 10038);
    data.optBoolean("can_aweme_quick_login");
    pendingResult.extra = extra;
  }

  @Override
  public void onResult(AuthResult result) {
    EventReporter4.report("passport_can_aweme_quick_login", null, null, result, requestConfig);
  }
}
