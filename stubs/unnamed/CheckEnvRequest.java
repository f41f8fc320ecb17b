// Stands in for the account SDK's check env request (the account API's checkEnv in AccountApiImpl): no
// passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CheckEnvRequest {
    public static PassportRequest<ApiResponse> create(Context context, int envType, CheckEnvCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
