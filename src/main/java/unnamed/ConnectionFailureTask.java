/*
 * Task built with a zabd lock owner that, when runTask is invoked, hands the stored
 * ConnectionResult and the owner's target to ErrorReporter.reportError.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabd;

public final class ConnectionFailureTask extends LockedTask {
    public final ResultOwner owner;
    public final ConnectionResult result;

    public ConnectionFailureTask(ResultOwner owner, zabd lockOwner, ConnectionResult connectionResult) {
        super(lockOwner);
        this.owner = owner;
        this.result = connectionResult;
    }

    @Override
    public final void runTask() {
        ErrorReporter.reportError(this.owner.target, this.result);
    }
}
