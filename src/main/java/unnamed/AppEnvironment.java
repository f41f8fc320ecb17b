/*
 * Static helpers that read application, package and storage details. Each one catches any
 * Throwable and returns a fallback instead of throwing: null from currentApplication, 0 from
 * getVersionCode, and a trimmed string or an empty string from the package and path methods.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

public class AppEnvironment {

    /**
     * Calls ActivityThread.currentApplication through reflection, so no Context is needed. Returns
     * null if the class or method cannot be reached or the call fails.
     */
    @SuppressLint("PrivateApi")
    public static Application currentApplication() {
        Application application = null;
        try {
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null, (Object[]) null);
        } catch (Throwable ignored) {
        }
        return application;
    }

    /**
     * A null context throws inside the try and yields an empty string.
     */
    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            packageName = context.getPackageName();
        } catch (Throwable ignored) {
        }
        return packageName != null ? packageName.trim() : "";
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // Reads the int versionCode field of the PackageInfo; a missing package or any other
            // failure gives 0.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable ignored) {
        }
        return versionCode;
    }

    public static String getExternalStoragePath() {
        String externalStoragePath = null;
        try {
            externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } catch (Throwable ignored) {
        }
        return externalStoragePath != null ? externalStoragePath.trim() : "";
    }

    public static String getDataDirectoryPath() {
        String dataDirectoryPath = null;
        try {
            dataDirectoryPath = Environment.getDataDirectory().getPath();
        } catch (Throwable ignored) {
        }
        return dataDirectoryPath != null ? dataDirectoryPath.trim() : "";
    }

    public static String getFilesDirPath(Context context) {
        String filesDirPath = "";
        try {
            filesDirPath = context.getFilesDir().getAbsolutePath();
        } catch (Throwable ignored) {
        }
        return filesDirPath != null ? filesDirPath.trim() : "";
    }

    public static String getSourceDirPath(Context context) {
        String sourceDirPath = "";
        try {
            // sourceDir is the path of the installed package file; a null field becomes an empty
            // string.
            sourceDirPath = context.getApplicationInfo().sourceDir;
        } catch (Throwable ignored) {
        }
        return sourceDirPath != null ? sourceDirPath.trim() : "";
    }

}
