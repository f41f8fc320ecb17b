/*
 * Singleton holder that exposes a zzjx object through a memoized supplier; isFeatureEnabled reads
 * zzyz from that object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzjx;

public final class ConfigHolder5 implements zzdb {
    public static ConfigHolder5 instance = new ConfigHolder5();
    public final zzdb<zzjx> supplier;

    public static boolean isFeatureEnabled() {
        return ((zzjx) instance.get()).zzyz();
    }

    public ConfigHolder5(zzdb<zzjx> supplier) {
        // Every get goes through the Suppliers2.memoize wrapper around the given supplier.
        this.supplier = Suppliers2.memoize(supplier);
    }

    public ConfigHolder5() {
        this(Suppliers2.ofInstance(new MeasurementAudienceFlag()));
    }

    @Override
    public final Object get() {
        return (zzjx) this.supplier.get();
    }
}
