// Stands in for the ad SDK's network component response cache (the ad network is a host not rebuilt):
// the directory its responses are kept in.
package unnamed;

import java.io.File;

public class FileRequestCache {
    public final File directory;

    public FileRequestCache(File directory) {
        this.directory = directory;
    }
}
