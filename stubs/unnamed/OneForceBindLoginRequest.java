// Stands in for the account SDK's one force bind login request (the account API's oneForceBindLogin in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class OneForceBindLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String token, String from, String ticket, int bizId, OneForceBindLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
