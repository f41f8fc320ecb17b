/*
 * Single no-argument check that reports camera permission as a boolean.
 */
package com.bytedance.android.livesdk.permission.interfaces;

public interface ICameraChecker {
    boolean checkCameraPermission();
}
