/*
 * Shows or hides a single LiveDrawerDialog in a FragmentActivity, found through the fragment tag
 * "LiveDrawerDialog". The helper also keeps a static list of drawer listeners, which is handed to
 * each newly created dialog. The list is created on the first add and reset to null once a removal
 * leaves it empty.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class LiveDrawerHelper {
    /**
     * Null until the first non-null listener is added, and null again after the last one is
     * removed; new dialogs receive it as it is, possibly null.
     */
    public static List<DrawerLayout.DrawerListener> listeners;

    public static void showDrawerDialog(Activity activity, Boolean show, Bundle bundle, String enterFrom) {
        // Null or non-Fragment activities are silently ignored.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // show must be non-null, since it is unboxed here.
        if (show.booleanValue()) {
            if (supportFragmentManager.findFragmentByTag("LiveDrawerDialog") instanceof LiveDrawerDialog) {
                LiveDrawerDialog dialog = (LiveDrawerDialog) supportFragmentManager.findFragmentByTag("LiveDrawerDialog");
                // A tagged dialog that is not added is shown again as the same instance; if it is
                // already added, nothing happens, so repeated show calls never stack dialogs.
                if (!dialog.isAdded()) {
                    dialog.showNow(supportFragmentManager, "LiveDrawerDialog");
                    return;
                }
                return;
            }
            LiveDrawerDialog.newInstance(listeners, bundle, enterFrom).showNow(supportFragmentManager, "LiveDrawerDialog");
        } else if (supportFragmentManager.findFragmentByTag("LiveDrawerDialog") instanceof LiveDrawerDialog) {
            LiveDrawerDialog shownDialog = (LiveDrawerDialog) supportFragmentManager.findFragmentByTag("LiveDrawerDialog");
            // Hiding is a no-op when no tagged dialog exists or it is not added.
            if (shownDialog.isAdded()) {
                shownDialog.dismiss();
            }
        }
    }

    public static void addDrawerListener(DrawerLayout.DrawerListener drawerListener) {
        if (drawerListener != null) {
            if (listeners == null) {
                listeners = new ArrayList();
            }
            // Duplicates are kept; List.remove drops one occurrence per call, so a listener added
            // twice needs two removals.
            listeners.add(drawerListener);
        }
    }

    public static void removeDrawerListener(DrawerLayout.DrawerListener drawerListener) {
        if (drawerListener != null) {
            List<DrawerLayout.DrawerListener> list = listeners;
            if (list != null) {
                list.remove(drawerListener);
            }
        }
        // Afterwards the list is dropped once it is empty.
        if (listeners != null && listeners.isEmpty()) {
            listeners = null;
        }
    }
}
