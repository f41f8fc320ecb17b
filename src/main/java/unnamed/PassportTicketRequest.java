/*
 * Requests a ticket from the switch-ticket URL in exchange for a cipher string, through the shared
 * API task base. createWithCipher builds the request config and the task. onStatusSuccess parses
 * the ticket from the response JSON into a field. buildResponse then wraps either that ticket or
 * the error code and message into the result, which onSendEvent reports as an auth event.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Request Ticket with Cypher.
 */

public class PassportTicketRequest  extends BaseApiTask<BaseOptions> {
    public Ticket ticket;
    public PassportTicketRequest(final Context context,final RequestConfig requestConfig,final TypedTaskBase typedTask) {
        super(context,requestConfig,typedTask);
    }
    /**
     * The only request parameter is the cipher; the URL comes from the app info at call time.
     */
    public static PassportTicketRequest createWithCipher(final Context context,final String cipher,final TypedTaskBase typedTask) {
        final RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getSwitchTicketUrl());
        builder.param("cipher", cipher);
        final RequestConfig requestConfig = builder.build();
        return new PassportTicketRequest(context,requestConfig,typedTask);
    }
    @Override
    public void onStatusError(JSONObject requestJson, JSONObject extraData) {

    }
    /**
     * When the flag is true the result carries the ticket parsed earlier by onStatusSuccess, so
     * that call must come first or the ticket is null; otherwise the error code and message are
     * copied from the response data.
     */
    @Override
    public BaseOptions buildResponse(boolean forceGuest, ResponseData createIdData) {
        BaseOptions requestData = new BaseOptions(forceGuest, 1020);
        if (forceGuest) {
            requestData.ticket = this.ticket;
        } else {
            requestData.code = createIdData.errorCode;
            requestData.message = createIdData.errorMessage;
        }

        return requestData;
    }
    @Override
    public void onSendEvent(final BaseOptions requestData) {
        EventReporter4.report("passport_auth_switch_ticket",null,null,requestData,config);
    }
    /**
     * Exceptions from parsing propagate to the base task's caller instead of being caught here.
     */
    @Override
    public void onStatusSuccess(JSONObject requestJson, JSONObject extraData) throws Exception {
        ticket = TicketParser.parse(requestJson);
    }
}
