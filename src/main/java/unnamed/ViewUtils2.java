package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * View helpers of the splash ad's views.
 */
public final class ViewUtils2 {

    /**
     * A null view is left alone.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
