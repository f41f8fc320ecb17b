// Stand-in for the dmt UI kit's color-mode interface (that package of the kit is not in the tree):
// a screen that picks its own color mode (0 dark, 1 default).
package com.bytedance.ies.dmt.ui.base;

public interface ICustomColorMode {
    int getColorMode();
}
