/*
 * Helpers for views and contexts: the on-screen visible rectangle of a view, finding the
 * FragmentActivity behind a context, converting dp to pixels with the system density, and the
 * shorter side of the display.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ViewExtensionsKt {
    public static final Rect globalVisibleRect(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$globalVisibleRect");
        Rect rect = new Rect();
        // The boolean result of the call is ignored, and the rect holds whatever the call filled
        // in.
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /**
     * Unwraps ContextWrapper layers one base context per call until it reaches a FragmentActivity
     * or a context that is not a wrapper. A themed wrapper around an activity returns the
     * activity. An Application context ends on a non-wrapper base, so the result is null.
     */
    public static final FragmentActivity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$activity");
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        Context baseContext = ((ContextWrapper) context).getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        return findActivity(baseContext);
    }

    /**
     * Uses the system Resources, so any density override on an app context is ignored. At density
     * 2.75, 16dp gives 44px.
     */
    public static final int dpToPx(float f) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return MathKt.roundToInt(system.getDisplayMetrics().density * f);
    }

    public static final int screenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$screenWidth");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "applicationContext.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Returns the smaller dimension, so a 1080x2340 display reports 1080 in both portrait and
        // landscape.
        return widthPixels > heightPixels ? heightPixels : widthPixels;
    }
}
