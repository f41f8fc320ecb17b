package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the live part's dialogs: a plain DialogFragment that each dialog builds its own window,
 * style and view on.
 */
public class BaseDialogFragment2 extends DialogFragment {
    /**
     * The back key goes to onBackPressed.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        return dialog;
    }

    /**
     * Back closes the dialog; a dialog that handles back itself overrides this.
     */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
}
