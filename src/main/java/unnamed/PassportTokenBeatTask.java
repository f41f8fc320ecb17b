package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Token heartbeat request; the result built in the callbacks is reused by createResult.
 */
public class PassportTokenBeatTask extends BaseApiTask<TokenResult> {

  public TokenResult result;

  public PassportTokenBeatTask(Context context, RequestConfig requestConfig,
      TokenCallback tokenCallback) {
    super(context, requestConfig, tokenCallback);
  }

  /**
   * Config carries only the URL.
   */
  public static PassportTokenBeatTask create(Context context, String redirectUrl, TokenCallback callback) {
    RequestConfig.RequestConfigBuilder configBuilder = new RequestConfig.RequestConfigBuilder();
    configBuilder.setUrl(redirectUrl);
    RequestConfig requestConfig = configBuilder.build();
    PassportTokenBeatTask passportTokenBeatTask = new PassportTokenBeatTask(context, requestConfig,
        callback);
    return passportTokenBeatTask;
  }

  @Override
  public void onError(JSONObject response, JSONObject data) {
    TokenResult tokenResult = new TokenResult(false, 10022);
    result = tokenResult;
    tokenResult.data = data;
    // optString yields an empty string when error_name is absent.
    tokenResult.errorName = response.optString("error_name");
  }

  @Override
  public void onSuccess(JSONObject data, JSONObject response) throws Exception {
    TokenResult tokenResult = new TokenResult(true, 10022);
    result = tokenResult;
    tokenResult.data = data;
  }

  @Override
  public void reportEvent(TokenResult tokenResult) {
    EventReporter4.onEvent("passport_token_beat_v2", null, null, tokenResult, apiRequest);
  }

  /**
   * Reuses the callback result but lets the final success flag win; failures also take the
   * response's code and message.
   */
  @Override
  public TokenResult createResult(boolean success, ResponseData responseData) {
    TokenResult tokenResult = this.result;
    if (tokenResult == null) {
      tokenResult = new TokenResult(success, 10022);
    } else {
      tokenResult.success = success;
    }
    if (!success) {
      tokenResult.errorCode = responseData.errorCode;
      tokenResult.errorMessage = responseData.errorMessage;
    }
    return tokenResult;
  }
}
