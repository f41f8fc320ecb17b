/*
 * Stateless click listener, shared through one static instance, that dismisses whichever dialog
 * was clicked, whatever button was pressed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    static {
        INSTANCE = new DismissClickListener();
    }
}
