/*
 * Sends one chunk-transferred notice through a bound remote service when the task runs. The
 * constructor hands the first task source to ApiTask and keeps the second as the result callback.
 * execute builds a bundle from chunk index, session, module and chunk count, adds the package name
 * and default options, and routes the reply through a BaseResultCallback.
 */
package unnamed;

import android.os.RemoteException;

public final class ChunkTransferNotifyTask extends ApiTask {
    public final ActivityHost manager;
    public final int chunkIndex;
    public final String sessionId;
    public final String moduleName;
    public final int chunkCount;
    public final TaskResultSource callback;

    public ChunkTransferNotifyTask(ActivityHost manager, TaskResultSource task, int index, String session, String module, int chunkCount, TaskResultSource resultSource) {
        super(task);
        this.manager = manager;
        this.chunkIndex = index;
        this.sessionId = session;
        this.moduleName = module;
        this.chunkCount = chunkCount;
        this.callback = resultSource;
    }

    @Override
    public final void execute() {
        try {
            ((com.google.android.play.core.internal.t) ActivityHost.getServiceConnection(this.manager).getService()).f(ActivityHost.getPackageName(this.manager), ActivityHost.chunkBundle(this.chunkIndex, this.sessionId, this.moduleName, this.chunkCount), ActivityHost.defaultOptions(), new BaseResultCallback<>(this.manager, this.callback, (char[]) null));
        } catch (RemoteException e) {
            // The RemoteException is only logged under the notifyChunkTransferred tag and is not
            // rethrown; nothing here completes the callback.
            ActivityHost.getLogger().logError(e, "notifyChunkTransferred");
        }
    }
}
