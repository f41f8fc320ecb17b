/*
 * A task that asks the client's measurement service to generate an event id and sends the answer
 * to the receiver.
 */
package unnamed;

import android.os.RemoteException;

public final class GenerateEventIdCallback extends MeasurementClient.ServiceTask {
    public final MeasurementClient client;
    public final MeasurementResultReceiver receiver;

    public GenerateEventIdCallback(MeasurementClient client, MeasurementResultReceiver receiver) {
        client.super();
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementClient.getService(this.client).generateEventId(this.receiver);
    }

    @Override
    public final void onFailure() {
        // On failure the receiver still gets a callback, with null, so it is not left waiting.
        this.receiver.onResult(null);
    }
}
