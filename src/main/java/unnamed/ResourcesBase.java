package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Gives the application's resources for a context.
 */
public class ResourcesBase {
    public static Resources getAppResources(Context context) {
        return context.getApplicationContext().getResources();
    }
}
