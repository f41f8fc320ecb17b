// Stand-in for the APM SDK's IALogActiveUploadObserver: asked to flush the log writer's buffer to its
// files before an active log upload reads them.
package com.bytedance.apm.alog;

public interface IALogActiveUploadObserver {
    void flushAlogDataToFile();
}
