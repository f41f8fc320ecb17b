// Stand-in for the maker's uploader SDK's TTImageUploaderListener: hears an image upload's events
// (1 complete, 2 fail, 3 progress with the bytes done).
package com.ss.ttuploader;

public interface TTImageUploaderListener {
    void onNotify(int event, long offset, TTImageInfo info);
}
