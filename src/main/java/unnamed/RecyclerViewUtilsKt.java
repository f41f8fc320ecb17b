/*
 * Reads visible item positions from, and scrolls, a RecyclerView layout manager whether it is
 * linear or staggered. Linear managers, including their grid subclass, answer directly; staggered
 * managers report one position per span, reduced to the smallest for first positions and the
 * largest for last ones. Any other manager, or a staggered one with nothing visible, yields -1.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.ranges.IntRange;

public final class RecyclerViewUtilsKt {
    public static final int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the library allocate an array sized to the span count.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            // Smallest position over all spans
            int min = Integer.MAX_VALUE;
            for (int position : positions) {
                if (position >= 0 && position < min) {
                    min = position;
                }
            }
            // Example: spans {5, 3, 4} give 3. Spans reporting -1 are skipped.
            return min == Integer.MAX_VALUE ? -1 : min;
        }
        return -1;
    }

    public static final int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        boolean isStaggered = layoutManager instanceof StaggeredGridLayoutManager;
        // Largest position over all spans
        int max = -1;
        if (isStaggered) {
            // Negative spans need no filter here because they cannot beat a real position; if
            // every span reports -1, max stays -1.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                if (position > max) {
                    max = position;
                }
            }
        }
        return max;
    }

    public static final int findFirstCompletelyVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null);
            // Same reduction as for the first visible position, over fully visible items only.
            int min = Integer.MAX_VALUE;
            for (int position : positions) {
                if (position >= 0 && position < min) {
                    min = position;
                }
            }
            return min == Integer.MAX_VALUE ? -1 : min;
        }
        return -1;
    }

    public static final IntRange getVisiblePositionRange(RecyclerView.LayoutManager layoutManager) {
        // When nothing is visible or the manager is unsupported both ends are -1, giving the
        // one-element range -1..-1 rather than an empty one.
        return new IntRange(findFirstVisiblePosition(layoutManager), findLastVisiblePosition(layoutManager));
    }

    public static final void scrollToPositionWithOffset(RecyclerView.LayoutManager layoutManager, int position, int offset) {
        // Other managers are left unscrolled, without an error.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        }
    }
}
