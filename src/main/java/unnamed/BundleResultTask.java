/*
 * Completes its task source with a null result once a bundle arrives, after the base callback has
 * handled that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleResultTask extends BaseResultCallback2<Void> {
  public BundleResultTask(InstallManager installManager, TaskCompletionSource taskCompletionSource) {
    super(installManager, taskCompletionSource);
  }

  @Override
  public final void onBundleResult(Bundle bundle) throws RemoteException {
    super.onBundleResult(bundle);
    taskSource.trySetResult(null);
  }
}
