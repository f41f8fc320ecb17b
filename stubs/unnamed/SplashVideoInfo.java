// Stands in for the splash SDK's video info (not rebuilt): where the video is cached and how it is to
// play.
package unnamed;

import org.json.JSONObject;

public class SplashVideoInfo {
    public String localPath;
    public JSONObject playConfig;

    public JSONObject getPlayConfig() {
        return playConfig;
    }
}
