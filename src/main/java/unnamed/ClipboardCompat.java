/*
 * Static facade over one shared clipboard accessor: reads pass straight through, while writes are
 * skipped for null input and log their outcome.
 */
package unnamed;

import android.content.Context;

public class ClipboardCompat {
    public static final ClipboardAccessor helper = new ClipboardAccessor();

    public static String getText(Context context) {
        return helper.getText(context);
    }

    public static void setText(Context context, CharSequence label, CharSequence content) {
        if (context != null && label != null && content != null) {
            try {
                helper.setText(context, label, content);
                LogUtils.log("ClipboardCompat", "clipboard set text success" + content);
            } catch (Throwable th) {
                LogUtils.log("ClipboardCompat", "clipboard set text failed" + content);
            }
        }
    }
}
