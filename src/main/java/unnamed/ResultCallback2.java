/*
 * Completes a split-install task: onResult runs the base handling first, then sets the task's
 * result to a SplitSessionState read from the result bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ResultCallback2 extends BaseResultCallback2<SplitSessionState> {
    public ResultCallback2(InstallManager manager, TaskCompletionSource task) {
        super(manager, task);
    }

    @Override
    public final void onResult(int resultCode, Bundle resultData) throws RemoteException {
        super.onResult(resultCode, resultData);
        task.trySetResult(SplitSessionState.fromBundle(resultData));
    }
}
