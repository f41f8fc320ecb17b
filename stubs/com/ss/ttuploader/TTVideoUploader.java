// Stand-in for the maker's uploader SDK's TTVideoUploader: uploads a local video file to the video
// upload domain (FileUpload does the work) and tells its listener each event.
package com.ss.ttuploader;

public class TTVideoUploader {
    private final FileUpload upload = new FileUpload();
    private TTVideoUploaderListener listener;

    public void setPathName(String path) {
        upload.paths = new String[]{path};
    }

    public void setUserKey(String userKey) {
        upload.userKey = userKey;
    }

    public void setAuthorization(String authorization) {
        upload.authorization = authorization;
    }

    public void setVideoUploadDomain(String domain) {
        upload.domain = domain;
    }

    public void setListener(TTVideoUploaderListener listener) {
        this.listener = listener;
    }

    public void start() {
        upload.start(new FileUpload.Notify() {
            @Override
            public void onNotify(int event, long offset) {
                if (listener != null) {
                    listener.onNotify(event, offset, new TTVideoInfo());
                }
            }
        });
    }

    public void stop() {
        upload.stop();
    }

    public void close() {
        listener = null;
    }
}
