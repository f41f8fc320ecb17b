/*
 * Declares the chained configuration calls for a dialog builder: every setter returns
 * DialogBuilders.DefaultDialogBuilder so calls can be chained, and create() ends the chain by
 * returning a DialogBuilders. Most content and button setters come in overloads that take either a
 * string resource id or literal text. The button setters add optional trailing flags for automatic
 * dismissal and, for negative buttons, highlighting. Listener setters attach dismiss, show and
 * window-focus callbacks, the last one typed by an interface nested in WindowCallbackProxy.
 */
package com.bytedance.ies.dmt.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.StringRes;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;

import unnamed.DialogBuilders;

public interface IDialogBuilder {

    DialogBuilders.DefaultDialogBuilder setIcon(int icon);

    DialogBuilders.DefaultDialogBuilder setTitle(@StringRes int titleRes);

    DialogBuilders.DefaultDialogBuilder setTitle(String title);

    DialogBuilders.DefaultDialogBuilder setTopBackgroundColor(int color);

    DialogBuilders.DefaultDialogBuilder setEnableClose(boolean enable);

    DialogBuilders.DefaultDialogBuilder setEnableCloseDarkMode(boolean darkMode);

    DialogBuilders.DefaultDialogBuilder setPositiveButtonHighLight();

    DialogBuilders.DefaultDialogBuilder setMessage(@StringRes int messageRes);

    DialogBuilders.DefaultDialogBuilder setMessage(String message);

    /**
     * Accepts any CharSequence, so styled text such as a Spanned can be passed; a call with a
     * String argument still resolves to the String overload above because it is the more specific
     * type.
     */
    DialogBuilders.DefaultDialogBuilder setMessage(CharSequence message);

    DialogBuilders.DefaultDialogBuilder setMessageView(View view);

    DialogBuilders.DefaultDialogBuilder setCustomView(View view);

    DialogBuilders.DefaultDialogBuilder setContentGravity(int gravity);

    DialogBuilders.DefaultDialogBuilder setMentionTextView(DmtTextView dmtTextView);

    DialogBuilders.DefaultDialogBuilder setCustomImageView(View view);

    /**
     * Adds explicit width and height to the single-argument overload; the interface does not state
     * their unit.
     */
    DialogBuilders.DefaultDialogBuilder setCustomImageView(View view, int width, int height);

    DialogBuilders.DefaultDialogBuilder setPositiveButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener);

    /**
     * The autoDismiss flag is the only difference from the two-argument overload, which leaves
     * that choice to the implementing builder.
     */
    DialogBuilders.DefaultDialogBuilder setPositiveButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener, boolean autoDismiss);

    DialogBuilders.DefaultDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener onClickListener);

    DialogBuilders.DefaultDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener onClickListener, boolean autoDismiss);

    DialogBuilders.DefaultDialogBuilder setNegativeButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener);

    DialogBuilders.DefaultDialogBuilder setNegativeButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener, boolean autoDismiss);

    /**
     * Only the negative-button overloads take a highlight flag; positive buttons have the separate
     * no-argument setPositiveButtonHighLight(), and neutral buttons have neither.
     */
    DialogBuilders.DefaultDialogBuilder setNegativeButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener, boolean autoDismiss, boolean highlight);

    DialogBuilders.DefaultDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener onClickListener);

    DialogBuilders.DefaultDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener onClickListener, boolean autoDismiss);

    DialogBuilders.DefaultDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener onClickListener, boolean autoDismiss, boolean highlight);

    DialogBuilders.DefaultDialogBuilder setNeutralButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener);

    DialogBuilders.DefaultDialogBuilder setNeutralButton(@StringRes int textRes, DialogInterface.OnClickListener onClickListener, boolean autoDismiss);

    DialogBuilders.DefaultDialogBuilder setNeutralButton(String text, DialogInterface.OnClickListener onClickListener);

    DialogBuilders.DefaultDialogBuilder setNeutralButton(String text, DialogInterface.OnClickListener onClickListener, boolean autoDismiss);

    DialogBuilders.DefaultDialogBuilder setButtonBorder();

    DialogBuilders.DefaultDialogBuilder setButtonLayoutVertical();

    DialogBuilders.DefaultDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener);

    DialogBuilders.DefaultDialogBuilder setOnShowListener(DialogInterface.OnShowListener onShowListener);

    /**
     * The listener type is nested in WindowCallbackProxy in this package, unlike the Android
     * DialogInterface listeners taken by the two setters above.
     */
    DialogBuilders.DefaultDialogBuilder setOnWindowFocusChangedListener(WindowCallbackProxy.OnWindowFocusChangedListener onWindowFocusChangedListener);

    DialogBuilders.DefaultDialogBuilder setSecondMessage(String message);

    DialogBuilders.DefaultDialogBuilder setSecondMessageLeftIcon(int icon);

    DialogBuilders.DefaultDialogBuilder setSecondMessageRightIcon(int icon);

    DialogBuilders.DefaultDialogBuilder setCancelable(boolean cancelable);

    DialogBuilders.DefaultDialogBuilder setShowOldStyle(boolean showOldStyle);

    DialogBuilders.DefaultDialogBuilder setThemeRes(int themeRes);

    /**
     * Pairs the second message with a View.OnClickListener, a plain view click callback, unlike
     * the DialogInterface listeners that the button setters take.
     */
    DialogBuilders.DefaultDialogBuilder setSecondMessage(String message, View.OnClickListener onClickListener);

    /**
     * Ends the chain; its return type is the outer DialogBuilders rather than the nested
     * DefaultDialogBuilder that the setters return.
     */
    DialogBuilders create();
}
