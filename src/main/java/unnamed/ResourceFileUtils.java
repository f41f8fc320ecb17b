package unnamed;

import java.io.File;

public final class ResourceFileUtils {
    private ResourceFileUtils() {
    }

    /**
     * Deletes the file, or the directory with all it holds (FileUtils.delete).
     */
    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }
}
