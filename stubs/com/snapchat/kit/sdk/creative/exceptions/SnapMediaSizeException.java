// Stands in for Snap Kit's SnapMediaSizeException: a media file a snap cannot take for its size.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapMediaSizeException extends Exception {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}
