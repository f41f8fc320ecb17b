// Stands in for the ad SDK's video cache file lookup (the ad network is a host not rebuilt): the file
// of a name in a directory.
package unnamed;

import java.io.File;

public final class CacheFileResolver {
    public static File resolve(String directory, String fileName) {
        return new File(directory, fileName);
    }
}
