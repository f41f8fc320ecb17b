/*
 * Install-cancel task whose cancel() asks the owner's bound install service to cancel one session.
 * It passes a CancelInstallCallback wrapping the owner and the result source. A RemoteException is
 * logged with the session id and handed to that same result source as a failure.
 */
package unnamed;

import android.os.RemoteException;

/**
 * 取消安装任务
 */
public final class InstallCancelTask extends ApiTask {

    public final InstallManager owner;
    public final int sessionId;

    public final TaskResultSource callback ;

    /**
     * The task source goes to the ApiTask base; cancelInstallCallback is the one that gets
     * completed with an error when the remote call throws.
     */
    public InstallCancelTask(InstallManager installManager, TaskResultSource task, int sessionId, TaskResultSource cancelInstallCallback) {
        super(task);
        this.owner = installManager;
        this.sessionId = sessionId;
        this.callback = cancelInstallCallback;
    }

    @Override
    public final void cancel() {
        try {
            owner.serviceConnection.getService().cancelInstall(InstallManager.getPackageName(owner), sessionId, InstallManager.createOptions(), new CancelInstallCallback(owner, callback));
        } catch (RemoteException e) {
            InstallManager.getLogger().error(e, "cancelInstall(%d)", sessionId);
            // Wrapping the checked RemoteException in a RuntimeException lets the callback
            // complete with an error on this path.
            callback.trySetException(new RuntimeException(e));
        }
    }
}
