// Stand-in for the godzilla SDK's plugin base: a named plugin that GodzillaManager runs for the
// application when it starts.
package unnamed;

import android.app.Application;

public abstract class GodzillaPlugin {
    public abstract String getName();

    public abstract void run(Application application);
}
