/*
 * Puts text on the Android system clipboard as a plain-text clip, using the context obtained from
 * ScreenUtils.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static void copyToClipboard(CharSequence text) throws Exception {
        // The text serves as both the clip's label and its content.
        Context context = ScreenUtils.getContext();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
