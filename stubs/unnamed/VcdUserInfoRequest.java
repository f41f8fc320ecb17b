// Stands in for the account SDK's vcd user info request (the account API's getVcdUserInfoByTicket in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class VcdUserInfoRequest {
    public static PassportRequest<ApiResponse> create(Context context, String ticket, Map sendNumbers, VcdUserInfoCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
