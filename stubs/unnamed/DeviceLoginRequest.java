// Stands in for the account SDK's device login info request (the account API's getDeviceLoginInfo and
// getRecentLoginInfo in AccountApiImpl): no passport server here serves it, so it answers failed, by
// a message to the handler that carries the error.
package unnamed;

import android.content.Context;

public final class DeviceLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, boolean canSave, int type, int mode, BaseResponseHandler handler) {
        return PassportRequest.unserved(context, handler == null ? null : new AbstractStateHolderBase<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                onError(response, 0);
            }

            @Override
            public void onError(ApiResponse response, int error) {
                ResponseData data = new ResponseData();
                data.errorCode = error;
                data.errorMessage = response.message;
                handler.obtainMessage(0, data).sendToTarget();
            }
        });
    }
}
