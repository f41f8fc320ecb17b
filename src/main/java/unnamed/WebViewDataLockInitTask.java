/*
 * Startup task that prepares WebView's data directory for several processes and starts Gecko setup
 * in the main process. On API 28 and later, the main process checks the WebView data lock file
 * under app_webview. If a lock can be taken, it is released at once; if not, or on an error, the
 * event is logged and the file is deleted and recreated empty. Every other process gets a data
 * directory suffix equal to its process name, because from Android P one WebView data directory
 * cannot be shared across processes. needMultiProcess reports true, and the process checks in each
 * hook decide which branch runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.bytedance.common.appinst.InitTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class WebViewDataLockInitTask implements InitTask {
    /**
     * This name is what getTaskName returns; it differs from the class name.
     */
    public final String taskName = "WebComponentInitTask";

    @Override
    public void onAttachBaseContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // setDataDirectorySuffix exists from API 28 and must run before the process creates any
        // WebView, which is why it sits in the earliest hook.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ProcessUtils4.isMainProcess(application)) {
                clearStaleDataLock(application);
            } else {
                String processName = ProcessUtils4.getProcessName(application);
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * getDataDir needs API 24; the only caller here is already gated at API 28.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void clearStaleDataLock(Context context) {
        File dataDir = context.getDataDir();
        Intrinsics.checkNotNullExpressionValue(dataDir, "context.dataDir");
        String lockPath = dataDir.getAbsolutePath() + "/app_webview/webview_data.lock";
        File lockFile = new File(lockPath);
        RandomAccessFile lockRaf = null;
        try {
            // If the file does not exist yet, there is no lock to clear.
            if (!lockFile.exists()) {
                return;
            }
            lockRaf = new RandomAccessFile(lockFile, "rw");
            FileChannel fileChannel = lockRaf.getChannel();
            // tryLock returns null when another process holds the lock. An overlapping lock held
            // in this JVM throws instead and is handled by the catch below.
            FileLock tryLock = fileChannel.tryLock();
            if (tryLock != null) {
                // The lock was free, so no live holder exists; it is released at once and the file
                // is left in place.
                tryLock.close();
            } else {
                AppHolder.crashReporter.get().
                safeLogException(new IllegalStateException("Acquire Webview data file lock failed, try handle manually"));
                // The held file is replaced by a new empty file at the same path, but only if the
                // delete succeeded.
                boolean deletedLockFile = lockFile.delete();
                createLockFileIfMissing(lockFile, deletedLockFile);
            }
        } catch (Exception e) {
            AppHolder.crashReporter.get().safeLogException(e);
            // After an error, the file is deleted only if it still exists, and it is recreated
            // only when that delete worked.
            boolean deletedLockFile2 = lockFile.exists() ? lockFile.delete() : false;
            createLockFileIfMissing(lockFile, deletedLockFile2);
        } finally {
            // The finally block closes the RandomAccessFile, and with it the channel, on every
            // path after it was opened.
            if (lockRaf != null) {
                try {
                    lockRaf.close();
                } catch (IOException e) {
                    AppHolder.crashReporter.get().safeLogException(e);
                }
            }
        }
    }

    public final boolean createLockFileIfMissing(File lockFile, boolean deleted) {
        // This returns false without creating a file when the delete failed or when the file is
        // already back. For example, if deleted is false, nothing is created.
        if (!deleted || lockFile.exists()) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared between the check and this call.
            return lockFile.createNewFile();
        } catch (IOException e) {
            AppHolder.crashReporter.get().safeLogException(e);
            return false;
        }
    }

    @Override
    public void onApplicationCreateOnBackgroundThread(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Gecko is set up only in the main process, and only on this background hook.
        if (!ProcessUtils4.isMainProcess(application)) {
            return;
        }

        GeckoManager.INSTANCE.initGecko(application);
    }

    @Override
    public void onApplicationCreateOnUIThread(Application application) {
        // The UI-thread create hook does nothing beyond the null check.
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The first-activity hooks defer to the interface defaults.
        InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
    }

    @Override
    public void onFirstActivityCreateOnUIThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
    }

    @Override
    public void onFirstActivityMessageQueueFreeOnUIThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InitTask.DefaultImpls.onFirstActivityMessageQueueFreeOnUIThread(this, activity);
    }

    @Override
    public boolean needMultiProcess() {
        return true;
    }

    @Override
    public String getTaskName() {
        return taskName;
    }
}
