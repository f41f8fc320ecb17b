/*
 * Deferred task that clears one conditional user property, holding the name, origin and Bundle it
 * was given. It is an inner class of c28.b, so construction needs the outer c28 instance. a()
 * looks up its target through c28.P and passes the stored values on to
 * clearConditionalUserProperty.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearConditionalPropertyTask extends c28.b {

    public final Bundle params;
    public final String name;
    public final String origin;
    public final c28 measurementService;


    public ClearConditionalPropertyTask(c28 service, String name, String origin, Bundle params) {
        // The qualified superclass constructor call binds the inner c28.b superclass to this
        // service instance.
        service.super();
        this.measurementService = service;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void a() throws RemoteException {
        // Any RemoteException from the call is left to the caller of a().
        c28.P(this.measurementService).clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
