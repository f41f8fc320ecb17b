package unnamed;

import android.content.Context;

/**
 * Builds the effect manager's configuration for the app.
 */
public final class EffectConfigFactory {
    public static final EffectConfigFactory INSTANCE = new EffectConfigFactory();

    public EffectConfiguration create(Context context) {
        return new EffectConfiguration(context);
    }
}
