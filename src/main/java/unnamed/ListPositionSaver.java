/*
 * Writes a fragment's RecyclerView scroll state into a Bundle under STATE_SCROLL_POSITION and
 * STATE_SCROLL_OFFSET, acting as the cache view of the category feed contract.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.feed.impl.ui.category.contract.CategoryFeedContract;

public final class ListPositionSaver implements CategoryFeedContract.Cache.View {
    // Stores the first visible position and the top offset of its item view.
    @Override
    public void saveListPosition(BaseRecyclerFragment<?> baseRecyclerFragment, Bundle bundle) {
        // Any exception is printed and swallowed, so the Bundle may be left untouched or hold only
        // the position key if the failure comes after the first put.
        try {
            Number position = RecyclerViewUtilsKt.findFirstVisiblePosition(baseRecyclerFragment.getRecyclerView().getLayoutManager());
            int intValue = position.intValue();
            boolean isValid = false;
            // A negative position counts as invalid, so neither key is written and the Bundle
            // keeps whatever values it already had.
            if (intValue >= 0) {
                isValid = true;
            }
            if (!isValid) {
                position = null;
            }
            if (position != null) {
                int positionValue = position.intValue();
                bundle.putInt("STATE_SCROLL_POSITION", positionValue);
                View view = null;
                RecyclerView.ViewHolder findViewHolderForLayoutPosition = baseRecyclerFragment.getRecyclerView().findViewHolderForLayoutPosition(positionValue);
                if (findViewHolderForLayoutPosition != null) {
                    view = findViewHolderForLayoutPosition.itemView;
                }
                // When no view holder is bound at that layout position, the offset falls back to 0
                // rather than being omitted, so both keys are always written together.
                bundle.putInt("STATE_SCROLL_OFFSET", view != null ? view.getTop() : 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
