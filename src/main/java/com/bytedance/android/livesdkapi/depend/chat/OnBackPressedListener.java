package com.bytedance.android.livesdkapi.depend.chat;

/**
 * Told when the back key is pressed on a live screen; true when it handled the press.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
