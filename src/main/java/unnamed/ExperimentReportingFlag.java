/*
 * Exposes the measurement experiment-reporting flag, created under the measurement package with
 * value true, as a boolean that zzzw reads on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlm;

public final class ExperimentReportingFlag implements zzlm{

  public static final FlagValueBase<Boolean> experimentReporting = new FlagSource(FlagUris.forPackage("com.google.android.gms.measurement"))
          .createFlag("measurement.experiment.enable_experiment_reporting", true);
  

  @Override
  public final boolean zzzw() {
    return experimentReporting.get().booleanValue();
  }
}
