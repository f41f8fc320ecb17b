package unnamed;

import android.app.Application;

/**
 * Base of the godzilla exception plugins: run for the application, a plugin takes the application,
 * sets itself up and starts its handler; each logs under its own tag.
 */
public abstract class BaseExceptionConsumer extends GodzillaPlugin {

    public void attachApplication(Application application) {
    }

    public void init() {
    }

    /**
     * Starts the plugin's handler; subclasses call it first.
     */
    public void start() {
        startHandler();
    }

    public void startHandler() {
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void run(Application application) {
        attachApplication(application);
        init();
        start();
    }
}
