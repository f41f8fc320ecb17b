/*
 * A call queued on a MeasurementService that, when executed, sends the stored user ID with the
 * timestamp to the service's remote interface; RemoteException propagates.
 */
package unnamed;

import android.os.RemoteException;

public final class SetUserIdCallback extends MeasurementService.PendingCall {
    public final MeasurementService service;
    public final String userId;

    public SetUserIdCallback(MeasurementService service, String userId) {
        // Inner-class constructor syntax binding this call to the outer service.
        service.super();
        this.service = service;
        this.userId = userId;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService.getRemoteService(this.service).setUserId(this.userId, timestamp);
    }
}
