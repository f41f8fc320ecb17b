// Stand-in for the APM SDK's MonitorCommon: an active upload of the log files written in a time range.
// The observer flushes the writer first; the files of the range (by last change, in seconds) are
// picked from the log directory and named in the device log under the upload's type (the log
// server's upload is not rebuilt). Its instance exists once the SDK is started, which nothing here does.
package com.bytedance.framwork.core.monitor;

import android.util.Log;

import com.bytedance.apm.alog.IALogActiveUploadObserver;

import java.io.File;

public final class MonitorCommon {
    private static MonitorCommon instance;

    private MonitorCommon() {
    }

    public static MonitorCommon getInstance() {
        return instance;
    }

    public static void a(String logDirPath, long beginSeconds, long endSeconds, String type, IALogActiveUploadObserver observer) {
        observer.flushAlogDataToFile();
        File[] files = new File(logDirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            long changed = file.lastModified() / 1000;
            if (changed >= beginSeconds && changed <= endSeconds) {
                Log.i("MonitorCommon", type + " " + file.getName());
            }
        }
    }
}
