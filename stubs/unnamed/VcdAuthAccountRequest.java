// Stands in for the account SDK's vcd auth account request (the account API's getVcdAuthAccount in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class VcdAuthAccountRequest {
    public static PassportRequest<ApiResponse> create(Context context, VcdAuthAccountCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
