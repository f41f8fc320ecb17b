// Stands in for Snap Kit's SnapPhotoFile: the photo file of a snap.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapPhotoFile {
    public final File file;

    public SnapPhotoFile(File file) {
        this.file = file;
    }
}
