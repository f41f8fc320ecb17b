// Stands in for Snap Kit's SnapMediaFactory: wraps a photo or video file for a snap.
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;

import java.io.File;

public class SnapMediaFactory {

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        return new SnapPhotoFile(file);
    }

    public SnapVideoFile getSnapVideoFromFile(File file) throws SnapMediaSizeException {
        return new SnapVideoFile(file);
    }
}
