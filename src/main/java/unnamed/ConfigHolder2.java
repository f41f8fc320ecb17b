/*
 * Shares one holder whose provider is Suppliers2.memoize wrapped around a supplier, and reports a
 * flag from the zzls value it yields; the default constructor backs it with a new FlagsSupplier.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzls;

public final class ConfigHolder2 implements zzdb {
    public static ConfigHolder2 instance = new ConfigHolder2();
    public final zzdb<zzls> provider;

    public ConfigHolder2(zzdb<zzls> provider2) {
        this.provider = Suppliers2.memoize(provider2);
    }

    public ConfigHolder2() {
        this(Suppliers2.ofInstance(new FlagsSupplier()));
    }

    public static boolean isFlagEnabled() {
        return ((zzls) instance.get()).zzzy();
    }

    @Override
    public final Object get() {
        return (zzls) this.provider.get();
    }
}
