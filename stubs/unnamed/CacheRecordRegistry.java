// Stands in for the ad SDK's video cache records (the ad network is a host not rebuilt): the cached
// video files players have open, by key (no player is rebuilt, so none is open).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheRecordRegistry {
    public static final Map<String, CacheRecordRegistry> instances = new ConcurrentHashMap<>();

    public final CacheFileSpec fileSpec;

    public CacheRecordRegistry(CacheFileSpec fileSpec) {
        this.fileSpec = fileSpec;
    }

    public CacheFileSpec getFileSpec() {
        return fileSpec;
    }
}
