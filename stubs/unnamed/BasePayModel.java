// Stand-in for the global IAP SDK's pay model base (the maker's, not rebuilt): a model over the pay's
// context.
package unnamed;

import android.content.Context;

public class BasePayModel {
    private final Context context;

    public BasePayModel(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
