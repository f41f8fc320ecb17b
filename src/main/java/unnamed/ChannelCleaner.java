package unnamed;

import java.io.File;

/**
 * Cleans a gecko channel directory of what its earlier updates left: every version but the latest.
 */
public final class ChannelCleaner {
    private ChannelCleaner() {
    }

    public static void clean(String channelDir) {
        File dir = new File(channelDir);
        Long latest = ChannelVersionUtils.getVersion(dir);
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (latest == null || !child.getName().equals(String.valueOf(latest))) {
                FileUtils.delete(child);
            }
        }
    }
}
