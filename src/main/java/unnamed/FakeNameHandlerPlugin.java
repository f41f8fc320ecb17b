/*
 * Starts SmFakeNameHandler for the application that attachApplication stored; startHandler does
 * nothing if no application was attached first.
 */
package unnamed;

import android.app.Application;

import com.bytedance.sysoptimizer.fake.name.SmFakeNameHandler;

public class FakeNameHandlerPlugin extends BaseExceptionConsumer {
    public Application application;

    @Override 
    public void attachApplication(Application application2) {
        super.attachApplication(application2);
        this.application = application2;
    }

    @Override 
    public void startHandler() {
        Application application2 = this.application;
        if (application2 != null) {
            SmFakeNameHandler.start(application2);
        }
    }

    @Override 
    public String getName() {
        return "SmFakeNameHandlerPlugin";
    }
}
