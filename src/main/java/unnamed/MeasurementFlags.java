/*
 * Exposes two boolean flags read from a zzkj value. The shared static instance wraps a new
 * MeasurementFlagsSource with Suppliers2.ofInstance and then Suppliers2.memoize, and each static
 * check calls get on that instance and reads zzzf or zzzg.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzkj;

public final class MeasurementFlags implements zzdb {
    public static MeasurementFlags instance = new MeasurementFlags();
    public final zzdb<zzkj> supplier;

    public MeasurementFlags(zzdb<zzkj> source) {
        this.supplier = Suppliers2.memoize(source);
    }

    public static boolean isFirstFeatureEnabled() {
        return ((zzkj) instance.get()).zzzf();
    }

    public static boolean isSecondFeatureEnabled() {
        return ((zzkj) instance.get()).zzzg();
    }

    @Override
    public final Object get() {
        return (zzkj) this.supplier.get();
    }

    public MeasurementFlags() {
        this(Suppliers2.ofInstance(new MeasurementFlagsSource()));
    }
}
