/*
 * Every overload ends in showText(Context, String), which skips a null context or empty text and
 * shows a LENGTH_SHORT toast. The remaining methods are plain aliases of show and showText.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.android.livesdkapi.TTLiveSDK;

/**
 * Short toasts for the live part; the calls without a context use the live SDK's context.
 */
public final class ToastUtils {
    public static void show(int resId) {
        show(TTLiveSDK.getContext(), resId);
    }

    public static void show(String text) {
        showText(TTLiveSDK.getContext(), text);
    }

    /**
     * A null context returns before the string resource is read.
     */
    public static void show(Context context, int resId) {
        if (context != null) {
            showText(context, context.getString(resId));
        }
    }

    public static void showText(String text) {
        showText(TTLiveSDK.getContext(), text);
    }

    public static void showText(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is built on the application context, so it keeps no reference to an activity
        // passed in as the context.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastWithContext(Context context, int resId) {
        show(context, resId);
    }

    public static void showTextToast(String text) {
        showText(text);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }

    public static void showMessage(String text) {
        showText(text);
    }
}
