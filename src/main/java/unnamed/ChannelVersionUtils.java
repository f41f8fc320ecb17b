package unnamed;

import java.io.File;

/**
 * A gecko channel's directory holds one directory per version, named by the version number.
 */
public final class ChannelVersionUtils {

    private ChannelVersionUtils() {
    }

    /**
     * The highest version the channel directory holds, or null when it holds none. Names that are
     * not numbers (such as ones pending delete) are skipped.
     */
    public static Long getVersion(File channelDir) {
        File[] versionDirs = channelDir.listFiles();
        if (versionDirs == null) {
            return null;
        }
        Long latest = null;
        for (File versionDir : versionDirs) {
            if (!versionDir.isDirectory()) {
                continue;
            }
            try {
                long version = Long.parseLong(versionDir.getName());
                if (latest == null || version > latest) {
                    latest = version;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return latest;
    }
}
