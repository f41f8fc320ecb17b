/*
 * Gson-mapped live feed preload settings; newFeed starts at 2 when its key is absent, and style
 * two is exposed as a derived span.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PreloadConfig {
    @SerializedName("live_feed_preload_style_one")
    private int styleOne;
    @SerializedName("live_feed_preload_style_two")
    private int styleTwo;
    @SerializedName("live_feed_preload_in_room")
    private int inRoom;
    @SerializedName("live_feed_preload_new_feed")
    private int newFeed = 2;

    public int getInRoom() {
        return inRoom;
    }

    public int getStyleOne() {
        return styleOne;
    }

    /**
     * styleTwo 3 gives (3-1)*2 = 4; the default 0 gives -2.
     */
    public int getStyleTwoSpan() {
        return (styleTwo - 1) * 2;
    }
}
