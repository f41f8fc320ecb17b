// Stands in for the splash SDK's third-party tracking info (not rebuilt): the urls pinged when its
// video plays and when it plays to the end.
package unnamed;

import java.util.List;

public class TrackInfo {
    public List<String> playTrackUrlList;
    public List<String> playOverTrackUrlList;

    public List<String> getPlayTrackUrlList() {
        return playTrackUrlList;
    }

    public List<String> getPlayOverTrackUrlList() {
        return playOverTrackUrlList;
    }
}
