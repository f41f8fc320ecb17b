/*
 * Wraps a provider of AssetPackStorage. Each call to a() builds a new AdaptedProvider around the
 * value that the wrapped provider returns.
 */
package unnamed;

public final class ProviderAdapter implements com.google.android.play.core.internal.co {
    public final com.google.android.play.core.internal.co<AssetPackStorage> provider;

    public ProviderAdapter(com.google.android.play.core.internal.co<AssetPackStorage> provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return new AdaptedProvider(provider.a());
    }
}
