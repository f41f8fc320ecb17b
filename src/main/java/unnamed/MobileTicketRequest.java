/*
 * Sends a mobile number and code to the ticket-generation URL and turns the reply into a
 * TicketResponse. onStatusSuccess stores the response's "ticket" string in a field. buildResponse
 * reads that field on success, so it must run after onStatusSuccess; on failure it copies the
 * error code and message instead. onSendEvent reports each result together with the request
 * config.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class MobileTicketRequest extends BaseApiTask<TicketResponse> {
    public String ticket;

    public MobileTicketRequest(Context context, RequestConfig requestConfig,
            SceneStatusHandler sceneStatusHandler) {
        super(context, requestConfig, sceneStatusHandler);
    }

    public static MobileTicketRequest createWithMobile(Context context, String mobile, String code,
            SceneStatusHandler sceneStatusHandler) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getGenerateTicketUrl());
        builder.param("mix_mode", "1");
        builder.param("mobile", DeprecatedStringUtils.trimOrNull(mobile));
        builder.param("code", DeprecatedStringUtils.trimOrNull(code));
        RequestConfig config = builder.build();
        return new MobileTicketRequest(context, config, sceneStatusHandler);
    }

    @Override
    public TicketResponse buildResponse(boolean success, ResponseData responseData) {
        TicketResponse apiResponse = new TicketResponse(success, 10032);
        if (success) {
            // ticket stays null if onStatusSuccess never ran for this request.
            apiResponse.setTicket(ticket);
        } else {
            // responseData is only read on the failure path.
            apiResponse.code = responseData.errorCode;
            apiResponse.message = responseData.errorMessage;
        }
        return apiResponse;
    }

    @Override
    public void onStatusError(JSONObject extraInfo, JSONObject httpResponseJson) {
    }

    @Override
    public void onStatusSuccess(JSONObject extraInfo, JSONObject httpResponseJson)
            throws Exception {
        // optString yields an empty string, not null, when the key is missing.
        ticket = httpResponseJson.optString("ticket");
    }

    @Override
    public void onSendEvent(TicketResponse apiResponse) {
        EventReporter4.report("passport_mobile_generate_user_info_ticket",
                null, null, apiResponse, config);
    }
}
