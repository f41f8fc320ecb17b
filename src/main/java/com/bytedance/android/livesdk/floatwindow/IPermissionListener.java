package com.bytedance.android.livesdk.floatwindow;

/**
 * Told about the overlay permission a float window needs (FloatWindow keeps it; nothing in the
 * tree asks for the permission, so it has no calls).
 */
public interface IPermissionListener {
}
