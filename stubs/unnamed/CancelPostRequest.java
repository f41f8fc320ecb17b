// Stands in for the account SDK's cancel post request (the account API's cancelPost in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CancelPostRequest {
    public static PassportRequest<ApiResponse> create(Context context, String openUrl, String httpMethod, String static_method, String extra, CancelPostCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
