/*
 * Forwards progress dialog show and hide requests to the static callback, doing nothing while none
 * is set.
 */
package unnamed;

import com.ss.caijing.globaliap.IViewCallback;

public class ProgressDialogHolder {

    public static IViewCallback callback;

    public static void showProgress(boolean show) {
        if(callback != null) {
            callback.onProgressDialogShow(show);
        }
    }
}
