/*
 * Resolves cache directories, preferring the external cache and creating subdirectories on demand.
 * init must store a non-null Context before getDefaultCacheDir, or any helper that falls back to
 * it, is called. The video and named-subdirectory getters return null unless the external storage
 * state is exactly mounted, because they require both storage checks to pass.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Objects;

public class FileUtils2 {
    public static Context appContext;

    public static void ensureDirExists(File file) {
        if (file.exists()) {
            return;
        }
        // Also creates missing parent directories; the boolean result of mkdirs is not checked
        // here.
        file.mkdirs();
    }

    public static File getVideoCacheDir() {
        if (!isExternalStorageUsable() || !isExternalStorageMounted()) {
            return null;
        }

        File file = new File(getDefaultCacheDir(), "video");
        ensureDirExists(file);
        return file;
    }

    public static File getCacheSubDir(File cacheDir, String subDirName) {
        // A null or empty subDirName yields null; a null cacheDir falls back to the default cache
        // directory.
        if (!isExternalStorageUsable() || !isExternalStorageMounted() || TextUtils.isEmpty(subDirName)) {
            return null;
        }
        if (cacheDir == null) {
            cacheDir = getDefaultCacheDir();
        }
        File subDir = new File(cacheDir, subDirName);
        ensureDirExists(subDir);
        return subDir;
    }

    @Deprecated
    public static File getDefaultCacheDir() {
        return getCacheDirOf(appContext);
    }

    public static void init(Context context) {
        appContext = (Context) Objects.requireNonNull(context);
    }

    public static File getCacheDirOf(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        if (externalCacheDir == null) {
            return context.getCacheDir();
        }
        return externalCacheDir;
    }

    public static boolean isExternalStorageUsable() {
        boolean equals;
        try {
            String externalStorageState = Environment.getExternalStorageState();
            // Read-only media counts as usable here, unlike isExternalStorageMounted, which
            // accepts only mounted; if reading the state throws, StorageSettings decides.
            equals = "mounted".equals(externalStorageState) || "mounted_ro".equals(externalStorageState);
        } catch (Exception unused) {
            equals = StorageSettings.getInstance().isStorageUsable();
        }
        return equals;
    }

    public static boolean isExternalStorageMounted() {
        try {
            return "mounted".equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }
}
