package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The share SDK's toasts. code and iconRes name the toast kind and its icon; the text is what
 * shows.
 */
public final class ToastUtils2 {
    public static void show(String text) {
        Toast.makeText(AppHolder.CrashReporterHolder.INSTANCE.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int code, int iconRes, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int code, int iconRes, int textRes) {
        show(context, code, iconRes, textRes);
    }
}
