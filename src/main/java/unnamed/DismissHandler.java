/*
 * Action that closes whichever UI host it holds: the dialog fragment if set, otherwise the
 * activity, otherwise it terminates.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.json.JSONObject;

public class DismissHandler extends TerminableAction<JSONObject, Object> {
    public DialogFragment dialogFragment;
    public Activity activity;

    public DismissHandler(DialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    public DismissHandler(Activity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object invoke(@NonNull JSONObject params, @NonNull ComponentHolder componentHolder) throws Exception {
        // Each constructor sets only one host, so the other stays null unless a caller assigns the
        // public field.
        DialogFragment dialogFragment = this.dialogFragment;
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            } else {
                TerminableAction.terminate();
            }
        }
        // Always returns null, and params and componentHolder are never read.
        return null;
    }
}
