/*
 * Builds and handles an API task that switches to the account for a given aid. createSwitchUser
 * assembles the config from the switch path, a switch_user_aid parameter and any extra parameters.
 * The status callbacks each store a fresh BaseOptions in response, and buildResponse returns it.
 * onSendEvent reports the result.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class SwitchAccountRequest extends BaseApiTask<BaseOptions> {
    /**
     * Written by onStatusSuccess or onStatusError and read by buildResponse; null until one of
     * them runs.
     */
    public BaseOptions response;

    /**
     * SwitchAccountRequest
     *
     * @param context 上下文
     * @param config  请求的配置
     * @param handler 回调
     */
    public SwitchAccountRequest(Context context, RequestConfig config, AbstractStateHolderBase handler) {
        super(context, config, handler);
    }

    /**
     * 切换到aid对应的另一个账号
     *
     * @param context  上下文
     * @param aid      aid
     * @param parm     额外参数
     * @param listener 回调
     * @return task
     */
    public static SwitchAccountRequest createSwitchUser(Context context, long aid, Map parm, AbstractStateHolderBase<BaseOptions> listener) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.switchAccountPath());
        // The aid is sent as its decimal string form.
        builder.param("switch_user_aid", String.valueOf(aid));
        builder.params(parm);
        RequestConfig config = builder.build();
        return new SwitchAccountRequest(context, config, listener);
    }

    @Override
    public BaseOptions buildResponse(boolean success, ResponseData responseData) {
        // If neither status callback set response, a new BaseOptions carrying the success flag is
        // built instead, so the result is never null.
        BaseOptions response = this.response;
        if (response == null) {
            response = new BaseOptions(success, 2000);
        }
        // On failure the error code and message from responseData overwrite whatever onStatusError
        // stored, while its extra is kept.
        if (!success) {
            response.code = responseData.errorCode;
            response.message = responseData.errorMessage;
        }

        return response;
    }

    @Override
    public void onStatusSuccess(JSONObject data, JSONObject headers) throws Exception {

        response = new BaseOptions(true, 2000);
        response.extra = data;
        // On success the response data is both kept as extra and passed to TicketParser to fill
        // the ticket.
        response.ticket = TicketParser.parse(data);
    }

    @Override
    public void onStatusError(JSONObject data, JSONObject header) {
        response = new BaseOptions(false, 2000);
        response.extra = header;
    }

    @Override
    public void onSendEvent(BaseOptions resp) {
        EventReporter4.report("passport_vcd_switch_account", null, null, resp, config);
    }
}
