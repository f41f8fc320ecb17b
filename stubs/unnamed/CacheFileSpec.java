// Stands in for the ad SDK's video cache file name (the ad network is a host not rebuilt): the
// directory and the file a video is cached in.
package unnamed;

public class CacheFileSpec {
    public final String directory;
    public final String fileName;

    public CacheFileSpec(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }
}
