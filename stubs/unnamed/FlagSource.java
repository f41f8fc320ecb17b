// Stand-in for Play services' phenotype flag factory (Play services are not served by Maven Central): makes the flags of one package.
package unnamed;

import android.net.Uri;


public final class FlagSource {
    public final Uri uri;

    public FlagSource(Uri uri) {
        this.uri = uri;
    }

    public final FlagValueBase<Boolean> createBooleanFlag(String name, boolean defaultValue) {
        return new FlagValueBase<>(this, name, defaultValue);
    }

    public final FlagValueBase<Boolean> createFlag(String name, boolean defaultValue) {
        return createBooleanFlag(name, defaultValue);
    }

    public final FlagValueBase<Boolean> defineBoolean(String name, boolean defaultValue) {
        return createBooleanFlag(name, defaultValue);
    }

    public final FlagValueBase<Long> defineLong(String name, long defaultValue) {
        return new FlagValueBase<>(this, name, defaultValue);
    }
}
