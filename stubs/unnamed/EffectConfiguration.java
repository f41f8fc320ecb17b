// Stand-in for the effects SDK's EffectConfiguration (the effect platform SDK, not served): the
// setup an effect manager works with, here the app context it keeps its files under.
package unnamed;

import android.content.Context;

public class EffectConfiguration {
    public final Context context;

    public EffectConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
