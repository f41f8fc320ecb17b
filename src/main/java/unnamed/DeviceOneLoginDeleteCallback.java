/*
 * Used by DeviceOneLoginQueryCallback when the latest saved account has type 7. On success it
 * reruns the saved-account canDeviceOneLogin lookup from the start. On error the caller's callback
 * gets a DeleteErrorResponse built with false and 10035, holding the error's code and message.
 */
package unnamed;

import com.bytedance.sdk.account.save.callback.DeleteCallback;

public class DeviceOneLoginDeleteCallback implements DeleteCallback {
    public final DeviceOneLoginQueryCallback queryCallback;

    public DeviceOneLoginDeleteCallback(DeviceOneLoginQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public void onError(int code, String msg) {
        ApiResponse response = new DeleteErrorResponse(false,   10035);
        response.code = code;
        response.description = msg;
        queryCallback.callback.notifyError(response, code);
    }

    @Override
    public void onSuccess() {
        queryCallback.accountApi.canDeviceOneLogin(queryCallback.callback);
    }
}
