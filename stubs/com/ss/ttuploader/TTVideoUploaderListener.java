// Stand-in for the maker's uploader SDK's TTVideoUploaderListener: hears a video upload's events
// (1 complete, 2 fail, 3 progress with the bytes done), its stages and log lines, and answers the
// uploader's questions.
package com.ss.ttuploader;

public interface TTVideoUploaderListener {
    void onNotify(int event, long offset, TTVideoInfo info);

    String getStringFromExtern(int key);

    int videoUploadCheckNetState(int errorCode, int tryCount);

    void onLog(int what, int code, String info);

    void onUploadVideoStage(int stage, long fileSize);
}
