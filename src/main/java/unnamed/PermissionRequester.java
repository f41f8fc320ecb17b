/*
 * Runs a runtime permission request through a headless PermissionsFragment that is looked up by
 * tag on the activity's fragment manager, or added if absent. Builder collects the callbacks and
 * two dialogs and, on request, makes a new requester and hands everything to that fragment. The
 * rationale dialog defaults to ImmediateDialog, which runs the operation at once without
 * prompting, and the denied dialog defaults to NeverAskDialog, which shows an alert offering
 * settings. PermissionDialog fixes the alert's buttons and key handling and leaves the texts and
 * the accepted, rejected and shown hooks to subclasses.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.bytedance.android.live.uikit.dialog.AlertDialog;
import com.bytedance.android.live.utility.R;
import com.bytedance.android.livesdk.permission.interfaces.IDialog;
import com.bytedance.android.livesdk.permission.interfaces.IOperation;
import com.bytedance.android.livesdk.permission.interfaces.IPermissionRequestListener;

public class PermissionRequester {
    public PermissionsFragment fragment;

    /**
     * The message lists the human-readable names of the requested permission codes, and the
     * positive button carries the settings text.
     */
    public static class NeverAskDialog extends PermissionDialog {

        @Override
        public String getTitle(Activity activity, String... permissionCodes) {
            return activity.getString(R.string.ttlive_permissions_dialog_title);
        }

        @Override
        public String getMessage(Activity activity, String... permissionCodes) {
            return activity.getString(R.string.ttlive_permissions_dialog_neverask_message,
                PermissionTextUtils.getPermissionNames(activity, permissionCodes));
        }

        @Override
        public String getSettingText(Activity activity) {
            return activity.getString(R.string.ttlive_setting);
        }
    }

    public static class Builder {
        public Activity activity;
        public IDialog rationaleDialog = new ImmediateDialog();
        public IDialog deniedDialog = new NeverAskDialog();
        /**
         * No-op defaults, so request works without either callback being set.
         */
        public Runnable onGranted = () -> {
        };
        public Runnable onDenied = () -> {
        };

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnDenied(Runnable onDenied) {
            this.onDenied = onDenied;
            return this;
        }

        public Builder setOnGranted(Runnable onGranted) {
            this.onGranted = onGranted;
            return this;
        }

        /**
         * Does nothing when the activity is null or finishing. Any exception while adding the
         * fragment or starting the request is printed and swallowed rather than reaching the
         * caller.
         */
        public void request(IPermissionRequestListener permissionListener, String... permissions) {
            if (activity != null && !activity.isFinishing()) {
                try {
                    PermissionRequester requester = new PermissionRequester(activity);
                    requester.requestPermissions(permissionListener, onGranted, rationaleDialog, deniedDialog, onDenied, permissions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static abstract class PermissionDialog implements IDialog {

        /**
         * Runs the operation first, then notifies the subclass through onAccepted.
         */
        private void onPositiveClick(IOperation operation, DialogInterface dialog, int whichButton) {
            operation.execute();
            onAccepted();
        }

        /**
         * Cancels the operation first, then notifies the subclass through onRejected.
         */
        private void onNegativeClick(IOperation operation, DialogInterface dialog) {
            operation.cancel();
            onRejected();
        }

        public abstract String getTitle(Activity activity, String... permissions);

        public abstract String getMessage(Activity activity, String... permissions);

        public abstract String getSettingText(Activity activity);

        public String getCancelText(Activity activity) {
            return activity.getString(R.string.ttlive_cancel);
        }

        /**
         * Final so every subclass gets the same button and key wiring, with only the texts and
         * hooks varying. The positive button goes through onPositiveClick, the cancel button only
         * cancels the dialog, and onShown is called after the last builder call returns.
         */
        @Override
        public final void showDialog(Activity activity, IOperation operator, String[] permissions, String[] permissionsDenied) {
            AlertDialog.a dialogBuilder = new AlertDialog.a(activity);

            dialogBuilder.h(getTitle(activity, permissions));
            dialogBuilder.c(getMessage(activity, permissions));

            dialogBuilder.g(getSettingText(activity), (dialog, whichButton) -> {
                onPositiveClick(operator, dialog, whichButton);
            });
            dialogBuilder.d(getCancelText(activity), (dialog, whichButton) -> {
                dialog.cancel();
            });
            // The back key is consumed on both its down and up events but cancels the dialog only
            // on up, so one press cancels once; other keys return false and are handled as usual.
            dialogBuilder.f((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.cancel();
                    }
                    return true;
                }
                return false;
            });
            dialogBuilder.b(false);
            // This listener is the only route into onNegativeClick, so the operation is cancelled
            // and onRejected runs only through it.
            dialogBuilder.e(dialog -> {
                onNegativeClick(operator, dialog);
            });
            dialogBuilder.i();

            onShown();
        }

        public void onAccepted() {
        }

        public void onRejected() {
        }

        public void onShown() {
        }
    }

    /**
     * The default rationale dialog: it executes the operation at once and shows nothing.
     */
    public static class ImmediateDialog implements IDialog {

        @Override
        public void showDialog(Activity activity, IOperation operator, String[] permissions, String[] permissionsDenied) {
            operator.execute(); //直接执行，不弹窗
        }

    }

    public PermissionRequester(Activity activity) {
        fragment = getPermissionFragment(activity);
    }

    public static void doRequest(PermissionRequester requester, IPermissionRequestListener permissionListener, Runnable onGranted, IDialog rationaleDialog, IDialog deniedDialog, Runnable onDenied, String[] permissions) {
        requester.requestPermissions(permissionListener, onGranted, rationaleDialog, deniedDialog,
            onDenied, permissions);
    }

    /**
     * get current permission fragment
     *
     * @param activity activity
     */
    public final PermissionsFragment getPermissionFragment(Activity activity) {
        // Reusing the tagged fragment means repeated requests on one activity share a single
        // PermissionsFragment instead of adding another each time.
        final String tag = "PermissionsRequest";
        PermissionsFragment fragment;
        FragmentManager fragmentManager = activity.getFragmentManager();

        fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager
                .beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss();
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state, and executing pending transactions attaches it now so request can be
            // called on it as soon as this returns.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Delegates to the fragment obtained in the constructor; the permissions array is passed
     * through as given.
     */
    public final void requestPermissions(IPermissionRequestListener permissionListener, Runnable onGranted, IDialog rationaleDialog, IDialog deniedDialog, Runnable onDenied, String... permissions) {
        fragment.request(permissionListener, onGranted, rationaleDialog, deniedDialog, onDenied, permissions);
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }
}
