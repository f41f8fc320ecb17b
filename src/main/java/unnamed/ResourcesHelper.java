/*
 * Returns app resources for a context by delegating to ResourcesBase's same-named static method.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesHelper extends ResourcesBase {
    public static Resources getAppResources(Context context) {
        return ResourcesBase.getAppResources(context);
    }
}
