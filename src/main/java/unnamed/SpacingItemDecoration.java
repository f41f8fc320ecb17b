/*
 * RecyclerView decoration that pads each item by 1.5 dp on the left and right and 3 dp on top,
 * with no bottom offset. Every dp value is converted through ScreenUtils.dpToPx.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static float getSideSpacing() {
        return 1.5f;
    }

    public static float getItemSpacing() {
        return 3.0f;
    }

    public static float getFullSpanSpacing() {
        return 3.0f;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items that are not visible (visibility other than 0, View.VISIBLE) get no top gap, but
        // full-span staggered-grid items still get the 3 dp full-span gap even when hidden.
        int itemSpacing = view.getVisibility() == 0 ? ScreenUtils.dpToPx(SpacingItemDecoration.getItemSpacing()) : 0;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Items under other layout managers carry plain RecyclerView.LayoutParams and are never
        // treated as full span.
        boolean isFullSpan = (params instanceof StaggeredGridLayoutManager.LayoutParams) && ((StaggeredGridLayoutManager.LayoutParams) params).isFullSpan();
        if (isFullSpan) {
            itemSpacing = ScreenUtils.dpToPx(SpacingItemDecoration.getFullSpanSpacing());
        }
        int sideSpacing = ScreenUtils.dpToPx(SpacingItemDecoration.getSideSpacing());
        outRect.set(sideSpacing, itemSpacing, sideSpacing, 0);
    }
}
