// Stand-in for the crash SDK's IUploadCallback: told whether a reported error was taken.
package com.bytedance.crash;

public interface IUploadCallback {
    void afterUpload(boolean success);
}
