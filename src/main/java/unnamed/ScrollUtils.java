/*
 * Reports whether any of the given views lies under the start point and can scroll, and stops at
 * the first such view; an empty array gives false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScrollUtils {

    public static final boolean hasScrollableView(float startX, float startY,
                                                  View... views) {
        Intrinsics.checkParameterIsNotNull(views, "views");
        boolean result = false;
        int len = views.length;

        for (int i = 0; i < len; ++i) {
            View view = views[i];
            boolean matches;
            // A ViewPager showing its first page never counts, even when it lies under the point.
            if (view instanceof ViewPager && ((ViewPager) view).getCurrentItem() == 0) {
                matches = false;
            } else if (ViewUtils.isPointInView(view, startX, startY)) {
                matches = ViewUtils.canScroll(view);
            } else {
                matches = false;
            }

            if (matches) {
                result = true;
                break;
            }
        }

        return result;
    }
}
