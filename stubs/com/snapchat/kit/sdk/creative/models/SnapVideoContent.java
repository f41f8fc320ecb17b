// Stands in for Snap Kit's SnapVideoContent: a snap of one video.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapVideoFile;

import java.io.File;

public class SnapVideoContent extends SnapContent {
    private final SnapVideoFile video;

    public SnapVideoContent(SnapVideoFile video) {
        this.video = video;
    }

    @Override
    public File getFile() {
        return video.file;
    }

    @Override
    public String getMimeType() {
        return "video/*";
    }
}
