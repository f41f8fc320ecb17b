// Stands in for the account SDK's vcd login by ticket request (the account API's vcdLoginByTicket in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class VcdLoginByTicketRequest {
    public static PassportRequest<ApiResponse> create(Context context, String code, Map sendNumbers, VcdLoginByTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
