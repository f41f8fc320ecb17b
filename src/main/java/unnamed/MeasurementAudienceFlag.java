/*
 * Exposes the measurement audience dynamic-filters flag, created under the measurement package
 * with value true, as a boolean that zzyz reads on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjx;

public final class MeasurementAudienceFlag implements zzjx{

  public static final FlagValueBase<Boolean> dynamicFilters = new FlagSource(FlagUris.forPackage("com.google.android.gms.measurement"))
          .createFlag("measurement.audience.dynamic_filters", true);
  

  @Override
  public final boolean zzyz() {
    return dynamicFilters.get().booleanValue();
  }
}
