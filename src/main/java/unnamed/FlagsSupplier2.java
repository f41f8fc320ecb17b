/*
 * Supplies a zzkp flags object: the shared instance wraps a Suppliers2.ofInstance supplier of one
 * FlagsFactory in Suppliers2.memoize, and isFlagEnabled reads zzzi() from whatever get() returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzkp;

public final class FlagsSupplier2 implements zzdb {
    public static FlagsSupplier2 instance = new FlagsSupplier2();
    public final zzdb<zzkp> flagsSupplier;

    public FlagsSupplier2() {
        this(Suppliers2.ofInstance(new FlagsFactory()));
    }

    public FlagsSupplier2(zzdb<zzkp> delegate) {
        this.flagsSupplier = Suppliers2.memoize(delegate);
    }

    public static boolean isFlagEnabled() {
        return ((zzkp) instance.get()).zzzi();
    }

    @Override 
    public final Object get() {
        return (zzkp) flagsSupplier.get();
    }
}
