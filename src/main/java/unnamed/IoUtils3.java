/*
 * Static helpers that close resources while ignoring errors, change a file's mode through a hidden
 * platform method, and create directories.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class IoUtils3 {
    /**
     * Null is ignored and IOException from close is swallowed; runtime exceptions still propagate
     * to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            //do nothing
        } else {
            try {
                closeable.close();
            } catch (IOException e) {
                //do nothing
            }

        }
    }

    /**
     * Reflection reaches android.os.FileUtils.setPermissions; passing -1 for uid and gid leaves
     * ownership unchanged, so only the mode is applied.
     */
    public static void setPermissions(String file, int mode) {
        // path, mode, uid, gid
        ReflectUtils.invokeStatic("android.os.FileUtils", "setPermissions", new Object[]{file, mode, -1, -1});
    }

    public static void closeQuietly(ZipFile zipFile) {
        if (zipFile == null) {
            //do nothing
        } else {
            try {
                zipFile.close();
            } catch (IOException e) {
                //do nothing
            }
        }
    }

    /**
     * Returns true only if a directory was created here; a directory that already exists also
     * gives false.
     */
    public static boolean makeDirs(String filePath) {
        File folder = new File(filePath);
        return folder.mkdirs();
    }
}
