/*
 * Requests the login device list and turns the outcome into a DeviceListData that is then reported
 * as an event. The deviceData field carries state between callbacks: onStatusSuccess stores a
 * success object there, and buildResponse reuses it if present.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class LoginDeviceListPresenter extends BaseApiTask<DeviceListData> {
    public DeviceListData deviceData;

    public LoginDeviceListPresenter(Context mContext, RequestConfig requestConfig, BaseJsListModel jsListModel) {
        super(mContext, requestConfig, jsListModel);
    }

    /**
     * The config sets only the device-list URL before wrapping it with the given model.
     */
    public static LoginDeviceListPresenter create(Context context, BaseJsListModel baseJsListModel) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.url(AppInfo2.getLoginDeviceListUrl());
        RequestConfig requestConfig = builder.build();
        return new LoginDeviceListPresenter(context, requestConfig, baseJsListModel);
    }

    @Override
    public DeviceListData buildResponse(boolean success, ResponseData responseData) {
        // Reuses the object left by onStatusSuccess when one exists, and otherwise builds a new
        // one, so both paths start with code 10015.
        DeviceListData deviceData = this.deviceData;
        if (deviceData == null) {
            deviceData = new DeviceListData(success, 10015);
        } else {
            deviceData.success = success;
        }
        // On failure, the 10015 code is replaced by the response's error code; on success it stays
        // unchanged.
        if (!success) {
            deviceData.code = (responseData.errorCode);
            deviceData.message = (responseData.errorMessage);
        }
        return deviceData;
    }

    @Override
    public void onStatusError(JSONObject response, JSONObject data) {
    }

    @Override
    public void onStatusSuccess(JSONObject response, JSONObject data) throws Exception {
        this.deviceData = new DeviceListData(true, 10015);
    }

    @Override
    public void onSendEvent(DeviceListData deviceListData) {
        EventReporter4.report("passport_login_device_list", null, null, deviceListData, config);
    }
}
