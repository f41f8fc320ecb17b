/*
 * Holds one process-wide supplier of zzln flags, and isEnabled reads zzzx() from the supplied
 * value; the no-argument constructor seeds it with a FlagValues instance through
 * Suppliers2.ofInstance, and every delegate is passed through Suppliers2.wrap.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzln;

public final class FlagSupplier implements zzdb {

  public static FlagSupplier INSTANCE = new FlagSupplier();
  public final zzdb<zzln> delegate;

  public FlagSupplier(zzdb<zzln> delegate) {
    this.delegate = Suppliers2.wrap(delegate);
  }

  public FlagSupplier() {
    this(Suppliers2.ofInstance(new FlagValues()));
  }

  public static boolean isEnabled() {
    return ((zzln) INSTANCE.get()).zzzx();
  }

  @Override
  public final Object get() {
        return delegate.get();
      }
}
