package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DeviceDeleteRequest extends BaseApiTask<DeviceDeleteResponse> {

    public DeviceDeleteRequest(
            Context context,
            RequestConfig requestConfig,
            ResponseCallback callback
    ) {
        super(context, requestConfig, callback);
    }

    /**
     * The device to delete is sent as the "del_did" request parameter.
     */
    public static DeviceDeleteRequest create(
            Context context,
            String deviceId,
            ResponseCallback callback
    ) {

        RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder();
        builder.setAppInfo(AppInfo2.getAppInfo());
        builder.addParam("del_did", deviceId);
        RequestConfig requestConfig = builder.build();
        return new DeviceDeleteRequest(context, requestConfig, callback);
    }

    @Override
    public DeviceDeleteResponse parseResponse(boolean isWhiteListValid, ResponseData rawResponse) {
        DeviceDeleteResponse response = new DeviceDeleteResponse(isWhiteListValid, 10016);
        // Error code and message are copied from the raw response only when isWhiteListValid is
        // false.
        if (!isWhiteListValid) {
            response.errorCode = rawResponse.errorCode;
            response.errorMessage = rawResponse.errorMessage;
        }
        return response;
    }

    @Override
    public void reportResult(DeviceDeleteResponse response) {
        EventReporter4.reportEvent(
                "passport_login_device_del",
                null,
                null,
                response,
                eventContext);
    }

    @Override
    public void onSuccessJson(JSONObject jsonDataAfterWhiteListFiltered,
                                 JSONObject jsonDataBeforeWhiteListFiltered) {

    }

    @Override
    public void onErrorJson(JSONObject jsonDataAfterWhiteListFiltered,
                               JSONObject jsonDataBeforeWhiteListFiltered) throws Exception {
    }
}
