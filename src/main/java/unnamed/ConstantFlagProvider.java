/*
 * Shares one zzdb supplier through INSTANCE. The default constructor wraps a ConstantFlagSupplier,
 * and either constructor passes its delegate through SupplierUtils.memoize; get forwards to that
 * wrapped delegate. isEnabled reads the flag through INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzlh;

public final class ConstantFlagProvider implements zzdb {
  public static ConstantFlagProvider INSTANCE = new ConstantFlagProvider();
  public final zzdb<zzlh> delegate;

  public ConstantFlagProvider() {
    this(SupplierUtils.ofSupplier(new ConstantFlagSupplier()));
  }

  public ConstantFlagProvider(zzdb<zzlh> delegate) {
    this.delegate = SupplierUtils.memoize(delegate);
  }

  public static boolean isEnabled() {
    // The cast is needed because get returns Object; a supplied value that is not a zzlh throws
    // ClassCastException.
    return ((zzlh) INSTANCE.get()).zzzv();
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
