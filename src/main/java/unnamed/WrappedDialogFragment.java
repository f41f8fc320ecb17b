/*
 * Shows an existing Dialog through a DialogFragment. wrapDialog removes the dialog's own cancel
 * and dismiss listeners and stores the dialog along with an optional cancel listener.
 * onCreateDialog returns that stored dialog, and onCancel forwards cancel events to the stored
 * listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class WrappedDialogFragment extends DialogFragment {

    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    public static WrappedDialogFragment wrapDialog(Dialog dialog,
                                                   DialogInterface.OnCancelListener cancelListener) {
        WrappedDialogFragment frag = new WrappedDialogFragment();
        Preconditions3.checkNotNull(dialog, "Cannot display null dialog");
        // Any listeners already set on the dialog are removed, so cancel events reach the caller
        // only through cancelListener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        frag.dialog = dialog;
        if (cancelListener != null) {
            frag.cancelListener = cancelListener;
        }
        return frag;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment built without wrapDialog, such as one the system recreates through the no-arg
        // constructor, has no dialog. setShowsDialog(false) then stops the fragment from trying to
        // show one.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
