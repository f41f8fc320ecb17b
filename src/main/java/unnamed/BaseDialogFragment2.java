package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the live part's dialogs: a plain DialogFragment that each dialog builds its own window,
 * style and view on.
 */
public class BaseDialogFragment2 extends DialogFragment {
}
