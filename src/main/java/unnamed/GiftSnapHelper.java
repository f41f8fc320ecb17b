/*
 * Pages are counted by adapter position: a child whose position is a multiple of rowCount ×
 * columnCount starts a page. Both the snap view and the fling target are found among the
 * page-start children that are laid out. A scroll settles on the page start closest to the padded
 * start edge. A fling goes from the page start at or before that edge, one page on for a positive
 * velocity, capped at the last item. The orientation helper is cached per layout manager.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a grid laid out in pages of rows × columns cells (the gift and emoji panels) to whole
 * pages: a scroll settles on the page start nearest the list's start, a fling moves one page on
 * in its direction.
 */
public class GiftSnapHelper extends androidx.recyclerview.widget.SnapHelper {
    /**
     * Both counts default to 1, so until the setters run every item is its own page.
     */
    public int rowCount = 1;
    public int columnCount = 1;
    private OrientationHelper orientationHelper;
    private RecyclerView.LayoutManager helperLayoutManager;

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Kept at least 1 so the modulo checks never divide by zero for a 0 or negative count; with 2
     * rows × 4 columns the page starts are positions 0, 8, 16 and so on.
     */
    private int pageSize() {
        return Math.max(rowCount * columnCount, 1);
    }

    /**
     * An OrientationHelper is bound to one layout manager, so it is rebuilt when a different one
     * is passed; it measures the vertical axis if the manager scrolls vertically, else the
     * horizontal one.
     */
    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null || helperLayoutManager != layoutManager) {
            orientationHelper = layoutManager.canScrollVertically()
                    ? OrientationHelper.createVerticalHelper(layoutManager)
                    : OrientationHelper.createHorizontalHelper(layoutManager);
            helperLayoutManager = layoutManager;
        }
        return orientationHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Distance from the padded start edge to the target's decorated start; a view starting at
        // 300 px with 16 px of padding gives 284, scrolled forward.
        int distance = getHelper(layoutManager).getDecoratedStart(targetView) - getHelper(layoutManager).getStartAfterPadding();
        // Only the axis the manager scrolls on gets the distance; the other entry stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = getHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Only page-start children are candidates; if none is laid out, null is returned and
            // no snap happens.
            if (child == null || layoutManager.getPosition(child) % pageSize() != 0) {
                continue;
            }
            // Absolute value, so page starts just before and just after the edge compete alike.
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The page the list's start lies in: the last page start at or before it.
        OrientationHelper helper = getHelper(layoutManager);
        int currentPageStart = RecyclerView.NO_POSITION;
        int currentStart = Integer.MIN_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int position = layoutManager.getPosition(child);
            int start = helper.getDecoratedStart(child);
            // Keeps the greatest start that is still at or before the edge: with page starts at
            // -200 px and 0 px and the edge at 0, the one at 0 wins.
            if (position % pageSize() == 0 && start <= helper.getStartAfterPadding() && start > currentStart) {
                currentStart = start;
                currentPageStart = position;
            }
        }
        // No laid-out page start at or before the edge means no target.
        if (currentPageStart == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        // Only a positive velocity moves one page on; zero or negative keeps the current page
        // start. With 8 per page, a current start of 16 and velocity 500, the target is 24.
        int target = velocity > 0 ? currentPageStart + pageSize() : currentPageStart;
        // Capped at the last item: with 20 items that target of 24 becomes 19.
        return Math.min(target, itemCount - 1);
    }
}
