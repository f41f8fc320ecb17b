// Stand-in for the media library's (a host: not rebuilt) camera ImageFrame: one camera frame and
// the image planes it holds.
package com.ss.android.medialib.camera;

import unnamed.FramePlane;

public class ImageFrame {
    private final FramePlane plane;

    public ImageFrame(FramePlane plane) {
        this.plane = plane;
    }

    /**
     * Null when the frame came without plane data.
     */
    public FramePlane getPlane() {
        return plane;
    }
}
