// Stand-in for the godzilla SDK's startup plugin base: run attaches the application, prepares,
// then executes the plugin.
package unnamed;

import android.app.Application;

public abstract class StartupPlugin extends GodzillaPlugin {
    public void attach(Application application) {
    }

    public void prepare() {
    }

    public abstract void execute();

    @Override
    public void run(Application application) {
        attach(application);
        prepare();
        execute();
    }
}
