/*
 * Walks directory trees through one shared instance, recursing into subdirectories to delete files
 * or to total their sizes. deleteChildren and clearDirectory delete only files and never call
 * delete on a directory, so the subdirectories themselves remain. Each method catches any
 * Throwable and passes it to the crash reporter instead of throwing.
 */
package unnamed;

import java.io.File;

public final class FileUtils6 {
    public static final FileUtils6 INSTANCE = new FileUtils6();

    public final void deleteChildren(String dirPath) {
        try {
            File dir = new File(dirPath);
            // A missing path or a plain file is ignored, and listFiles can still return null, for
            // example on an I/O error, so that case is checked as well.
            if (dir.exists() && dir.isDirectory()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (child.isDirectory()) {
                            FileUtils6 fileUtils6 = INSTANCE;
                            String absolutePath = child.getAbsolutePath();
                            // Each recursive call has its own try block, so a failure inside one
                            // subdirectory is logged there and the loop here goes on with the next
                            // sibling.
                            fileUtils6.deleteChildren(absolutePath);
                        } else {
                            child.delete();
                        }
                    }
                }
            }
        } catch (Throwable th) {
             // The error is logged, not rethrown, so callers cannot tell whether any file was left
             // behind.
             AppHolder.crashReporterHolder.getInstance().safeLogException(th);
        }
    }

    public final void clearDirectory(String dirPath) {
        try {
            File dir = new File(dirPath);
            // Unlike deleteChildren there is no isDirectory check; for a plain file listFiles
            // returns null, and nothing is deleted.
            if (!dir.exists()) {
                return;
            }
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        FileUtils6 fileUtils6 = INSTANCE;
                        String absolutePath = child.getAbsolutePath();
                        fileUtils6.deleteChildren(absolutePath);
                    } else if (child.isFile()) {
                        child.delete();
                    }
                }
            }
        } catch (Throwable th) {
             AppHolder.crashReporterHolder.getInstance().safeLogException(th);
        }
    }

    public final long getDirectorySize(File dir) {
        long totalSize = 0;
        try {
            if (!dir.exists() && dir.isDirectory()) {
                return 0;
            }
            // listFiles returns null for a plain file or a missing path, so those give 0.
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    // For example, a 100-byte file plus a subdirectory holding files of 20 and 30
                    // bytes gives 150; any other kind of entry counts as 0.
                    totalSize += file.isDirectory() ? INSTANCE.getDirectorySize(file) : file.isFile() ? file.length() : 0L;
                }
            }
        } catch (Throwable th) {
             AppHolder.crashReporterHolder.getInstance().safeLogException(th);
        }
        // After a caught failure, the sum gathered up to that point is returned, not 0.
        return totalSize;
    }
}
