/*
 * Init task that reports a fixed task name and returns true from needMultiProcess; its attach-time
 * hook passes the application, a fixed version string and a new LibrarianMonitor to Librarian.a.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;
import com.bytedance.librarian.Librarian;
import com.bytedance.librarian.LibrarianMonitor;

/**
 * Sets up Librarian when the base context attaches. All other hooks delegate to InitTask.DefaultImpls.
 */
public final class LibrarianInitTask implements InitTask {

    /**
     * Returned unchanged by getTaskName.
     */
    public final String taskName = "LibarianInitTask";

    @Override
    public String getTaskName() {
        return this.taskName;
    }

    @Override
    public void onFirstActivityCreateOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
    }

    @Override
    public void onAttachBaseContext(Application application) {
        // A new monitor instance is created on each call.
        Librarian.a(application, "14.3.0", new LibrarianMonitor());
    }

    @Override
    public boolean needMultiProcess() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public void onFirstActivityMessageQueueFreeOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityMessageQueueFreeOnUIThread(this, activity);
    }

    @Override
    public void onApplicationCreateOnBackgroundThread(Application application) {
        InitTask.DefaultImpls.onApplicationCreateOnBackgroundThread(this, application);
    }

    @Override
    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
    }

    @Override
    public void onApplicationCreateOnUIThread(Application application) {
        InitTask.DefaultImpls.onApplicationCreateOnUIThread(this, application);
    }
}
