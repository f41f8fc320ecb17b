/*
 * Adapts a three-argument Kotlin function for the share panel, which onClickShare passes to
 * showPanel. When called, it casts the arguments and hands the dialog fragment to the
 * ShareDialogManager made for that activity. Only the fragment is used, and invoke always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.bytedance.buzzvideo.share.api.IShareContentHandler;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ShareDialogCallback extends Lambda implements Function3 {
    public final ShareDialogManager shareDialogManager;

    public ShareDialogCallback(ShareDialogManager shareDialogManager) {
        super(3);
        this.shareDialogManager = shareDialogManager;
    }

    /**
     * The fragment is closed (if still added) before the manager attaches it.
     */
    public final void showShareDialog(DialogFragment dialogFragment, LinearLayout linearLayout, IShareContentHandler shareContentHandler) {
        DismissSafelyKt.dismissSafely(dialogFragment);
        this.shareDialogManager.attach(dialogFragment);
    }

    @Override
    public Object invoke(Object dialogFragment, Object linearLayout, Object shareContentHandler) {
        // The arguments come in untyped, so a value of any other type throws a ClassCastException
        // here.
        showShareDialog((DialogFragment) dialogFragment, (LinearLayout) linearLayout, (IShareContentHandler) shareContentHandler);
        return Unit.INSTANCE;
    }
}
