/*
 * Registers a crash-handling consumer that, when init runs, installs one handler on every Android
 * release and two more only on Android 10 (API 29). The application given to the constructor must
 * be non-null and is passed to one of those handlers.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public class DeadSystemExceptionPlugin extends BaseExceptionConsumer {

    public Application mApplication;

    public DeadSystemExceptionPlugin(Application application) {
        mApplication = application;
        if (application == null) {
            throw new IllegalArgumentException("Argument application can not be null!");
        }

    }

    @Override
    public void init() {
        super.init();
        CoolPadHandler coolPadHandler = new CoolPadHandler();
        coolPadHandler.install();

        // Exact equality, so API 28 and 30 both skip this block; only the first handler here
        // receives the application.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            SamsungHandler samsungHandler = new SamsungHandler();
            samsungHandler.install(mApplication);
            HuaweiHandler huaweiHandler = new HuaweiHandler();
            huaweiHandler.install();
        }
    }

    @Override
    public String getName() {
        return "DeadSystemExceptionPlugin";
    }
}
