package unnamed;

import java.util.ArrayList;

/**
 * What opening a live room needs: the anchor and the room, the request that listed it, where and
 * how the user entered, the anchor's avatar urls, and the video it was opened from.
 */
public class LiveBuilder {
    public final long anchorId;
    public final long roomId;
    public final String requestId;
    public final String enterFromMerge;
    public final String enterMethod;
    public final ArrayList<String> avatarUrls;
    public final String actionType;
    public String videoId;
    /**
     * "True" when the room's preview was played before the user entered, else "False".
     */
    public String previewPlayed;

    public LiveBuilder(long anchorId, long roomId, String requestId, String enterFromMerge,
                       String enterMethod, ArrayList<String> avatarUrls, String actionType) {
        this.anchorId = anchorId;
        this.roomId = roomId;
        this.requestId = requestId;
        this.enterFromMerge = enterFromMerge;
        this.enterMethod = enterMethod;
        this.avatarUrls = avatarUrls;
        this.actionType = actionType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPreviewPlayed() {
        return previewPlayed;
    }

    public void setPreviewPlayed(String previewPlayed) {
        this.previewPlayed = previewPlayed;
    }
}
