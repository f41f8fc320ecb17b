/*
 * Task that unbinds the holder's service connection when a service is set, logging the unbind and
 * then clearing the holder's state, service reference and connection. With no service it does
 * nothing.
 */
package unnamed;

public final class ServiceUnbinder extends ApiTask {

    public final ServiceConnectionHolder connection;

    public ServiceUnbinder(ServiceConnectionHolder holder) {
        super();
        this.connection = holder;
    }

    @Override
    public final void execute() {
        if (ServiceConnectionHolder.getService(connection) != null) {
            ServiceConnectionHolder.getLogger(connection).d("Unbind from service.");
            ServiceConnectionHolder.getContext(connection).unbindService(ServiceConnectionHolder.getServiceConnection(connection));
            ServiceConnectionHolder.resetState(connection);
            ServiceConnectionHolder.setService(connection, null);
            ServiceConnectionHolder.clearConnection(connection);
        }
    }
}
