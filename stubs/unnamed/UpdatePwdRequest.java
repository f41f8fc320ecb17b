// Stands in for the account SDK's update pwd request (the account API's updatePwd in AccountApiImpl):
// no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class UpdatePwdRequest {
    public static PassportRequest<ApiResponse> create(Context context, String openPageUrl, String source, UpdatePwdCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
