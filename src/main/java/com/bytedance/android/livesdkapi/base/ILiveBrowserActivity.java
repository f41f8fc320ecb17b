package com.bytedance.android.livesdkapi.base;

/**
 * A screen that holds a live browser page.
 */
public interface ILiveBrowserActivity {
    ILiveBrowserFragment getBrowserFragment();

    boolean isActive();
}
