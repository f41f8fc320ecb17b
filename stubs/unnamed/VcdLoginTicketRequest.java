// Stands in for the account SDK's vcd login ticket request (the account API's getVcdLoginTicket in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class VcdLoginTicketRequest {
    public static PassportRequest<ApiResponse> create(Context context, VcdLoginTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
