/*
 * Gives layout code one set of measurements for a RecyclerView child along either axis. The
 * horizontal factory reads left and right edges, widths and horizontal padding from the layout
 * manager, and the vertical factory reads the top and bottom equivalents. Start and end positions
 * are the decorated edges widened by the child's margins, and the measurement adds both margins to
 * the decorated size. A caller picks the helper for its orientation once and then uses the
 * abstract methods without branching on axis.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceMinusPadding();

    public RecyclerOrientationHelper(RecyclerView.LayoutManager manager) {
        new Rect();
        this.layoutManager = manager;
    }

    public static RecyclerOrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new RecyclerOrientationHelper(layoutManager) {
            @Override
            public int getDecoratedStart(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a decorated left of 40 with leftMargin 8 gives a start of 32, the outer
                // edge including the margin.
                return this.layoutManager.getDecoratedLeft(child) - params.leftMargin;
            }

            @Override
            public int getDecoratedMeasurement(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a decorated width of 100 with margins 8 and 4 gives 112, which equals
                // end minus start for the same child.
                return this.layoutManager.getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedEnd(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                return this.layoutManager.getDecoratedRight(child) + params.rightMargin;
            }

            @Override
            public int getTotalSpace() {
                // This is the full width including padding; getTotalSpaceMinusPadding below
                // removes both paddings.
                return this.layoutManager.getWidth();
            }

            @Override
            public int getStartAfterPadding() {
                return this.layoutManager.getPaddingLeft();
            }

            @Override
            public int getTotalSpaceMinusPadding() {
                // Example: a width of 1080 with left and right paddings of 24 leaves 1032 for
                // content.
                return (this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft()) - this.layoutManager.getPaddingRight();
            }
        };
    }

    public static RecyclerOrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new RecyclerOrientationHelper(layoutManager) {
            @Override
            public int getDecoratedStart(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Same rule as the horizontal helper on the vertical axis: the decorated top minus
                // topMargin.
                return this.layoutManager.getDecoratedTop(child) - params.topMargin;
            }

            @Override
            public int getDecoratedMeasurement(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedEnd(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                return this.layoutManager.getDecoratedBottom(child) + params.bottomMargin;
            }

            @Override
            public int getTotalSpace() {
                return this.layoutManager.getHeight();
            }

            @Override
            public int getStartAfterPadding() {
                return this.layoutManager.getPaddingTop();
            }

            @Override
            public int getTotalSpaceMinusPadding() {
                // Height minus top and bottom padding, the vertical counterpart of the horizontal
                // content space.
                return (this.layoutManager.getHeight() - this.layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
            }
        };
    }
}
