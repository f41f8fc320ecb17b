/*
 * Wraps native routines that write a record for a file path and later preload from one record or
 * from a whole record directory. collect prepares an empty record file under the app files
 * directory at io_preload plus the given path. Native code then fills it, and the listener hears
 * success or error. preload reads that same record path, so it does nothing until a record exists.
 * report forwards error codes to the reporter stored by setReporter; the reporter and the record
 * directory are static and shared by all instances.
 */
package com.bytedance.common.io_preload.mincore;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;

import com.bytedance.common.io_preload.ICollectListener;
import com.bytedance.common.io_preload.IOPreloadEngine;
import com.bytedance.common.io_preload.IOPreloadReporter;

import java.io.File;

import unnamed.AppHolder;

@Keep
public class MincorePreloadEngine implements IOPreloadEngine {
    /**
     * Cached absolute record directory, computed on first use from the application's files
     * directory.
     */
    private static String sCollectParentPath = null;
    private static final String DEFAULT_MINCORE_RECORD_FILE_PARENT = "/io_preload/";
    private static IOPreloadReporter sReporter;

    private String getCollectParentPath() {
        if (sCollectParentPath == null) {
            sCollectParentPath = new File(AppHolder.getApplication().getFilesDir(), DEFAULT_MINCORE_RECORD_FILE_PARENT).getAbsolutePath();
        }
        return sCollectParentPath;
    }

    private native static boolean nativeCollect(String apkPath, String collectPath);

    private native static void nativePreload(String recordPath);

    private native static void nativePreloadAll(String recordDirPath);

    @Keep
    private static void report(int code, String msg) {
        // Forwards only when a reporter is set and the code is non-negative; code -1 is dropped,
        // while 0 is passed on.
        if (sReporter != null && code >= 0) {
            sReporter.reportError(code, msg);
        }
    }

    @WorkerThread
    @Override
    public void collect(String intervalPackage, ICollectListener listener) {
        File collectFile = null;
        try {
            File parent = new File(getCollectParentPath());
            // File(parent, child) joins the two even when intervalPackage starts with a slash, so
            // /data/app/base.apk maps to the files dir plus /io_preload/data/app/base.apk.
            collectFile = new File(parent, intervalPackage);
            File collectFileParent = collectFile.getParentFile();
            // Creates the intermediate directories that mirror the source path.
            if (collectFileParent != null) {
                if (!collectFileParent.exists()) {
                    collectFileParent.mkdirs();
                }
            }
            // Removes any older record so native code starts from an empty file.
            if (collectFile.exists()) {
                collectFile.delete();
            }
            collectFile.createNewFile();
        } catch (Throwable throwable) {
            // Failures are only logged here; if collectFile was already assigned, collection still
            // goes ahead with it.
            Log.i("IOPrefetchJava", "create file failed: " + throwable.getLocalizedMessage());
        }
        // collectFile stays null only when building the parent path or the File object threw.
        if (collectFile == null) {
            listener.onError();
            return;
        }
        // Native code gets the original path to read and the record path to write; its boolean
        // decides which listener callback fires.
        boolean success = nativeCollect(intervalPackage, collectFile.getAbsolutePath());
        if (success) {
            listener.onSuccess();
        } else {
            listener.onError();
        }
    }

    @WorkerThread
    @Override
    public void preload(String intervalPackage) {
        // Both the source path and its record must exist; otherwise the call returns without
        // native work.
        if (!new File(intervalPackage).exists()) {
            return;
        }
        File collectFile = null;
        try {
            File parent = new File(getCollectParentPath());
            collectFile = new File(parent, intervalPackage);
        } catch (Throwable ignore) {

        }
        // A missing record file ends the call here.
        if (collectFile == null || !collectFile.exists()) {
            return;
        }
        nativePreload(collectFile.getAbsolutePath());
    }

    @Override
    public void preloadAll(String packageName) {
        // The argument goes straight to native code as the record directory, not mapped under
        // io_preload as in collect and preload.
        if (!new File(packageName).exists()) {
            return;
        }
        nativePreloadAll(packageName);
    }

    @Override
    public void setReporter(IOPreloadReporter reporter) {
        // Stored statically, so one reporter serves every instance and replaces any earlier one.
        sReporter = reporter;
    }

}
