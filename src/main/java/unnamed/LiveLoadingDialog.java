/*
 * Builds a modal loading dialog whose content is laid out in code. The builder keeps an optional
 * message, and create makes the dialog with the modal loading theme, stacks a spinner above a text
 * view in a centred vertical layout, and sets that layout as the dialog's content.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.buzzvideo.live.impl.R;

/**
 * The live part's modal loading dialog: a spinner with an optional message under it.
 */
public class LiveLoadingDialog extends Dialog {
    public LiveLoadingDialog(Context context) {
        // The style passed to Dialog is the dialog's theme; the builder only supplies the content
        // view.
        super(context, R.style.TTLiveTheme_Dialog_Modal_Loading);
    }

    public static class LiveLoadingDialogBuilder {
        private final Context context;
        private String message;

        public LiveLoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LiveLoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call makes a new dialog and new views, so one builder can create several dialogs.
         * The message is read when this runs, so setMessage has to be called before it.
         */
        public LiveLoadingDialog create() {
            LiveLoadingDialog dialog = new LiveLoadingDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(context));
            TextView messageView = new TextView(context);
            messageView.setText(message);
            // An empty message shows the spinner alone.
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            layout.addView(messageView);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
