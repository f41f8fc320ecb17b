/*
 * Runs on the given looper and sends message codes 1 and 2 to the client's two static handlers;
 * any other code is logged as a warning and dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiClientHandler extends BaseHandler {
    public final ClientImpl client;

    public ApiClientHandler(ClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ClientImpl.handleMessageOne(client);
                return;
            case 2:
                ClientImpl.handleMessageTwo(client);
                return;
            default:
                // The 31 is only the builder's starting capacity; the builder grows if the text is
                // longer.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(message.what).toString());
                return;
        }
    }
}
