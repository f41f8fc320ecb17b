package unnamed;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The application context of the running process.
 */
public class AppContextProvider {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static Context get() {
        return getContext();
    }
}
