// Stands in for the account SDK's cancel index request (the account API's cancelIndex in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CancelIndexRequest {
    public static PassportRequest<ListBackedOptions> create(Context context, AbstractItemPresenter callback) {
        return PassportRequest.unserved(context, callback, new ListBackedOptions(false, 0));
    }
}
