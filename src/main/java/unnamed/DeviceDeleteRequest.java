/*
 * Builds and handles one API request. create puts the given device id under del_did on the URL
 * from AppInfo2.getLoginDeviceDeleteUrl and wraps that config in a new request. buildResponse
 * turns the raw result into a DeviceDeleteResponse, and onSendEvent reports that response with the
 * request's config under the event name passport_login_device_del.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DeviceDeleteRequest extends BaseApiTask<DeviceDeleteResponse> {

    public DeviceDeleteRequest(
            Context context,
            RequestConfig requestConfig,
            AbstractStateHolderBase callback
    ) {
        super(context, requestConfig, callback);
    }

    public static DeviceDeleteRequest create(
            Context context,
            String deviceId,
            AbstractStateHolderBase callback
    ) {

        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getLoginDeviceDeleteUrl());
        builder.param("del_did", deviceId);
        RequestConfig requestConfig = builder.build();
        return new DeviceDeleteRequest(context, requestConfig, callback);
    }

    @Override
    public DeviceDeleteResponse buildResponse(boolean isWhiteListValid, ResponseData rawResponse) {
        // When isWhiteListValid is true, rawResponse is not read at all, so the response keeps
        // only the flag and the fixed value passed here.
        DeviceDeleteResponse response = new DeviceDeleteResponse(isWhiteListValid, 10016);
        if (!isWhiteListValid) {
            // Error code and message are copied only on the false path.
            response.code = rawResponse.errorCode;
            response.message = rawResponse.errorMessage;
        }
        return response;
    }

    @Override
    public void onSendEvent(DeviceDeleteResponse response) {
        EventReporter4.report(
                "passport_login_device_del",
                null,
                null,
                response,
                config);
    }

    @Override
    public void onStatusSuccess(JSONObject jsonDataAfterWhiteListFiltered,
                                 JSONObject jsonDataBeforeWhiteListFiltered) {

    }

    @Override
    public void onStatusError(JSONObject jsonDataAfterWhiteListFiltered,
                               JSONObject jsonDataBeforeWhiteListFiltered) throws Exception {
    }
}
