// Stand-in for the live UI kit's AlertDialog (the maker's live SDK, no first-commit file in its package):
// its builder `a`, handed on to android.app.AlertDialog.Builder.
package com.bytedance.android.live.uikit.dialog;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class a {
        private final android.app.AlertDialog.Builder builder;

        public a(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public a h(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public a c(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a g(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a d(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public a f(DialogInterface.OnKeyListener listener) {
            builder.setOnKeyListener(listener);
            return this;
        }

        public a b(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public a e(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        public android.app.AlertDialog i() {
            return builder.show();
        }
    }
}
