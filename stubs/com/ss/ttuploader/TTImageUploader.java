// Stand-in for the maker's uploader SDK's TTImageUploader: uploads local image files to the image
// upload domain (FileUpload does the work) and tells its listener each event.
package com.ss.ttuploader;

public class TTImageUploader {
    private final FileUpload upload = new FileUpload();
    private TTImageUploaderListener listener;

    public void setFilePath(int count, String[] paths) {
        upload.paths = paths;
    }

    public void setUserKey(String userKey) {
        upload.userKey = userKey;
    }

    public void setAuthorization(String authorization) {
        upload.authorization = authorization;
    }

    public void setImageUploadDomain(String domain) {
        upload.domain = domain;
    }

    public void setListener(TTImageUploaderListener listener) {
        this.listener = listener;
    }

    public void start() {
        upload.start(new FileUpload.Notify() {
            @Override
            public void onNotify(int event, long offset) {
                if (listener != null) {
                    listener.onNotify(event, offset, new TTImageInfo());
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
