/*
 * A dialog that slides in from the bottom or right edge, choosing its style and window gravity at
 * construction and its full-width or full-height layout in onStart. It installs its own show and
 * dismiss listeners, which report each event to DialogTracker and then forward it to any
 * caller-set listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.bytedance.android.live.utility.R;

public class SlideDialog extends Dialog {
    public OnDismissListener dismissListener;
    public OnDismissListener userDismissListener;
    public OnShowListener userShowListener;
    public OnShowListener showListener;
    public boolean isBottom;

    public SlideDialog(Context context, boolean isBottom) {
        super(context,
                isBottom ? R.style.ttlive_CommonBottomDialog
                        : R.style.ttlive_CommonRightDialog);
        // These listeners must exist before the setter calls below, so that those calls match them
        // by identity and register them with the platform.
        this.showListener = dialog -> dispatchShow(dialog);
        this.dismissListener = dialog -> dispatchDismiss(dialog);
        Window window = this.getWindow();
        if (window != null) {
            // Requesting no title happens here, before any content is set.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            if (isBottom) {
                window.setGravity(Gravity.BOTTOM);
            } else {
                window.setGravity(Gravity.END);
            }
        }

        this.isBottom = isBottom;
        setOnShowListener(showListener);
        setOnDismissListener(dismissListener);
    }

    private void dispatchShow(DialogInterface dialog) {
        DialogTracker.getInstance().onDialogShown();
        if (userShowListener != null) {
            userShowListener.onShow(this);
        }
    }

    private void dispatchDismiss(DialogInterface dialog) {
        DialogTracker.getInstance().onDialogDismissed();
        if (userDismissListener != null) {
            userDismissListener.onDismiss(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (this.isBottom) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so a bottom dialog fills the width
                // and wraps its height, and a right dialog does the reverse.
                window.setLayout(-1, -2);
            } else {
                window.setLayout(-2, -1);
            }
        }

    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Other listeners, null included, are stored and called after tracking; they never replace
        // the tracking listener.
        if (listener == dismissListener) {
            super.setOnDismissListener(listener);
        } else {
            userDismissListener = listener;
        }

    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        if (listener == showListener) {
            super.setOnShowListener(listener);
        } else {
            userShowListener = listener;
        }

    }
}
