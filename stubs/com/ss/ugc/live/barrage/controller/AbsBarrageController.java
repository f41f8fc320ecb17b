// Stand-in for the maker's barrage SDK (com.ss.ugc.live.barrage): the base of a barrage controller,
// which keeps the view the barrages are drawn over.
package com.ss.ugc.live.barrage.controller;

import android.view.View;

public abstract class AbsBarrageController {
    public final View rootView;

    public AbsBarrageController(View rootView) {
        this.rootView = rootView;
    }
}
