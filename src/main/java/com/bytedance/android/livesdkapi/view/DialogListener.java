package com.bytedance.android.livesdkapi.view;

/**
 * A button listener of a host dialog.
 */
public interface DialogListener {
}
