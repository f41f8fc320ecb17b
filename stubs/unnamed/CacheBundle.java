// Stands in for the ad SDK's video pre-cache request (the ad network is a host not rebuilt): the video
// url, the file it is cached in, and extras put by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheBundle {
    public final String url;
    public final CacheFileSpec fileSpec;
    public final Map<String, Object> extras = new HashMap<>();

    public CacheBundle(String url, CacheFileSpec fileSpec) {
        this.url = url;
        this.fileSpec = fileSpec;
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }
}
