/*
 * Declares a public interface in the popup package with no members.
 */
package com.bytedance.android.livesdk.popup;

public interface LivePopupQueuePaths {
}
