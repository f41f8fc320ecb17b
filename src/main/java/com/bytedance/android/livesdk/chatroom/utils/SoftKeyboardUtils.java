package com.bytedance.android.livesdk.chatroom.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether the soft keyboard covers part of the activity's window.
 */
public class SoftKeyboardUtils {
    private final Activity activity;

    public SoftKeyboardUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Whether the keyboard is shown: the window's visible frame is more than a quarter shorter than
     * its root view.
     */
    public boolean isKeyboardShown() {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        return height > 0 && height - visible.bottom > height / 4;
    }
}
