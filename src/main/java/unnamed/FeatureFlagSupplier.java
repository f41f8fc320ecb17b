/*
 * Singleton supplier of a zzjw value. The default constructor wraps a MeasurementUploadDsidFlag
 * with Suppliers2.ofInstance and then memoizes it. isEnabled reads zzyy() from the supplied value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzjw;

public final class FeatureFlagSupplier implements zzdb {

    public static FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();
    public final zzdb<zzjw> delegate;

    public FeatureFlagSupplier(zzdb<zzjw> zzdb) {
        this.delegate = Suppliers2.memoize(zzdb);
    }

    public static boolean isEnabled() {
        return ((zzjw) INSTANCE.get()).zzyy();
    }

    @Override
    public final Object get() {
        return (zzjw) this.delegate.get();
    }

    public FeatureFlagSupplier() {
        this(Suppliers2.ofInstance(new MeasurementUploadDsidFlag()));
    }
}
