/*
 * Tells whether layout runs right to left, judged from a context's configuration or from the
 * default locale; below API 17 both methods answer false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class RtlUtils {

    public static boolean isRtl(Context context) {
        return Build.VERSION.SDK_INT >= 17
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtl() {
        return Build.VERSION.SDK_INT >= 17
                && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

}
