// Stand-in for the web socket channel SDK's entry (obfuscated name): i sets its client up once; n
// opens a channel's web socket (OkHttp) to its first url with the channel's ids as query
// parameters; m tells whether a channel's socket is open; q closes it; p sends a message's payload
// on its channel.
package unnamed;

import android.net.Uri;

import com.bytedance.common.wschannel.model.WsChannelMsg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class cr4 {
    private static final Map<Integer, WebSocket> OPEN = new ConcurrentHashMap<>();
    private static volatile OkHttpClient client;

    private cr4() {
    }

    public static synchronized void i() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public static void n(br4 info) {
        Uri.Builder url = Uri.parse(info.urls.get(0)).buildUpon()
                .appendQueryParameter("aid", String.valueOf(info.aid))
                .appendQueryParameter("device_id", info.deviceId)
                .appendQueryParameter("iid", info.installId)
                .appendQueryParameter("version_code", String.valueOf(info.updateVersionCode))
                .appendQueryParameter("fpid", String.valueOf(info.fpid))
                .appendQueryParameter("access_key", info.appKey);
        if (info.extras != null) {
            for (Map.Entry<String, String> extra : info.extras.entrySet()) {
                url.appendQueryParameter(extra.getKey(), extra.getValue());
            }
        }
        final int channelId = info.channelId;
        client.newWebSocket(new Request.Builder().url(url.build().toString()).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                OPEN.put(channelId, webSocket);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                OPEN.remove(channelId, webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                OPEN.remove(channelId, webSocket);
            }
        });
    }

    public static boolean m(int channelId) {
        return OPEN.containsKey(channelId);
    }

    public static void q(int channelId) {
        WebSocket socket = OPEN.remove(channelId);
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    public static void p(WsChannelMsg msg) {
        WebSocket socket = OPEN.get(msg.channelId);
        if (socket == null || !socket.send(ByteString.of(msg.payload))) {
            throw new IllegalStateException("channel " + msg.channelId + " is not open");
        }
    }
}
