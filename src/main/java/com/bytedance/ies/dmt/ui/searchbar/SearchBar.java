/*
 * A horizontal search bar that routes every button click through one handler chosen by view id.
 * Back and search clicks go to the registered listener, while clear is handled inside the bar.
 */
package com.bytedance.ies.dmt.ui.searchbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.ies.dmt.R;
import com.bytedance.ies.dmt.ui.widget.DmtEditText;

public class SearchBar extends LinearLayout implements View.OnClickListener {
    public ImageView clearView;
    public OnSearchBarClickListener listener;
    public DmtEditText searchInput;

    @Override
    public void onClick(View v) {
        // Ids are compared in order; a click on any other id does nothing.
        if (v.getId() == R.id.back_btn) {
            if (this.listener != null) {
                this.listener.onBackClick(v);
            }
        } else if (v.getId() == R.id.btn_clear) {
            this.searchInput.setText("");
            // The clear button is hidden together with the emptied text.
            this.clearView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.search_btn && this.listener != null) {
            this.listener.onSearchClick(v);
        }
    }

    public void setSearchBarClickListener(OnSearchBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes a null Context to LinearLayout.
     */
    protected SearchBar() {
        super(null);
    }
}
