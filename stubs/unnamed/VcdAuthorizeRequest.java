// Stands in for the account SDK's vcd authorize request (the account API's vcdAuthorize in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class VcdAuthorizeRequest {
    public static PassportRequest<ApiResponse> create(Context context, Long fromUserId, Boolean hasPush, String sendNumbers, VcdAuthorizeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
