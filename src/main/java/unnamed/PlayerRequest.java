/*
 * Plain mutable holder for a stream URL, its request headers and an ITTLivePlayer.SourceType
 * value, all stored as given without checks.
 */
package unnamed;

import com.bytedance.android.livesdk.player.ITTLivePlayer;

import java.util.Map;

public class PlayerRequest {
    public String url;
    public Map<String, String> headers;
    public ITTLivePlayer.SourceType playerListener;

    public PlayerRequest(String url, Map<String, String> headers, ITTLivePlayer.SourceType playerListener) {
        this.url = url;
        this.headers = headers;
        this.playerListener = playerListener;
    }
}
