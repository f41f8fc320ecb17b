/*
 * A base for API calls tied to a method id, where subclasses report whether a client supports the
 * call and which Features it needs, possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureTaskCall extends ApiCallback {
  public FeatureTaskCall(final int method) {
    super(method);
  }

  public abstract boolean isFeatureSupported(ApiManager.Client<?> client);

  @Nullable
  public abstract Feature[] getRequiredFeatures(ApiManager.Client<?> client);
}
