/*
 * Adapts any ViewGroup to CoordinateScrollChild by moving the group's own scroll position. A
 * coordinating parent can then scroll it by a distance, to the top or to the bottom. Content
 * height comes from the children's laid-out positions, so it reflects the last layout pass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.widget.coordinatescroll.child.CoordinateScrollChild;

public final class ViewGroupScrollChild<T extends ViewGroup> implements CoordinateScrollChild {
    public final T view;

    public ViewGroupScrollChild(T view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.view.setVerticalScrollBarEnabled(false);
    }

    // lowest child edge including its bottom margin
    public final int getContentHeight() {
        // Starting at 0 means a group with no children, or only null children, reports a height of
        // 0.
        int bottom = 0;

        int childCount = this.view.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.view.getChildAt(index);
            if (child != null) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int bottomMargin;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                } else {
                    bottomMargin = 0;
                }

                // For example, children ending at 300 and 420 with bottom margins 10 and 0 give
                // max(310, 420) = 420.
                bottom = Math.max(bottom, child.getBottom() + bottomMargin);
            }
        }

        return bottom;
    }

    @Override
    public int scrollBy(int distance) {
        int scrollYBefore = this.view.getScrollY();
        this.view.scrollBy(0, distance);
        // Returns the distance actually moved, which differs from the request when the view clamps
        // its scroll position.
        return this.view.getScrollY() - scrollYBefore;
    }

    @Override
    public void scrollToTop() {
        // Negating scrollY brings it back to 0; with scrollY at 120 this calls scrollBy(0, -120).
        this.view.scrollBy(0, -this.view.getScrollY());
    }

    @Override
    public void scrollToBottom() {
        // Moves scrollY to the content height; with scrollY 30 and a content height of 500 it
        // scrolls by 470.
        this.view.scrollBy(0, this.getContentHeight() - this.view.getScrollY());
    }
}
