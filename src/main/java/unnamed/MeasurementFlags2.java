/*
 * Exposes three boolean flags read from a shared zzlz value. The static instance is built from a
 * DefaultMeasurementFlags wrapped by Suppliers2.ofInstance and then Suppliers2.memoize. Each
 * isAa...Enabled method calls get on the instance and returns zzaaf, zzaag or zzaah.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzlz;

public final class MeasurementFlags2 implements zzdb {
    public static MeasurementFlags2 instance = new MeasurementFlags2();
    public final zzdb<zzlz> delegate;

    public MeasurementFlags2(zzdb<zzlz> supplier) {
        this.delegate = Suppliers2.memoize(supplier);
    }

    public static boolean isAafEnabled() {
        return ((zzlz) instance.get()).zzaaf();
    }

    @Override
    public final Object get() {
        return (zzlz) this.delegate.get();
    }

    public static boolean isAagEnabled() {
        return ((zzlz) instance.get()).zzaag();
    }

    public static boolean isAahEnabled() {
        return ((zzlz) instance.get()).zzaah();
    }

    public MeasurementFlags2() {
        this(Suppliers2.ofInstance(new DefaultMeasurementFlags()));
    }
}
