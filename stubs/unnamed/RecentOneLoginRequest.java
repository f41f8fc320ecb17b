// Stands in for the account SDK's recent one login request (the account API's recentOneLogin in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class RecentOneLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String phoneNumber, boolean useMobile, String token, Integer retType, Long lastLoginTime, String code, RecentOneLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
