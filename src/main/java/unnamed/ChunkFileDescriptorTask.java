/*
 * Asks a bound remote service for one chunk's file descriptor. execute reads the service from the
 * host's connection and packs the session id, pack name, module name and chunk id into parameters
 * through ActivityHost. It then passes a ChunkFileDescriptorCallback that carries the callback
 * source, which receives the answer. If the remote call throws RemoteException, the request is
 * logged and the callback is failed instead of being left pending.
 */
package unnamed;

import android.os.RemoteException;

public final class ChunkFileDescriptorTask extends ApiTask {
    public final ActivityHost service;
    public final int sessionId;
    public final String packName;
    public final String moduleName;
    public final int chunkId;
    public final TaskCompletionSource callback;

    public ChunkFileDescriptorTask(ActivityHost service, TaskCompletionSource task, int sessionId, String packName, String moduleName, int chunkId, TaskCompletionSource callback) {
        super(task);
        this.service = service;
        this.sessionId = sessionId;
        this.packName = packName;
        this.moduleName = moduleName;
        this.chunkId = chunkId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            ((com.google.android.play.core.internal.t) ActivityHost.getConnection(this.service).getService()).j(ActivityHost.getAppPackageName(this.service), ActivityHost.buildChunkParams(this.sessionId, this.packName, this.moduleName, this.chunkId), ActivityHost.getDefaultOptions(), new ChunkFileDescriptorCallback(this.service, this.callback));
        } catch (RemoteException e) {
            ActivityHost.getLogger().error("getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.packName, this.moduleName, Integer.valueOf(this.chunkId), Integer.valueOf(this.sessionId)});
            // The exception is wrapped because the checked RemoteException has to travel through
            // the callback as an unchecked exception.
            this.callback.trySetException(new RuntimeException(e));
        }
    }
}
