// Stands in for Snap Kit's SnapContent: what a snap sends, a media file and its type.
package com.snapchat.kit.sdk.creative.models;

import java.io.File;

public abstract class SnapContent {
    public abstract File getFile();

    public abstract String getMimeType();
}
