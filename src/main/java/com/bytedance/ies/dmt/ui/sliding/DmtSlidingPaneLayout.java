package com.bytedance.ies.dmt.ui.sliding;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import unnamed.AppContextHolder;

/**
 * The DMT UI kit's sliding pane layout. Its subclass declares no constructor, so the pane is built
 * on the application's context.
 */
public class DmtSlidingPaneLayout extends SlidingPaneLayout {
    public DmtSlidingPaneLayout() {
        super(AppContextHolder.getInstance().getContext());
    }
}
