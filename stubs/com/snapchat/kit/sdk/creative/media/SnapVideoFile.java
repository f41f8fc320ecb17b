// Stands in for Snap Kit's SnapVideoFile: the video file of a snap.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapVideoFile {
    public final File file;

    public SnapVideoFile(File file) {
        this.file = file;
    }
}
