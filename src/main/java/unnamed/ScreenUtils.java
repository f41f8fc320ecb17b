/*
 * Static screen, resource and bitmap helpers. Unit conversions and screen sizes read
 * Resources.getSystem(), so they reflect the device display rather than the app context. The other
 * helpers obtain a Context through getContext, which looks up the IHostContext service. When that
 * lookup yields no context, these helpers fall back to null, 0, an empty array, true or false
 * instead of throwing. isPortrait and isRtl also go through the same lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bytedance.android.livesdkapi.host.IHostContext;

import java.util.Locale;

public class ScreenUtils {

    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5f);
    }

    @ColorInt
    public static int parseColorOrDefault(String color, @ColorInt int defaultColor) {
        // Null or empty input returns the default without parsing.
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        // A bare hex value such as "ff0000" becomes "#ff0000" before parsing; an unparseable
        // string like "#zz" returns the default.
        if (!color.startsWith("#")) {
            color = "#" + color;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static Context getContext() {
        // Every context-based helper below depends on this lookup; null here drives their
        // fallbacks.
        IHostContext iHostContext = ServiceLocator2.getService(IHostContext.class);
        if (iHostContext != null) {
            return iHostContext.context();
        }
        return null;
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // The result is a new transparent ARGB_8888 bitmap the same size as the input, which is
        // left untouched.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        // The centre uses integer division and the radius uses width only, so a 100x60 bitmap gets
        // a radius-50 circle at (50, 30) that is cut off at the top and bottom edges.
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
        // SRC_IN keeps source pixels only where the circle was painted, so everything outside it
        // stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap;
    }



    public static String getQuantityString2(@PluralsRes int resId, int quantity) {
        Context context = getContext();
        if (context == null) {
            // With no host context, both plural helpers return null instead of a string.
            return null;
        }
        return context.getResources().getQuantityString(resId, quantity);
    }

    public static String getQuantityStringFormatted(@PluralsRes int resId, int quantity, Object... formatArgs) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public static DisplayMetrics getRealDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 17 the real metrics include system decorations; older versions call the same
        // method by reflection.
        if (Build.VERSION.SDK_INT >= 17) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            try {
                Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class).invoke(defaultDisplay, displayMetrics);
            } catch (Exception e) {
                // If reflection fails, the exception is printed and the returned metrics keep
                // their default zero values.
                e.printStackTrace();
            }
        }
        return displayMetrics;
    }

    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics realDisplayMetrics = getRealDisplayMetrics(activity);
        return realDisplayMetrics.heightPixels;
    }

    public static Resources getResources() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return context.getResources();
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen height of the context's display in dp.
     */
    public static int getScreenHeightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The division is truncated: 1920 px at density 3.0 gives 640 dp.
        return (int) (metrics.heightPixels / metrics.density);
    }

    public static final int getStatusBarHeight() {
        Context context = getContext();
        // The platform dimen "status_bar_height" is looked up by name; no context or an unknown id
        // yields 0.
        int identifier = context == null ? 0 : context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static String getStringById(@StringRes int i) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return context.getString(i);
    }

    public static String getStringFormatted(@StringRes int i, Object... objArr) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return context.getString(i, objArr);
    }

    public static String[] getStringArray2(@ArrayRes int i) {
        Context context = getContext();
        if (context == null) {
            // The no-context fallback is an empty array, not null.
            return new String[0];
        }
        return context.getResources().getStringArray(i);
    }

    public static Drawable getVectorDrawable(@DrawableRes int i) {
        Context context = getContext();
        // VectorDrawableCompat inflates with the context's theme, so themed attributes in the
        // vector resolve.
        if (context == null || context.getResources() == null) {
            return null;
        }
        return VectorDrawableCompat.create(context.getResources(), i, context.getTheme());
    }

    public static boolean isPortrait() {
        Resources resources = getResources();
        if (resources == null) {
            // Portrait is assumed when no resources are available.
            return true;
        }
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isRtl() {
        int i = Build.VERSION.SDK_INT;
        boolean supportsRtl = false;
        if (i < 17) {
            return false;
        }
        if (getContext() == null) {
            return false;
        }
        // ApplicationInfo.FLAG_SUPPORTS_RTL
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL) {
            supportsRtl = true;
        }
        boolean rtlLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // True only when the app declares RTL support and the default locale lays out
        // right-to-left; API levels below 17 always return false.
        if (!supportsRtl || !rtlLocale) {
            return false;
        }
        return true;
    }

    public static float pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // No rounding is applied: 300 px at density 2.0 gives 150.0.
        return px / density;
    }

    public static void setBackgroundCompat(View view, Drawable background) {
        if (view == null) {
            return;
        }

        // Below API 16 the older setBackgroundDrawable is used; a null view is a no-op.
        if (android.os.Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
    }

    public static float spToPx(float sp) {
        Resources r = Resources.getSystem();
        // Uses the system font scale, so a user's larger text setting enlarges the result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    public static int getColor2(
            @ColorRes int i) {
        android.content.Context mContext = getContext();

        if (mContext == null) {
            // The no-context fallback 0 is also the int for fully transparent black, so callers
            // cannot tell a failed lookup from that color.
            return 0;
        }

        if (mContext.getResources() == null) {
            return 0;
        }

        return mContext.getResources().getColor(i);
    }

    public static Drawable getDrawable2(
            @DrawableRes int i) {
        android.content.Context mContext = getContext();

        if (mContext == null) {
            return null;
        }

        if (mContext.getResources() == null) {
            return null;
        }

        return mContext.getResources().getDrawable(i);
    }

    public static int getDimension2(
            @DimenRes int i) {
        android.content.Context mContext = getContext();

        if (mContext == null) {
            return 0;
        }

        if (mContext.getResources() == null) {
            return 0;
        }

        // The dimension is truncated, so 12.75 px becomes 12.
        return (int) mContext.getResources().getDimension(i);
    }

    public static String getString(int rId) {
        // Delegates to getStringById, with the same null result when there is no host context.
        return getStringById(rId);
    }

}
