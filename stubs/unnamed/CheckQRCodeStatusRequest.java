// Stands in for the account SDK's check qr code status request (the account API's checkQRCodeStatus in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.List;

public final class CheckQRCodeStatusRequest {
    public static PassportRequest<ListItemState> create(Context context, String authName, String authToken, BaseTypedListItem callback) {
        return PassportRequest.unserved(context, callback, new ListItemState(false, 0));
    }
}
