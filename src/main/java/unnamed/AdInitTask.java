/*
 * Sets up ads during app startup as an InitTask. The UI-thread application-create hook does three
 * steps in order: it runs the default behavior, loads the AdApi service through
 * ClaymoreServiceLoader and calls initAd, then initializes splash ads for the application. The
 * task reports a fixed name.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.common.appinst.InitTask;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

/**
 * Startup task that sets up ads while the application is created on the UI thread. Every other
 * hook passes through to InitTask.DefaultImpls.
 */
public final class AdInitTask implements InitTask {
    @Override
    public boolean needMultiProcess() {
        return InitTask.DefaultImpls.needMultiProcess(this);
    }

    @Override
    public void onApplicationCreateOnBackgroundThread(Application application) {
        InitTask.DefaultImpls.onApplicationCreateOnBackgroundThread(this, application);
    }

    @Override
    public void onApplicationCreateOnUIThread(Application application) {
       try {
          InitTask.DefaultImpls.onApplicationCreateOnUIThread(this, application);
          ClaymoreServiceLoader.loadService(AdApi.class).initAd();
          // Runs only after initAd has returned, so splash setup starts once the ad service has
          // been initialized.
          SplashAdUtil.INSTANCE.initSplashAd(application);
       } catch (Throwable throwable) {
          // Any failure, checked or not, reaches the caller as the original throwable with no
          // wrapper. The throw keyword is only needed for control flow, because rethrowUnchecked
          // never returns normally.
          throw rethrowUnchecked(throwable);
       }
    }

    @Override
    public void onAttachBaseContext(Application application) {
        InitTask.DefaultImpls.onAttachBaseContext(this, application);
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
    public String getTaskName() {
        return "AdInitTask";
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic types are erased at runtime, so this cast never fails and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
