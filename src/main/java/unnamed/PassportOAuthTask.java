/*
 * Builds and handles one OAuth authorization request. The three static factories differ only in
 * what they feed TicketParser.buildRequest: a redirect URL, an extra auth_token parameter, or an
 * auth code. Each factory then adds PassportConfig common params and wraps the built RequestConfig
 * in a task bound to the caller's handler. The response callbacks parse into the per-task
 * authParams. buildResponse turns whatever they stored into a BaseOptions result, and onSendEvent
 * reports success or failure for the platform.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class PassportOAuthTask extends BaseApiTask<BaseOptions> {
    // 授权返回的参数
    public static class AuthParams extends OAuthParams {
        // 基类中已经全部包含
    }

    /**
     * Shared state of this task. It is written by onStatusSuccess or onStatusError and read by
     * buildResponse, so each task instance carries the results of one request only.
     */
    public AuthParams authParams = new AuthParams();

    /**
     * 授权接口
     *
     * @param context        上下文，这里是context
     * @param platform       平台
     * @param appId          appId
     * @param redirectUrl    跳转的URL
     * @param params         授权时的其他参数
     * @param headers        http请求额外的请求头
     * @param handler        处理消息
     * @return 返回请求任务
     */
    public static PassportOAuthTask createRequest(Context context, String platform, String appId, String redirectUrl, String params, String isMobileOrigin, Map headers, AbstractStateHolderBase<BaseOptions> handler) {
        // The redirect URL goes in the second argument slot, and the fourth (code) slot is null.
        RequestConfig.Builder parserBuilder = TicketParser.buildRequest(appId, redirectUrl, params, null, isMobileOrigin, platform, headers);
        parserBuilder.setCommonParams(PassportConfig.getCommonParams());
        RequestConfig config = parserBuilder.build();
        return new PassportOAuthTask(context, config, handler);
    }


    /**
     * 使用auth_token的授权接口
     *
     * @param context        上下文，这里是context
     * @param platform       平台
     * @param appId          appId
     * @param authToken      授权码
     * @param params         授权时的其他参数
     * @param headers        http请求额外的请求头
     * @param handler        处理消息
     * @return 返回请求任务
     */
    public static PassportOAuthTask createAuthTokenRequest(Context context, String platform, String appId, String authToken, String params, String isMobileOrigin, Map headers, AbstractStateHolderBase<BaseOptions> handler) {
        // Neither the redirect nor the code slot is filled. The token travels instead as a plain
        // "auth_token" parameter on the builder.
        RequestConfig.Builder parserBuilder = TicketParser.buildRequest(appId, null, params, null, isMobileOrigin, platform, headers);
        parserBuilder.addParam("auth_token", authToken);
        parserBuilder.setCommonParams(PassportConfig.getCommonParams());
        RequestConfig config = parserBuilder.build();
        return new PassportOAuthTask(context, config, handler);
    }

    /**
     * 使用code的授权接口
     *
     * @param context        上下文，这里是context
     * @param platform       平台
     * @param appId          appId
     * @param authCode       授权码
     * @param params         授权时的其他参数
     * @param headers        http请求额外的请求头
     * @param handler        处理消息
     * @return 返回请求任务
     */
    public static PassportOAuthTask createRedirectRequest(Context context, String platform, String appId, String authCode, String params, String isMobileOrigin, Map headers, AbstractStateHolderBase<BaseOptions> handler) {
        // The auth code goes in the fourth argument slot, and the redirect slot is null.
        RequestConfig.Builder parserBuilder = TicketParser.buildRequest(appId, null, params, authCode, isMobileOrigin, platform, headers);
        parserBuilder.setCommonParams(PassportConfig.getCommonParams());
        RequestConfig config = parserBuilder.build();
        return new PassportOAuthTask(context, config, handler);
    }

    public PassportOAuthTask(Context context, RequestConfig config, AbstractStateHolderBase<BaseOptions> handler) {
        super(context, config, handler);
    }

    @Override
    public void onStatusError(JSONObject response, JSONObject data) {
        // Only the raw response is passed to the error parser; the data object is ignored here.
        TicketParser.Parser.parseError(authParams, response);
    }

    // 解析response
    @Override
    public void onStatusSuccess(JSONObject response, JSONObject data) throws Exception {
        TicketParser.Parser.parseResponse(response, data, authParams);
    }

    @Override
    public void onSendEvent(BaseOptions result) {
        String action = "fail";
        // action is "success" only when result.success is true, and "fail" otherwise. The platform
        // reported is the request's own "platform" parameter.
        if (result.success) {
            action = "success";
        }

        EventReporter4.report("passport_oauth_switch_click", config.getParam("platform"), action, result, config);
    }

    // 把结果转换为返回到调用方的对象
    @Override
    public BaseOptions buildResponse(boolean success, ResponseData response) {
        // The result starts from buildResult and is then patched below, depending on success.
        BaseOptions result = TicketParser.Parser.buildResult(authParams, success, 0);
        if (success) {
            // On success only resultData is copied, and the error and cancel fields keep whatever
            // buildResult set.
            result.resultData = (authParams.resultData);
        } else {
            result.errorCode = authParams.errorCode;
            result.errorMsg = authParams.errorMsg;

            // Only error code 1075 copies the five cancel fields (avatar URL, token, time,
            // nickname, apply time) into the result. For any other failure, the caller receives
            // just errorCode and errorMsg from authParams.
            if (result.errorCode == 1075) {
                result.cancelAvatarUrl = authParams.cancelAvatarUrl;
                result.cancelToken = authParams.cancelToken;
                result.cancelTime = authParams.cancelTime;
                result.cancelNickName = authParams.cancelNickName;
                result.cancelApplyTime = authParams.cancelApplyTime;
            }
        }
        return result;
    }
}
