/*
 * Forwards report and each of the four ID setters to the wrapped reporter unchanged, adding no
 * logic of its own, so it behaves exactly like whatever reporter delegate currently holds.
 */
package unnamed;

public final class DelegatingEventReporter implements ms.bd.o.n1.a {
    /**
     * Public and not final, so the target can be swapped after construction and later calls go to
     * the new one; a null value makes every forwarding call throw NullPointerException.
     */
    public ms.bd.o.n1.a delegate;

    public DelegatingEventReporter(ms.bd.o.n1.a delegate) {
        this.delegate = delegate;
    }

    @Override
    public void report(String event) {
        this.delegate.report(event);
    }

    @Override
    public void setBDDeviceID(String deviceID) {
        this.delegate.setBDDeviceID(deviceID);
    }

    @Override
    public void setDeviceID(String deviceID) {
        this.delegate.setDeviceID(deviceID);
    }

    @Override
    public void setInstallID(String installID) {
        this.delegate.setInstallID(installID);
    }

    @Override
    public void setSessionID(String sessionID) {
        this.delegate.setSessionID(sessionID);
    }
}
