/*
 * Builds MissingSplitsManagerImpl objects for a context. Every manager made here receives the same
 * static splitsCheckResult reference, which starts out holding null.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.missingsplits.MissingSplitsManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates {@link MissingSplitsManager} instances.
 */
@Deprecated
public class SplitsManagerFactory {
  public static final AtomicReference<Boolean> splitsCheckResult = new AtomicReference<>(null);

  @Deprecated
  public static MissingSplitsManager createMissingSplitsManager(Context context) {
    // A fresh PackageSplitInfo over the context's PackageManager is created on each call.
    return new MissingSplitsManagerImpl(context, Runtime.getRuntime(),
                        new PackageSplitInfo(context, context.getPackageManager()), splitsCheckResult);
  }
}
