// Stands in for the account SDK's one bind mobile request (the account API's oneBindMobile in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class OneBindMobileRequest {
    public static PassportRequest<ApiResponse> create(Context context, String token, String from, String password, int bizId, Map map, OneBindMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
