/*
 * Runs one request to a given URL and turns the reply into a TokenResult carrying code 10022. The
 * status callbacks store their result in the shared field, and buildResponse then reuses that
 * object, only updating success and, on failure, copying the error code and message, or builds a
 * fresh one if no callback ran. onSendEvent reports the final result under the
 * passport_token_beat_v2 event name.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class PassportTokenBeatTask extends BaseApiTask<TokenResult> {

  public TokenResult result;

  public PassportTokenBeatTask(Context context, RequestConfig requestConfig,
      AbstractStateHolderBase tokenCallback) {
    super(context, requestConfig, tokenCallback);
  }

  public static PassportTokenBeatTask create(Context context, String redirectUrl, AbstractStateHolderBase callback) {
    RequestConfig.Builder configBuilder = new RequestConfig.Builder();
    configBuilder.url(redirectUrl);
    RequestConfig requestConfig = configBuilder.build();
    PassportTokenBeatTask passportTokenBeatTask = new PassportTokenBeatTask(context, requestConfig,
        callback);
    return passportTokenBeatTask;
  }

  @Override
  public void onStatusError(JSONObject response, JSONObject data) {
    TokenResult tokenResult = new TokenResult(false, 10022);
    result = tokenResult;
    tokenResult.data = data;
    // optString returns an empty string when error_name is absent, so errorName is not null here.
    tokenResult.errorName = response.optString("error_name");
  }

  @Override
  public void onStatusSuccess(JSONObject data, JSONObject response) throws Exception {
    TokenResult tokenResult = new TokenResult(true, 10022);
    result = tokenResult;
    tokenResult.data = data;
  }

  @Override
  public void onSendEvent(TokenResult tokenResult) {
    EventReporter4.report("passport_token_beat_v2", null, null, tokenResult, config);
  }

  @Override
  public TokenResult buildResponse(boolean success, ResponseData responseData) {
    TokenResult tokenResult = this.result;
    if (tokenResult == null) {
      tokenResult = new TokenResult(success, 10022);
    } else {
      tokenResult.success = success;
    }
    if (!success) {
      tokenResult.code = responseData.errorCode;
      tokenResult.message = responseData.errorMessage;
    }
    return tokenResult;
  }
}
