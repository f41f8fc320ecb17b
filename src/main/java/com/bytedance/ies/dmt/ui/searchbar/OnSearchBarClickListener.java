package com.bytedance.ies.dmt.ui.searchbar;

import android.view.View;

/**
 * Hears the search bar's back and search buttons.
 */
public interface OnSearchBarClickListener {
    void onBackClick(View view);

    void onSearchClick(View view);
}
