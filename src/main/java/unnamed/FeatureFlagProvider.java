/*
 * Exposes a shared zzlm flag through a supplier wrapped by Suppliers2.memoize, by default built
 * from an ExperimentReportingFlag.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzlm;

public final class FeatureFlagProvider implements zzdb {

  public static FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
  public final zzdb<zzlm> supplier;

  public FeatureFlagProvider() {
    this(Suppliers2.ofInstance(new ExperimentReportingFlag()));
  }

  public FeatureFlagProvider(zzdb<zzlm> supplier) {
    this.supplier = Suppliers2.memoize(supplier);
  }

  /** Returns true if the underlying flag object is enabled, false otherwise. */
  public static boolean isEnabled() {
    // Always reads through INSTANCE, so replacing that field changes which supplier this result
    // comes from.
    return ((zzlm) INSTANCE.get()).zzzw();
  }

  @Override
  public final Object get() {
    return (zzlm) supplier.get();
  }
}
