package unnamed;

/**
 * What WebViewMonitor records about the page of one WebView: urls, the uptime marks of each load
 * stage, progress, error and resource counts, and how the view was created.
 */
public class WebViewStatInfo {
    public String loadUrl;
    public String currentUrl;
    public long loadUrlTime;
    public long loadStartTime;
    public long pageStartedTime;
    public long commitTime;
    public long markTime;
    public long exitTime;
    public int progress;
    public boolean pageLoadCompleted;
    /**
     * 0 while no error is recorded; -1 to -4 tell the kind of the first main-frame error.
     */
    public int errorType;
    public int errorCode;
    public String errorUrl;
    public String errorMessage;
    public boolean mainFrameError;
    public int resourceRequestCount;
    public int resourceFailCount;
    public int resourceErrorCount;
    public int jsEventCount;
    public int jsBridgeCallCount;
    public boolean firstInstance;
    public boolean firstInit;
    public boolean preCreate;

    public String getOriginalUrl() {
        return loadUrl;
    }

    public String getPageUrl() {
        return currentUrl;
    }

    public long getStartTime() {
        return loadUrlTime;
    }

    /**
     * The error type when an error is recorded, else 1 once the page completed, else 0.
     */
    public int getLoadStatus() {
        if (errorType != 0) {
            return errorType;
        }
        return pageLoadCompleted ? 1 : 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMessage;
    }

    public void setFirstInstance(boolean firstInstance) {
        this.firstInstance = firstInstance;
    }

    public void setFirstInit(boolean firstInit) {
        this.firstInit = firstInit;
    }

    public void setPreCreate(boolean preCreate) {
        this.preCreate = preCreate;
    }
}
