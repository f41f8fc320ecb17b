package unnamed;

import java.io.File;

public final class FileUtils6 {
    public static final FileUtils6 INSTANCE = new FileUtils6();

    public final void deleteChildren(String dirPath) {
        try {
            File file = new File(dirPath);
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        if (file2.isDirectory()) {
                            FileUtils6 fileUtils6 = INSTANCE;
                            String absolutePath = file2.getAbsolutePath();
                            fileUtils6.deleteChildren(absolutePath);
                        } else {
                            file2.delete();
                        }
                    }
                }
            }
        } catch (Throwable th) {
             AppHolder.crashReporterHolder.getInstance().safeLogException(th);
        }
    }

    public final void clearDirectory(String dirPath) {
        try {
            File file = new File(dirPath);
            if (!file.exists()) {
                return;
            }
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        FileUtils6 fileUtils6 = INSTANCE;
                        String absolutePath = file2.getAbsolutePath();
                        fileUtils6.deleteChildren(absolutePath);
                    } else if (file2.isFile()) {
                        file2.delete();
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
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    totalSize += file.isDirectory() ? INSTANCE.getDirectorySize(file) : file.isFile() ? file.length() : 0L;
                }
            }
        } catch (Throwable th) {
             AppHolder.crashReporterHolder.getInstance().safeLogException(th);
        }
        return totalSize;
    }
}
