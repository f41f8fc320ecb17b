/*
 * Runs as an app startup task whose only custom work is in onAttachBaseContext. That hook builds a
 * GodzillaManager with a fixed set of guard plugins and the reflection helper, then initializes
 * and starts it. Every other lifecycle hook, and the multi-process choice, delegates to InitTask's
 * default implementations. The task name is fixed in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;

public final class GodzillaInitTask implements InitTask {
    public final String taskName;

    @Override
    public String getTaskName() {
        return this.taskName;
    }


    @Override
    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
    }

    @Override
    public void onFirstActivityCreateOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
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
    public boolean needMultiProcess() {
        // The interface default decides whether this task also runs outside the main process.
        return InitTask.DefaultImpls.needMultiProcess(this);
    }

    @Override
    public void onApplicationCreateOnUIThread(Application application) {
        InitTask.DefaultImpls.onApplicationCreateOnUIThread(this, application);
    }

    @Override
    public void onAttachBaseContext(Application application) {
        // Plugins are added to the builder in this order before build; DeadSystemExceptionPlugin
        // is the only one constructed with the application.
        GodzillaManager.Builder builder = new GodzillaManager.Builder(application);
        builder.addPlugin(new StartupGuardPlugin());
        builder.addPlugin(new HandlerGuardPlugin());
        builder.addPlugin(new FakeNameHandlerPlugin());
        builder.addPlugin(new ServiceGuardPlugin());
        builder.addPlugin(new DeadSystemExceptionPlugin(application));
        builder.addPlugin(new TrimMemoryPlugin());
        builder.addPlugin(new ExceptionGuardPlugin());
        builder.addPlugin(new ProcessGuardPlugin());
        builder.addPlugin(new RuntimeGuardPlugin());
        // The helper goes on the same builder, so the manager's reflection lookups go through
        // ReflectUtils2.
        builder.setReflectHackHelper(new DoubleReflectHackHelper());
        GodzillaManager godzilla = GodzillaManager.init(builder.build());
        godzilla.start();
    }


    public GodzillaInitTask() {
        this.taskName = "GodzillaInitTask";
    }
}
