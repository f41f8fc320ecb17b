/*
 * Exception-consumer plugin that keeps the Application given to attachApplication and starts
 * SmFakeNameHandler with it; startHandler does nothing if attachApplication has not run yet.
 */
package unnamed;

import android.app.Application;

import com.bytedance.sysoptimizer.fake.name.SmFakeNameHandler;

public class FakeNameHandlerPlugin extends BaseExceptionConsumer {
    public Application application;

    @Override 
    public void attachApplication(Application application) {
        super.attachApplication(application);
        this.application = application;
    }

    @Override 
    public void startHandler() {
        Application app = this.application;
        if (app != null) {
            SmFakeNameHandler.start(app);
        }
    }

    @Override 
    public String getName() {
        return "SmFakeNameHandlerPlugin";
    }
}
