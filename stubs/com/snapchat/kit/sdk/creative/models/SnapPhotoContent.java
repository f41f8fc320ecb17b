// Stands in for Snap Kit's SnapPhotoContent: a snap of one photo.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;

import java.io.File;

public class SnapPhotoContent extends SnapContent {
    private final SnapPhotoFile photo;

    public SnapPhotoContent(SnapPhotoFile photo) {
        this.photo = photo;
    }

    @Override
    public File getFile() {
        return photo.file;
    }

    @Override
    public String getMimeType() {
        return "image/*";
    }
}
