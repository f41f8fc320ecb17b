package com.bytedance.android.live.uikit.menu;

/**
 * The live UI kit menu's above view, as far as the tree names it: its page-change listener type
 * (MenuPageChangeListener implements it and adds no member).
 */
public class CustomViewAbove {
    public interface OnPageChangeListener {
    }
}
