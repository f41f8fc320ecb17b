/*
 * Adapts a RecyclerView so a coordinated scroll parent can drive it vertically and learn how far
 * it actually moved. The constructor registers the adapter as the view's scroll listener, and
 * onScrolled records the last vertical delta that scrollBy then returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.widget.coordinatescroll.child.CoordinateScrollChild;

public final class RecyclerViewScrollChild extends RecyclerView.OnScrollListener
    implements CoordinateScrollChild {
    public final RecyclerView recyclerView;
    public int scrollOffset;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        scrollOffset = dy;
    }

    /**
     * Resets the offset, then returns the dy reported by onScrolled during this scroll, or 0 if no
     * scroll was reported.
     */
    @Override
    public int scrollBy(int y) {
        scrollOffset = 0;
        recyclerView.scrollBy(0, y);
        return scrollOffset;
    }

    @Override
    public void scrollToTop() {
        // Integer.MIN_VALUE + 1 is the most negative int whose negation still fits in an int. The
        // scroll is clamped by the view, so it ends at the top.
        recyclerView.scrollBy(0, Integer.MIN_VALUE + 1);
    }

    @Override
    public void scrollToBottom() {
        recyclerView.scrollBy(0, Integer.MAX_VALUE);
    }


    public RecyclerViewScrollChild(RecyclerView recyclerView) {
        super();
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this);
        recyclerView.setVerticalScrollBarEnabled(false);
    }
}
