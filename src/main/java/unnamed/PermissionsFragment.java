/*
 * Runs a permission request and reports one answer. request stores the callbacks and asks only for
 * the permissions not yet held, with an optional rationale dialog first.
 * onRequestPermissionsResult checks the stored list again and reports grant or denial. granted and
 * denied each tell the listener first and then run the matching Runnable. The fields hold only the
 * latest request, so a second request before the first's result replaces its callbacks.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.bytedance.android.livesdk.permission.interfaces.IDialog;
import com.bytedance.android.livesdk.permission.interfaces.IOperation;
import com.bytedance.android.livesdk.permission.interfaces.IPermissionRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for permissions and reports the result of one request at a time.
 */
public class PermissionsFragment extends Fragment {
    /**
     * Marks this fragment's own requests; results with any other code are ignored.
     */
    private static final int REQUEST_CODE = 0x11;

    private IPermissionRequestListener permissionListener;
    private Runnable onGranted;
    private IDialog deniedDialog;
    private Runnable onDenied;
    private String[] permissions;

    public void request(IPermissionRequestListener permissionListener, Runnable onGranted, IDialog rationaleDialog, IDialog deniedDialog, Runnable onDenied, String... permissions) {
        this.permissionListener = permissionListener;
        this.onGranted = onGranted;
        this.deniedDialog = deniedDialog;
        this.onDenied = onDenied;
        this.permissions = permissions;

        // When every permission is already held, no system dialog appears and the grant callbacks
        // run at once.
        final String[] denied = notGranted(permissions);
        if (denied.length == 0) {
            granted();
            return;
        }
        // The rationale dialog is offered if the system advises one for any missing permission,
        // not for all of them.
        boolean rationale = false;
        for (String permission : denied) {
            rationale |= shouldShowRequestPermissionRationale(permission);
        }
        if (rationale && rationaleDialog != null) {
            // Going on from the rationale asks the system. Cancelling reports the missing
            // permissions as denied without asking.
            rationaleDialog.showDialog(getActivity(), new IOperation() {
                @Override
                public void execute() {
                    requestPermissions(denied, REQUEST_CODE);
                }

                @Override
                public void cancel() {
                    denied(denied);
                }
            }, permissions, denied);
        } else {
            requestPermissions(denied, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // The outcome comes from checkSelfPermission on the whole stored list, not from
        // grantResults.
        final String[] denied = notGranted(permissions);
        if (denied.length == 0) {
            granted();
            return;
        }
        // A missing permission with no advised rationale counts as set to never ask again. One
        // such permission is enough to offer the settings dialog.
        boolean neverAsk = false;
        for (String permission : denied) {
            neverAsk |= !shouldShowRequestPermissionRationale(permission);
        }
        if (neverAsk && deniedDialog != null) {
            deniedDialog.showDialog(getActivity(), new IOperation() {
                @Override
                public void execute() {
                    // Leads to the app's settings page, where a never-ask permission can still be granted.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivity(intent);
                    // The denial is reported at once, because nothing waits for the user to return
                    // from the settings page.
                    denied(denied);
                }

                @Override
                public void cancel() {
                    denied(denied);
                }
            }, permissions, denied);
        } else {
            denied(denied);
        }
    }

    /**
     * Keeps the order of the given array. getActivity() is dereferenced, so the fragment has to be
     * attached.
     */
    private String[] notGranted(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    private void granted() {
        // The grant passes the full stored array, while denied passes only the permissions still
        // missing.
        if (permissionListener != null) {
            permissionListener.onPermissionGrant(permissions);
        }
        if (onGranted != null) {
            onGranted.run();
        }
    }

    private void denied(String[] denied) {
        if (permissionListener != null) {
            permissionListener.onPermissionDenied(denied);
        }
        if (onDenied != null) {
            onDenied.run();
        }
    }
}
