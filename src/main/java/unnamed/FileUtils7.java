/*
 * Reports whether a path exists on disk, treating null or empty paths as absent.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

public class FileUtils7 {
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }
}
