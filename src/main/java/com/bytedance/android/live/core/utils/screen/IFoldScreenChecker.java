/*
 * Declares queries for fold-screen status and a configuration-based fold screen type code.
 */
package com.bytedance.android.live.core.utils.screen;

import android.content.res.Configuration;

public interface IFoldScreenChecker {

    public int getFoldScreenType(Configuration configuration);

    public boolean isFoldScreen();
}
