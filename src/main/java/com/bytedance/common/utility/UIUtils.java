package com.bytedance.common.utility;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * View and screen helpers: dp conversion, screen size, status bar height, visibility, toasts.
 */
public class UIUtils {
    private static Context appContext;

    public static void initContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static float dip2Px(Context context, float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The height of the system status bar in pixels, or 0 when the system defines none.
     */
    public static int statusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Sets the visibility only when it differs, so an unchanged view is not laid out again.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Sets the view's margins (its layout params must be margin ones); -3 keeps a margin as it is.
     */
    public static void updateLayoutMargin(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left == -3 ? params.leftMargin : left, top == -3 ? params.topMargin : top,
                    right == -3 ? params.rightMargin : right, bottom == -3 ? params.bottomMargin : bottom);
            view.requestLayout();
        }
    }

    /**
     * Sets the view's width and height (its layout params' own); -3 keeps one as it is.
     */
    public static void updateLayout(View view, int width, int height) {
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width == -3 ? params.width : width;
            params.height = height == -3 ? params.height : height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Sets the view's top margin (its layout params must be margin ones).
     */
    public static void setTopMargin(View view, int topMargin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = topMargin;
            view.requestLayout();
        }
    }

    /**
     * A y position on the screen as a y position in a window that starts below the status bar.
     */
    public static int toWindowY(Context context, int screenY) {
        return screenY - statusBarHeight(context);
    }

    public static void displayToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void displayToastWithResId(Context context, int resId) {
        displayToast(context, context.getString(resId));
    }
}
