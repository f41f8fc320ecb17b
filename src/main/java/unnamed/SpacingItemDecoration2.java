/*
 * Sets horizontal gaps for RecyclerView items, using the position held by a PositionProvider tag
 * on each view. Views without such a tag get no offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public int spacing;
    public int edgeSpacing;

    public SpacingItemDecoration2(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Object tag = view.getTag();
        if (!(tag instanceof PositionProvider)) {
            return;
        }
        int position = ((PositionProvider) tag).getPosition();
        // The first item gets edgeSpacing on its left. For example, with 3 items, spacing 8 and
        // edge 16, item 0 gets left 16 and right 8, item 1 right 8, and item 2 right 16.
        if (position == 0) {
            rect.left = this.edgeSpacing;
        }
        // A single item is both first and last, so it gets edgeSpacing on both sides.
        if (position != state.getItemCount() - 1) {
            rect.right = this.spacing;
        } else {
            rect.right = this.edgeSpacing;
        }
    }
}
