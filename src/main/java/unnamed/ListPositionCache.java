/*
 * Keeps one saved scroll position and offset for a category feed list, filled from a saved-state
 * Bundle. Once a load-more brings in data, it hands them to the list's view model. Both values
 * start at -1, meaning "nothing saved", and restoreListPosition checks that marker before posting.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.buzzvideo.feed.impl.ui.category.contract.CategoryFeedContract;
import com.bytedance.common.bean.base.Unique;

import java.util.List;

public final class ListPositionCache implements CategoryFeedContract.Cache.Model {

    public int savedPosition = -1;
    public int savedPositionOffset = -1;

    @Override
    public int getSavedPosition() {
        return savedPosition;
    }

    @Override
    public int getSavedPositionOffset() {
        return savedPositionOffset;
    }

    @Override
    public void readListPosition(Bundle bundle) {
        int position;
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key yields
            // position 0 rather than -1.
            position = bundle.getInt("STATE_SCROLL_POSITION");
        } else {
            position = -1;
        }

        setSavedPosition(position);
        int offset = -1;
        if (bundle != null) {
            offset = bundle.getInt("STATE_SCROLL_OFFSET");
        }

        this.setSavedPositionOffset(offset);
    }

    @Override
    public void restoreListPosition(ListViewModel viewModel, List<? extends Unique> data, boolean isLoadMore) {
        // Restores only on a load-more with rows present and when neither value is still -1. For
        // example, a position of 12 with an offset of 40 posts RestorePosition(12, 40) to the UI
        // state.
        if (isLoadMore && !data.isEmpty() && this.getSavedPosition() != -1 && this.getSavedPositionOffset() != -1) {
            viewModel.getUiState().postValue(new ListUiState.RestorePosition(this.getSavedPosition(), this.getSavedPositionOffset()));
        }

    }

    @Override
    public void setSavedPosition(int position) {
        this.savedPosition = position;
    }

    @Override
    public void setSavedPositionOffset(int offset) {
        this.savedPositionOffset = offset;
    }

}
