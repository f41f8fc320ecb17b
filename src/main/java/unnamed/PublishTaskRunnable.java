/*
 * Deferred task that publishes a new split session state: run copies each value of the captured
 * state except status and error code, which come from the constructor, and passes the new
 * SplitSessionStateImpl to the manager.
 */
package unnamed;

public final class PublishTaskRunnable implements Runnable {

    public final SplitSessionManager sessionManager;

    public final SplitSessionState sessionState;

    public final int status;

    public final int errorCode;

    public PublishTaskRunnable(SplitSessionManager sessionManager, SplitSessionState sessionState, int status, int errorCode) {
        this.sessionManager = sessionManager;
        this.sessionState = sessionState;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        SplitSessionManager sessionManager = this.sessionManager;
        SplitSessionState sessionState = this.sessionState;
        int status = this.status;
        int errorCode = this.errorCode;
        // The captured state is only read, and its bytes, module names, languages and intents are
        // read when run executes, not at construction.
        sessionManager.updateSessionState(new SplitSessionStateImpl(sessionState.getSessionId(), status, errorCode, sessionState.getBytesDownloaded(), sessionState.getTotalBytesToDownload(), sessionState.getModuleNames(), sessionState.getLanguages(), sessionState.getResolutionIntent(), sessionState.getSplitFileIntents()));
    }
}
