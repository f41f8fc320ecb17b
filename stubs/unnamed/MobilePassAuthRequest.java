// Stands in for the account SDK's mobile pass auth request (the account API's mobilePassAuth in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class MobilePassAuthRequest {
    public static PassportRequest<GenericItemWrapper<ItemModel2>> createWithParams(Context context, String mobile, String type, String jsType, String authTicket, BaseDataProcessor callback) {
        return PassportRequest.unserved(context, callback, new GenericItemWrapper<>(false, 0, new ItemModel2(0)));
    }
}
