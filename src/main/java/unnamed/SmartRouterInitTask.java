/*
 * Sets up SmartRouter during app start-up as an InitTask. On the background-thread
 * application-create hook it initializes the router with the Application, then registers the app
 * config's scheme and adds sslocal, http and https as other schemes. getTaskName reports a fixed
 * name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;
import com.bytedance.router.SmartRouter;

public final class SmartRouterInitTask implements InitTask {
    public final String taskName = "SmartRouterInitTask";

    /**
     * Every hook except onApplicationCreateOnBackgroundThread only checks its argument and defers
     * to InitTask.DefaultImpls.
     */
    @Override
    public boolean needMultiProcess() {
        return InitTask.DefaultImpls.needMultiProcess(this);
    }

    @Override
    public void onApplicationCreateOnUIThread(Application application) {
        // checkNotNullParameter throws when application is null, so the default hook never sees a
        // null argument; the other hooks check their argument the same way.
        Intrinsics.checkNotNullParameter(application, "application");
        InitTask.DefaultImpls.onApplicationCreateOnUIThread(this, application);
    }

    @Override
    public void onAttachBaseContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        InitTask.DefaultImpls.onAttachBaseContext(this, application);
    }

    @Override
    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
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
    public String getTaskName() {
        return this.taskName;
    }

    @Override
    public void onApplicationCreateOnBackgroundThread(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The router gets the Application before configRouter is called on it below.
        SmartRouter.init(application);
        // The primary scheme is read from AppHolder's app config at this moment, so that config
        // must be ready when the background hook runs.
        SmartRouter.configRouter(AppHolder.instance.getAppConfig().getScheme()).withOtherSchemes(new String[]{"sslocal", "http", "https"});
    }
}
