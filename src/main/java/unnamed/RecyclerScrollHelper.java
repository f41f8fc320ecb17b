/*
 * Scrolls a RecyclerView so the item at a position is shown at the top edge, using zero offset.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scrolls a RecyclerView so that the given position sits at the top.
 **/

public class RecyclerScrollHelper {

    public static void scrollToOffset(RecyclerView recyclerView, int pos) {
        // Negative positions are ignored without touching the layout manager.
        if (pos < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Covers GridLayoutManager too, because it extends LinearLayoutManager. Any other layout
        // manager, or none, leaves the list unscrolled.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            linearLayoutManager.scrollToPositionWithOffset(pos, 0);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(pos, 0);
        }
    }

}
