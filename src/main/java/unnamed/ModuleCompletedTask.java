/*
 * Task that sends a module-completed notice over a remote service connection held by ActivityHost.
 * execute gathers the package name, a bundle built from the session id and module name, and an
 * options bundle. It passes them, with a ModuleCompletedCallback carrying listener, session id,
 * module name and status, to the connected service.
 */
package unnamed;

import android.os.RemoteException;

public final class ModuleCompletedTask extends ApiTask {
    public final ActivityHost host;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource listener;
    public final int status;

    /**
     * task goes to the superclass. listener is handed to the callback together with the session id,
     * module name and status.
     */
    public ModuleCompletedTask(ActivityHost host, TaskCompletionSource task, int sessionId, String moduleName, TaskCompletionSource listener, int status) {
        super(task);
        this.host = host;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void execute() {
        try {
            ((com.google.android.play.core.internal.t) ActivityHost.getConnection(this.host).getService())
                    .g(ActivityHost.getPackageName(this.host), ActivityHost.buildModuleBundle(this.sessionId, this.moduleName), ActivityHost.buildOptionsBundle(), new ModuleCompletedCallback(this.host, this.listener, this.sessionId, this.moduleName, this.status));
        } catch (RemoteException e) {
            // A RemoteException is only logged under "notifyModuleCompleted"; execute returns
            // normally and nothing is sent to listener here.
            ActivityHost.getLogger().error(e, "notifyModuleCompleted");
        }
    }
}
