/*
 * Supplies dialog fragments with the checks and settings that IDialogContext asks for: whether a
 * dialog may be shown, whether a restored dialog should be dismissed, dark-mode detection and the
 * event intent. disableActivitySoftInputMode saves the host activity's soft input mode into a
 * field and switches the window to adjust-nothing. It then registers a callback on the fragment's
 * view lifecycle that writes the saved mode back when the view is destroyed. Several methods only
 * check arguments and defer to the interface defaults. The saved mode is one field per instance,
 * so overlapping calls on the same instance keep only the later snapshot.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.common.ui.context.IDialogContext;
import com.bytedance.common.util.R;

import kotlin.jvm.functions.Function0;

public final class DialogSoftInputContext implements IDialogContext {
    /**
     * The soft input mode captured before it was overridden; it is 0 when there was no activity or
     * window to read.
     */
    public int savedSoftInputMode;

    /**
     * Static accessor that the local restore class uses to read the saved mode from the outer
     * instance.
     */
    public static final int getSavedSoftInputMode(DialogSoftInputContext context) {
        return context.savedSoftInputMode;
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public boolean canShow(FragmentManager fragmentManager, String tag) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Showing is refused once the manager's state is saved, because a fragment commit after
        // that point fails. It is also refused when a fragment with the same tag is already added,
        // which prevents duplicate dialogs. A null tag skips the lookup.
        if (fragmentManager.isStateSaved() || (tag != null && (fragment = fragmentManager.findFragmentByTag(tag)) != null && (fragment instanceof Fragment) && fragment.isAdded())) {
            return false;
        }
        return true;
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public void disableActivitySoftInputMode(DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$this$disableActivitySoftInputMode");
        Activity activity = dialogFragment.getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        // The snapshot is taken before the mode is changed, so the restore step returns the window
        // to its earlier mode and not to adjust-nothing.
        this.savedSoftInputMode = attributes != null ? attributes.softInputMode : 0;
        Activity currentActivity = dialogFragment.getActivity();
        if (currentActivity != null) {
            Window currentWindow = currentActivity.getWindow();
            if (currentWindow != null) {
                currentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
        // getViewLifecycleOwner throws if the fragment has no view yet, so this method must be
        // called after the dialog's view is created.
        LifecycleOwner viewLifecycleOwner = dialogFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        final class RestoreSoftInputModeLambda extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                restoreSoftInputMode();
                return Unit.INSTANCE;
            }

            /**
             * The activity is read again at destroy time; if the fragment is detached by then,
             * nothing is restored.
             */
            public final void restoreSoftInputMode() {
                Activity activity = dialogFragment.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(DialogSoftInputContext.getSavedSoftInputMode(DialogSoftInputContext.this));
                    }
                }
            }

            public RestoreSoftInputModeLambda() {
                super(0);
            }
        }
        // Binding the restore to the view lifecycle undoes the change when the dialog's view is
        // torn down, not when the fragment itself is destroyed.
        ActivityLifecycleHelper.runOnDestroy(viewLifecycleOwner, new RestoreSoftInputModeLambda());
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public boolean needDismiss(Bundle bundle) {
        // Only a dialog recreated from saved state (non-null bundle) can be dismissed, and then
        // only if getNeedDismissForRestoredState allows it.
        return bundle != null && getNeedDismissForRestoredState();
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public boolean getNeedDismissForRestoredState() {
        return IDialogContext.super.getNeedDismissForRestoredState();
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public boolean isInDarkMode(DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$this$isInDarkMode");
        ColorUtils2 i18nColorUtils = ColorUtils2.instance;
        Activity activity = dialogFragment.getActivity();
        // The surface colour attribute is resolved from the activity theme, or from a null theme
        // when detached, with -1 passed as the fallback; ColorUtils2 decides whether that colour
        // counts as dark.
        return i18nColorUtils.isDarkColor(ThemeUtils.resolveColorAttr(activity != null ? activity.getTheme() : null, R.attr.colorSurface, -1));
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public Intent eventIntent(DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogFragment, "fragment");
        return IDialogContext.super.eventIntent(dialogFragment);
    }

    @Override // com.bytedance.common.ui.context.IDialogContext
    public Intent getEventIntent(DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$this$eventIntent");
        return IDialogContext.super.getEventIntent(dialogFragment);
    }
}
