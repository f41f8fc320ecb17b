/*
 * A modal dialog that a Builder fills with text, views, listeners and style flags, then copies
 * into the dialog's public fields through the static setters. When the dialog is first shown,
 * onCreate calls initViews, which inflates a vertical or a horizontal layout and switches to
 * vertical when either side-by-side button label would not fit. Each onStart then pushes the
 * stored fields into the views, wires the buttons and calls applyWindowStyle to set the content
 * view, width and dim. The fields must be set before the dialog starts, because only onStart reads
 * most of them. A button click fades the card out and dismisses it 100 ms later unless that
 * button's dismissOn flag is set, and its listener runs at once while the dialog is still on
 * screen.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.ui.R;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.ui.dialog.WindowCallbackProxy;
import com.bytedance.ies.dmt.ui.widget.RectCornerRelativeLayout;

public class LiveModalDialog extends Dialog {
    /**
     * Text sizes in dp: 17 is used for a title or for content with no title, and 15 for content
     * under a title. The values are assigned in the static block at the end.
     */
    public static final Float TITLE_TEXT_SIZE;
    public static final Float CONTENT_TEXT_SIZE;
    public static final Float DISABLED_ALPHA;
    public static final Float BUTTON_PADDING_LARGE;

    /**
     * Assigned from getContext() in initViews, so the measuring methods and onStart can use it
     * only after onCreate has run.
     */
    public Context context;
    public View rootLayout;
    public LiveTextView titleView;
    /**
     * Starts as the inflated text view, but onStart replaces it with customContentView when one is
     * set. Every later styling step in onStart then applies to the custom view.
     */
    public LiveTextView contentView;
    public LiveTextView secondContentView;
    public ImageView iconImage;
    public LiveTextView negativeButton;
    public LiveTextView positiveButton;
    public LiveTextView neutralButton;
    public LinearLayout buttonLayout;
    public FrameLayout topFrame;
    public FrameLayout imageFrame;
    public View line1;
    public View line2;
    public RectCornerRelativeLayout rootView;
    public RelativeLayout customViewContainer;
    public RelativeLayout topViewContainer;
    public View dividerLine;
    public ImageView closeImage;
    public FrameLayout mentionTextContainer;
    public LiveTextView customContentView;
    public FrameLayout topContainer;
    public FrameLayout messageFrame;
    public View messageView;
    public View topCustomView;
    public View topImageView;
    public View scrollView;
    public View customView;
    public View fullCustomView;
    /**
     * Only values above 0 are used, as the icon in the top container. The value is ignored when
     * fullCustomView is set.
     */
    public int imageResId;
    public CharSequence title;
    public String content;
    public CharSequence message;
    public CharSequence secondContent;
    public int drawableStart;
    public int drawableEnd;
    public CharSequence negativeText;
    public CharSequence positiveText;
    /**
     * initViews may overwrite this with "" when it forces the vertical layout, and onStart then
     * hides the neutral button.
     */
    public String neutralText;
    /**
     * 0 keeps the layout's top height. Note that topContainer is still hidden later unless
     * fullCustomView or imageResId supplies a top.
     */
    public int topBackgroundColor;
    /**
     * Applied only to the built-in content view, not to customContentView. Builder defaults it to
     * Gravity.CENTER, but a dialog built with its constructor alone starts with 0.
     */
    public int contentGravity;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public View.OnClickListener secondContentClickListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;
    public WindowCallbackProxy.OnWindowFocusChangedListener windowFocusListener;
    public boolean closeVisible;
    // When set, the button click does not dismiss the dialog.
    public boolean dismissOnNegative;
    /**
     * The same rule holds for the positive and neutral buttons. All three flags default to false,
     * so by default every button dismisses after its fade-out.
     */
    public boolean dismissOnPositive;
    public boolean dismissOnNeutral;
    public boolean verticalLayout;
    public boolean highlightPositive;
    /**
     * Read in onStart twice: it is passed to setCancelable, and only when it is true does a tap on
     * wrapper_layout call cancel().
     */
    public boolean cancelable = true;
    public boolean positiveEnabled = true;
    public boolean darkClose;
    public boolean borderStyle;
    public boolean negativeBold;
    public boolean textSelectable;
    public int customImageWidth;
    public int customImageHeight;
    /**
     * -1 means keep the radius from the layout. Any other value is passed to rootView.setRadius in
     * initViews.
     */
    public int cornerRadius = -1;
    public static final Float BUTTON_PADDING_SMALL;
    public static final Float BUTTON_MARGIN_HORIZONTAL;
    public static final Float BUTTON_MARGIN_VERTICAL;
    public static final Float HORIZONTAL_PADDING;
    public static final Float MEASURE_TEXT_SIZE;
    /**
     * Static and mutable, so a change affects every dialog that reaches applyWindowStyle
     * afterwards. It is read as window dimAmount with FLAG_DIM_BEHIND.
     */
    public static float dimAmount;

    /**
     * No fields are set here. The Builder or the caller must fill them before show(), because
     * onCreate and onStart read them.
     */
    public LiveModalDialog(Context context) {
        super(context);
    }

    public LiveModalDialog(Context context, int theme) {
        super(context, theme);
    }

    // Field setters used by Builder.create()
    public static View setTopImageView(LiveModalDialog dialog, View topImageView) {
        dialog.topImageView = topImageView;
        return topImageView;
    }

    public static boolean setDarkClose(LiveModalDialog dialog, boolean darkClose) {
        dialog.darkClose = darkClose;
        return darkClose;
    }

    public static View setMessageView(LiveModalDialog dialog, View messageView) {
        dialog.messageView = messageView;
        return messageView;
    }

    public static boolean setPositiveEnabledFlag(LiveModalDialog dialog, boolean positiveEnabled) {
        dialog.positiveEnabled = positiveEnabled;
        return positiveEnabled;
    }

    public static boolean setBorderStyle(LiveModalDialog dialog, boolean borderStyle) {
        dialog.borderStyle = borderStyle;
        return borderStyle;
    }

    public static boolean setNegativeBold(LiveModalDialog dialog, boolean negativeBold) {
        dialog.negativeBold = negativeBold;
        return negativeBold;
    }

    public static int setCornerRadius(LiveModalDialog dialog, int cornerRadius) {
        dialog.cornerRadius = cornerRadius;
        return cornerRadius;
    }

    public static boolean setTextSelectable(LiveModalDialog dialog, boolean textSelectable) {
        dialog.textSelectable = textSelectable;
        return textSelectable;
    }

    public static CharSequence setNegativeText(LiveModalDialog dialog, CharSequence negativeText) {
        dialog.negativeText = negativeText;
        return negativeText;
    }

    public static CharSequence setPositiveText(LiveModalDialog dialog, CharSequence positiveText) {
        dialog.positiveText = positiveText;
        return positiveText;
    }

    public static String setNeutralText(LiveModalDialog dialog, String neutralText) {
        dialog.neutralText = neutralText;
        return neutralText;
    }

    public static DialogInterface.OnClickListener setPositiveListener(LiveModalDialog dialog, DialogInterface.OnClickListener listener) {
        dialog.positiveListener = listener;
        return listener;
    }

    public static DialogInterface.OnClickListener setNegativeListener(LiveModalDialog dialog, DialogInterface.OnClickListener listener) {
        dialog.negativeListener = listener;
        return listener;
    }

    public static DialogInterface.OnClickListener setNeutralListener(LiveModalDialog dialog, DialogInterface.OnClickListener listener) {
        dialog.neutralListener = listener;
        return listener;
    }

    public static int setImageResId(LiveModalDialog dialog, int imageResId) {
        dialog.imageResId = imageResId;
        return imageResId;
    }

    public static View setTopCustomView(LiveModalDialog dialog, View topCustomView) {
        dialog.topCustomView = topCustomView;
        return topCustomView;
    }

    public static CharSequence setDialogTitle(LiveModalDialog dialog, CharSequence title) {
        dialog.title = title;
        return title;
    }

    public static View setCustomView(LiveModalDialog dialog, View customView) {
        dialog.customView = customView;
        return customView;
    }

    public static View setFullCustomView(LiveModalDialog dialog, View fullCustomView) {
        dialog.fullCustomView = fullCustomView;
        return fullCustomView;
    }

    public static int setTopBackgroundColor(LiveModalDialog dialog, int topBackgroundColor) {
        dialog.topBackgroundColor = topBackgroundColor;
        return topBackgroundColor;
    }

    public static boolean setCloseVisible(LiveModalDialog dialog, boolean closeVisible) {
        dialog.closeVisible = closeVisible;
        return closeVisible;
    }

    public static boolean setDismissOnNegative(LiveModalDialog dialog, boolean dismissOnNegative) {
        dialog.dismissOnNegative = dismissOnNegative;
        return dismissOnNegative;
    }

    public static boolean setDismissOnPositive(LiveModalDialog dialog, boolean dismissOnPositive) {
        dialog.dismissOnPositive = dismissOnPositive;
        return dismissOnPositive;
    }

    public static boolean setDismissOnNeutral(LiveModalDialog dialog, boolean dismissOnNeutral) {
        dialog.dismissOnNeutral = dismissOnNeutral;
        return dismissOnNeutral;
    }

    public static int setContentGravity(LiveModalDialog dialog, int contentGravity) {
        dialog.contentGravity = contentGravity;
        return contentGravity;
    }

    public static boolean setVerticalLayout(LiveModalDialog dialog, boolean verticalLayout) {
        dialog.verticalLayout = verticalLayout;
        return verticalLayout;
    }

    public static boolean setHighlightPositive(LiveModalDialog dialog, boolean highlightPositive) {
        dialog.highlightPositive = highlightPositive;
        return highlightPositive;
    }

    public static String setContent(LiveModalDialog dialog, String content) {
        dialog.content = content;
        return content;
    }

    public static View.OnClickListener setSecondContentClickListener(LiveModalDialog dialog, View.OnClickListener listener) {
        dialog.secondContentClickListener = listener;
        return listener;
    }

    public static LiveTextView setCustomContentView(LiveModalDialog dialog, LiveTextView customContentView) {
        dialog.customContentView = customContentView;
        return customContentView;
    }

    public static CharSequence setMessage(LiveModalDialog dialog, CharSequence message) {
        dialog.message = message;
        return message;
    }

    public static DialogInterface.OnDismissListener setDismissListener(LiveModalDialog dialog, DialogInterface.OnDismissListener dismissListener) {
        dialog.dismissListener = dismissListener;
        return dismissListener;
    }

    public static WindowCallbackProxy.OnWindowFocusChangedListener setWindowFocusListener(LiveModalDialog dialog,
            WindowCallbackProxy.OnWindowFocusChangedListener windowFocusListener) {
        dialog.windowFocusListener = windowFocusListener;
        return windowFocusListener;
    }

    public static int setDrawableStart(LiveModalDialog dialog, int drawableStart) {
        dialog.drawableStart = drawableStart;
        return drawableStart;
    }

    public static int setDrawableEnd(LiveModalDialog dialog, int drawableEnd) {
        dialog.drawableEnd = drawableEnd;
        return drawableEnd;
    }

    public static DialogInterface.OnShowListener setShowListener(LiveModalDialog dialog, DialogInterface.OnShowListener showListener) {
        dialog.showListener = showListener;
        return showListener;
    }

    public static int setCustomImageWidth(LiveModalDialog dialog, int customImageWidth) {
        dialog.customImageWidth = customImageWidth;
        return customImageWidth;
    }

    public static int setCustomImageHeight(LiveModalDialog dialog, int customImageHeight) {
        dialog.customImageHeight = customImageHeight;
        return customImageHeight;
    }

    public static CharSequence setSecondContent(LiveModalDialog dialog, CharSequence secondContent) {
        dialog.secondContent = secondContent;
        return secondContent;
    }

    public static boolean setCancelableFlag(LiveModalDialog dialog, boolean cancelable) {
        dialog.cancelable = cancelable;
        return cancelable;
    }

    // Fades the view in or out while sliding it by 7.5% of its height.
    public static void animateFadeSlide(final boolean show, final View view) {
        if (view == null) {
            return;
        }
        // Posting defers the work until the view has been laid out, so getHeight() returns a real
        // height rather than 0. On a view that is not yet attached, the runnable waits until the
        // view is attached.
        view.post(() -> {
            int offset = (int) (view.getHeight() * 0.075F);
            // 300 ms in and 100 ms out. The click handlers wait 100 ms before dismissing, which
            // lets the fade-out finish first.
            long duration = show ? 300L : 100L;
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha",
                    new float[]{show ? 0.0F : 1.0F, show ? 1.0F : 0.0F});
            animator.setDuration(duration);
            animator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                float distance = offset;
                // On show, the view rises from +offset to 0. On hide, it moves from 0 to -offset.
                // For example, with a height of 400, offset is 30, and at fraction 0.5 the show
                // path gives (int)(30 - 15) = 15.
                view.setTranslationY(show ? (int) (distance - distance * fraction) : -offset * fraction);
            });
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.start();
        });
    }

    /**
     * Only stores the text and listener. They reach the button at the next onStart, and the label
     * width affects the layout choice only in initViews, which runs once from onCreate.
     */
    public void setPositiveButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    /**
     * Calls methods on positiveButton, so this needs initViews to have run first. onStart calls it
     * with false when positiveEnabled is false.
     */
    public void setPositiveEnabled(final Boolean isEnable) {
        // The colours change only in highlight mode. Otherwise the layout's own enabled and
        // disabled styling applies through setEnabled.
        if (highlightPositive) {
            if (isEnable) {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.ConstTextInverse));
                positiveButton.setBackground(context.getResources().getDrawable(R.drawable.selector_highlight_button));
            } else {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.TextQuaternary));
                positiveButton.setBackgroundColor(ContextCompat.getColor(context, R.color.BGInput2));
            }
        }
        positiveButton.setEnabled(isEnable);
    }

    /**
     * Like setPositiveButton, this only stores values. If negativeText is still empty at onStart,
     * the negative button and line1 are hidden.
     */
    public void setNegativeButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    /**
     * Stored for onStart, where a non-empty message takes priority over content in the built-in
     * content view.
     */
    public void setMessageText(final CharSequence message) {
        this.message = message;
    }

    /**
     * This returns 80% of UIUtils.getScreenWidth(context), capped at UIUtils.dip2Px(context, 360). For example, 1080
     * * 0.8 = 864 is used when the cap is 864 or more.
     */
    public final int getDialogWidth() {
        final int dp360 = (int) UIUtils.dip2Px(context, 360.0f);
        final int dp = (int) (UIUtils.getScreenWidth(context) * 0.8);
        return dp <= dp360 ? dp : dp360;
    }

    /**
     * Swallows any exception from dismiss(), for example when the window is already gone by the
     * time the delayed dismiss runs.
     */
    public final void dismissQuietly(final DialogInterface dialogInterface) {
        try {
            dialogInterface.dismiss();
        } catch (Exception ex) {
        }
    }

    /**
     * Runs once from onCreate. It picks the layout, binds every view field, and stores the
     * inflated tree in rootLayout, which applyWindowStyle later passes to setContentView.
     */
    public final void initViews() {
        context = getContext();
        // This check runs only when a horizontal layout was requested and a negative label exists.
        // With no negative label, the positive button is the only one on the side-by-side row.
        if (!verticalLayout && !TextUtils.isEmpty(negativeText)) {
            // Each side-by-side button gets half of the dialog width minus the 0.5 divider, and
            // then loses HORIZONTAL_PADDING (8) on both sides. All of these values go through
            // UIUtils.dip2Px. For example, if getDialogWidth() is W and UIUtils.dip2Px returns cw for 0.5
            // and c8 for 8, the limit is (W - cw) / 2 - 2 * c8.
            final float maxLabelWidth = (getDialogWidth() - UIUtils.dip2Px(context, 0.5f)) / 2.0f - UIUtils.dip2Px(context, LiveModalDialog.HORIZONTAL_PADDING) * 2.0f;
            // The positive label is always measured at medium weight. The negative label's weight
            // follows negativeBold. If either label exceeds its half of the row, both buttons move
            // to the vertical layout.
            if (measureBoldTextWidth(positiveText) > maxLabelWidth || measureTextWidth(negativeText) > maxLabelWidth) {
                verticalLayout = true;
                // Clearing the neutral text makes onStart hide the neutral button and line2
                // whenever the layout was forced to vertical.
                neutralText = "";
            }
        }
        // Inflated with no parent, so the dialog window's own parameters, set in applyWindowStyle,
        // govern its width.
        final View inflate = LayoutInflater.from(context).inflate(verticalLayout ? R.layout.layout_live_modal_dialog_v : R.layout.layout_live_modal_dialog_h, (ViewGroup) null);
        titleView = inflate.findViewById(R.id.tv_title);
        contentView = inflate.findViewById(R.id.tv_content);
        secondContentView = inflate.findViewById(R.id.tv_second_content);
        iconImage = inflate.findViewById(R.id.ic_img);
        negativeButton = inflate.findViewById(R.id.negative_button);
        positiveButton = inflate.findViewById(R.id.positive_button);
        neutralButton = inflate.findViewById(R.id.neutral_button);
        topFrame = inflate.findViewById(R.id.fl_top);
        imageFrame = inflate.findViewById(R.id.fl_image);
        line1 = inflate.findViewById(R.id.tv_line1);
        line2 = inflate.findViewById(R.id.tv_line2);
        rootView = inflate.findViewById(R.id.rootview);
        // -1 is the "unset" value from Builder and the field default. 0 or any other value is
        // applied.
        if (cornerRadius != -1) {
            rootView.setRadius(cornerRadius);
        }
        customViewContainer = inflate.findViewById(R.id.rl_custom_view);
        topViewContainer = inflate.findViewById(R.id.rl_top_view);
        topContainer = inflate.findViewById(R.id.rl_top);
        dividerLine = inflate.findViewById(R.id.divider_line);
        closeImage = inflate.findViewById(R.id.close_iv);
        mentionTextContainer = inflate.findViewById(R.id.fl_mention_text_view);
        buttonLayout = inflate.findViewById(R.id.button_layout);
        scrollView = inflate.findViewById(R.id.scroll);
        messageFrame = inflate.findViewById(R.id.fl_message_view);
        rootLayout = inflate;
    }

    /**
     * Returns 0 for null or empty text, so an absent label never forces the vertical layout.
     * Otherwise it measures at MEASURE_TEXT_SIZE (15 dp) in pixels, with the typeface that the
     * negative button will use.
     */
    public final float measureTextWidth(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0.0f;
        }
        final Paint paint = new Paint();
        paint.setTextSize(UIUtils.dip2Px(context, LiveModalDialog.MEASURE_TEXT_SIZE));
        if (negativeBold) {
            paint.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightMedium));
        } else {
            paint.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightRegular));
        }
        return paint.measureText(text.toString());
    }

    /**
     * Same as measureTextWidth, but always at medium weight, matching the positive button label.
     */
    public final float measureBoldTextWidth(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0.0f;
        }
        final Paint paint = new Paint();
        paint.setTextSize(UIUtils.dip2Px(context, LiveModalDialog.MEASURE_TEXT_SIZE));
        paint.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightMedium));
        return paint.measureText(text.toString());
    }

    /**
     * Does nothing without a listener, window or existing callback. Otherwise it wraps the current
     * window callback in a WindowCallbackProxy that forwards to it and also reports focus changes
     * to windowFocusListener.
     */
    public final void attachWindowCallback(final Dialog dialog) {
        if (windowFocusListener == null) {
            return;
        }
        if (dialog.getWindow() == null || dialog.getWindow().getCallback() == null) {
            return;
        }
        final Window.Callback callback = dialog.getWindow().getCallback();
        final WindowCallbackProxy windowCallbackProxy = new WindowCallbackProxy(callback);
        windowCallbackProxy.setOnWindowFocusChangedListener(windowFocusListener);
        dialog.getWindow().setCallback(windowCallbackProxy);
    }

    /**
     * Starts the fade-in (posted, so it runs after layout), installs rootLayout as the content
     * view, and sizes the window. A transparent window background lets the rounded root card show
     * its corners. Any exception ends the method silently.
     */
    public final void applyWindowStyle() {
        try {
            LiveModalDialog.animateFadeSlide(true, rootView);
            this.setContentView(rootLayout);
            final Window window = this.getWindow();
            if (window == null) {
                return;
            }
            window.setWindowAnimations(R.style.dmtDialogWindowAnim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // The dim only takes effect because FLAG_DIM_BEHIND is added on the next line.
            attributes.dimAmount = LiveModalDialog.dimAmount;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Only horizontal gravity is set. The width then comes from getDialogWidth, at most
            // 360 dp.
            attributes.gravity = Gravity.CENTER_HORIZONTAL;
            attributes.width = getDialogWidth();
            window.setAttributes(attributes);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the card invisible until the fade-in from applyWindowStyle animates alpha from 0
        // to 1.
        rootView.setAlpha(0.0f);
        scrollView.setVisibility(View.VISIBLE);
        // A custom content view replaces the built-in one inside mentionTextContainer and gets
        // fixed styling: 15 dp text, 8 dp side padding and centred gravity. Message, content and
        // contentGravity are not applied to it.
        if (customContentView != null) {
            if (contentView != customContentView) {
                contentView.setVisibility(View.GONE);
            }
            customContentView.setTextColor(ContextCompat.getColor(context, R.color.uikit_dialog_content));
            customContentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            customContentView.setFontType(FontWeights.weightRegular);
            final int n = (int) UIUtils.dip2Px(context, 8.0f);
            customContentView.setPadding(n, 0, n, 0);
            customContentView.setGravity(Gravity.CENTER);
            contentView = customContentView;
            // Removing the view first lets a repeated onStart add it back without the error for a
            // child that already has a parent. This works only when its current parent is
            // mentionTextContainer.
            mentionTextContainer.removeView(contentView);
            mentionTextContainer.addView(contentView);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setTextIsSelectable(textSelectable);
            // A message wins over content. With neither one, the whole scroll area is hidden.
            if (!TextUtils.isEmpty(message)) {
                contentView.setText(message);
            } else if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            } else {
                this.scrollView.setVisibility(View.GONE);
            }
            contentView.setGravity(contentGravity);
        }
        // With a title, content is secondary: 15 dp, tertiary colour. Without one, content takes
        // the title's 17 dp size and primary colour. adjustTitleLayout below also sets 17 dp in
        // that case.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LiveModalDialog.CONTENT_TEXT_SIZE.floatValue());
            contentView.setTextColor(ThemeColors.getThemeColor(contentView, R.attr.ttliveTextTertiary));
        } else {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LiveModalDialog.TITLE_TEXT_SIZE.floatValue());
            contentView.setTextColor(ThemeColors.getThemeColor(contentView, R.attr.ttliveTextPrimary));
        }
        // Only null hides the second line. An empty, non-null CharSequence still makes the view
        // visible. A click listener also recolours the text with the theme's primary colour.
        if (secondContent != null) {
            secondContentView.setVisibility(View.VISIBLE);
            secondContentView.setText(secondContent);
            if (secondContentClickListener != null) {
                secondContentView.setTextColor(ThemeColors.getThemeColor(secondContentView, R.attr.ttlivePrimary));
                secondContentView.setOnClickListener(secondContentClickListener);
            }
            // The relative variant places drawableStart according to layout direction. It is used
            // on API 17 and later, and older versions fall back to left and right.
            if (Build.VERSION.SDK_INT >= 17) {
                secondContentView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, drawableEnd, 0);
            } else {
                secondContentView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, drawableEnd, 0);
            }
        }
        positiveButton.setText(positiveText);
        // Always applied, so the default 0 sets a transparent background.
        topContainer.setBackgroundColor(topBackgroundColor);
        // A colour of 0 keeps the layout's height, and any other colour gives the top area a
        // height of UIUtils.dip2Px(context, 140).
        if (topBackgroundColor != 0) {
            topContainer.getLayoutParams().height = (int) UIUtils.dip2Px(context, 140.0f);
        }
        if (closeVisible) {
            closeImage.setVisibility(View.VISIBLE);
        }
        // With no negative label, the positive button stands alone and takes the bottom-selector
        // background.
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            positiveButton.setBackgroundResource(R.drawable.uikit_bg_bottom_selector);
        } else {
            negativeButton.setText(negativeText);
        }
        // With no neutral label, the negative button is restyled as regular secondary text. The
        // negativeBold and highlightPositive blocks below can override this.
        if (TextUtils.isEmpty(neutralText)) {
            this.negativeButton.setTextColor(ContextCompat.getColor(context, R.color.uikit_const_tSecondary));
            this.negativeButton.setFontType(FontWeights.weightRegular);
            this.neutralButton.setVisibility(View.GONE);
            this.line2.setVisibility(View.GONE);
        } else {
            this.neutralButton.setText(this.neutralText);
        }
        // In the vertical highlight style, the positive button becomes a filled button with white
        // text and 20 dp by 2 dp margins, and the divider lines are removed. In the horizontal
        // style, only its text colour changes.
        if (highlightPositive) {
            if (verticalLayout) {
                this.dividerLine.setVisibility(View.GONE);
                this.line1.setVisibility(View.GONE);
                this.line2.setVisibility(View.GONE);
                this.positiveButton.setBackground(this.context.getResources().getDrawable(R.drawable.selector_highlight_button));
                final int horizontalMargin = (int) UIUtils.dip2Px(context, LiveModalDialog.BUTTON_MARGIN_HORIZONTAL);
                final int verticalMargin = (int) UIUtils.dip2Px(context, LiveModalDialog.BUTTON_MARGIN_VERTICAL);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.positiveButton.getLayoutParams());
                layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                this.positiveButton.setLayoutParams(layoutParams);
                this.positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.white));
                float bottomPadding;
                // 16 dp bottom padding when at most one secondary button can show, and 8 dp when
                // both negative and neutral labels exist.
                if (TextUtils.isEmpty(this.negativeText) || TextUtils.isEmpty(this.neutralText)) {
                    bottomPadding = UIUtils.dip2Px(this.context, LiveModalDialog.BUTTON_PADDING_LARGE);
                } else {
                    bottomPadding = UIUtils.dip2Px(this.context, LiveModalDialog.BUTTON_PADDING_SMALL);
                }
                this.buttonLayout.setPadding(0, 0, 0, (int) bottomPadding);
                this.negativeButton.setBackground(null);
                this.neutralButton.setBackground(null);
                // Both secondary buttons lose their backgrounds and are drawn at alpha 0.75. The
                // lowest visible one, neutral if present and otherwise negative, gets the tertiary
                // colour.
                ButtonStyleUtils.applyAlpha(this.negativeButton, LiveModalDialog.DISABLED_ALPHA);
                ButtonStyleUtils.applyAlpha(this.neutralButton, LiveModalDialog.DISABLED_ALPHA);
                if (TextUtils.isEmpty(this.neutralText)) {
                    this.negativeButton.setTextColor(ContextCompat.getColor(this.context, R.color.uikit_const_tTertiary));
                } else {
                    this.neutralButton.setTextColor(ContextCompat.getColor(this.context, R.color.uikit_const_tTertiary));
                }
            } else {
                positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.uikit_highlight_color));
            }
        }
        // Placed after the neutral and highlight blocks, so a bold negative always ends up medium
        // weight with the primary colour.
        if (negativeBold) {
            negativeButton.setFontType(FontWeights.weightMedium);
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.uikit_const_tPrimary));
        }
        // A custom body hides the built-in title and content and removes the divider's top margin.
        // The custom view replaces anything already in the container.
        if (customView != null) {
            contentView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) this.dividerLine.getLayoutParams()).topMargin = 0;
            customViewContainer.removeAllViews();
            customViewContainer.addView(customView);
        }
        // A top custom view replaces the standard top container, and it is shown in its own
        // container.
        if (topCustomView != null) {
            topContainer.setVisibility(View.GONE);
            topViewContainer.setVisibility(View.VISIBLE);
            topViewContainer.removeAllViews();
            topViewContainer.addView(topCustomView);
        }
        // Runs before the top-image logic, but it reads topImageView, fullCustomView and
        // imageResId directly, so its margin choice already accounts for them.
        adjustTitleLayout(title);
        // The top has three exclusive cases, checked in this order: fullCustomView, then
        // imageResId greater than 0, then topImageView. If none applies, the top container is
        // hidden.
        if (fullCustomView != null) {
            // The icon is removed so that the full custom view, inserted at index 0 with
            // MATCH_PARENT in both directions, is the only top content.
            topContainer.removeView(iconImage);
            final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            topContainer.removeView(fullCustomView);
            topContainer.addView(fullCustomView, 0, layoutParams2);
        } else {
            if (imageResId > 0) {
                iconImage.setImageResource(imageResId);
            } else if (topImageView != null) {
                // The top image uses a separate frame, topFrame, so the standard top container is
                // hidden. The title gets a 16 dp top margin below the image.
                topContainer.setVisibility(View.GONE);
                topFrame.setVisibility(View.VISIBLE);
                int imageWidth;
                // A size of 0 means WRAP_CONTENT (-2). Any other size is passed through UIUtils.dip2Px.
                if (customImageWidth == 0) {
                    imageWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    imageWidth = (int) UIUtils.dip2Px(context, customImageWidth);
                }
                int imageHeight;
                if (customImageHeight == 0) {
                    imageHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    imageHeight = (int) UIUtils.dip2Px(context, customImageHeight);
                }
                final FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(imageWidth, imageHeight);
                imageFrame.removeView(topImageView);
                imageFrame.addView(topImageView, 0, layoutParams3);
                // This cast assumes the title's parent in both layouts is a LinearLayout.
                final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                layoutParams4.setMargins(0, (int) UIUtils.dip2Px(context, 16.0f), 0, 0);
                titleView.setLayoutParams(layoutParams4);
            } else {
                topContainer.setVisibility(View.GONE);
            }
        }
        if (darkClose) {
            closeImage.setImageResource(R.drawable.icon_close_small_dark);
        }
        // A message view replaces the scrolling text area. The title is also set to 17 dp here,
        // even when a title is present.
        if (messageView != null) {
            scrollView.setVisibility(View.GONE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LiveModalDialog.TITLE_TEXT_SIZE.floatValue());
            messageFrame.setVisibility(View.VISIBLE);
            final FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            messageFrame.removeView(messageView);
            messageFrame.addView(messageView, 0, layoutParams5);
        }
        // Placed after the highlight styling, so the disabled colours from setPositiveEnabled win
        // over the highlighted look.
        if (!positiveEnabled) {
            setPositiveEnabled(false);
        }
        if (borderStyle) {
            // Only content is checked here, not message, so a dialog that has only a message keeps
            // the layout's title size in border style.
            if (TextUtils.isEmpty(content)) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LiveModalDialog.TITLE_TEXT_SIZE.floatValue());
            }
            positiveButton.setTextColor(ThemeColors.getThemeColor(positiveButton, R.attr.ttliveTextPrimary));
            positiveButton.setBackground(context.getResources().getDrawable(R.drawable.uikit_selector_border_button));
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.uikit_const_tPrimary));
            negativeButton.setBackground(context.getResources().getDrawable(R.drawable.uikit_selector_border_button));
            // Both buttons get the border background, but only the negative button receives the 20
            // dp by 2 dp margins.
            final int n7 = (int) UIUtils.dip2Px(context, LiveModalDialog.BUTTON_MARGIN_HORIZONTAL);
            final int n8 = (int) UIUtils.dip2Px(context, LiveModalDialog.BUTTON_MARGIN_VERTICAL);
            final LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(negativeButton.getLayoutParams());
            layoutParams6.setMargins(n7, n8, n7, n8);
            negativeButton.setLayoutParams(layoutParams6);
        }
        setCancelable(cancelable);
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }
        if (showListener != null) {
            setOnShowListener(showListener);
        }
        // Focus forwarding is installed on each start, and only when windowFocusListener is set.
        attachWindowCallback(this);
        // When dismissOnNegative is false, the click starts the 100 ms fade-out and schedules the
        // dismiss for 100 ms later. The listener is called right away either way, so it runs while
        // the dialog is still showing.
        negativeButton.setOnClickListener(v -> {
            if (!dismissOnNegative) {
                LiveModalDialog.animateFadeSlide(false, rootView);
                new Handler().postDelayed(() -> this.dismissAfterNegative(), 100L);
            }
            if (negativeListener != null) {
                // The negative listener receives 0, and the positive and neutral listeners receive
                // 1. These are not the DialogInterface.BUTTON_* constants, which are negative
                // numbers.
                negativeListener.onClick(this, 0);
            }
        });
        positiveButton.setOnClickListener(v -> {
            if (!dismissOnPositive) {
                LiveModalDialog.animateFadeSlide(false, rootView);
                new Handler().postDelayed(() -> this.dismissAfterPositive(), 100L);
            }
            if (positiveListener != null) {
                positiveListener.onClick(this, 1);
            }
        });
        neutralButton.setOnClickListener(v -> {
            if (!dismissOnNeutral) {
                LiveModalDialog.animateFadeSlide(false, rootView);
                new Handler().postDelayed(() -> this.dismissAfterNeutral(), 100L);
            }
            if (neutralListener != null) {
                neutralListener.onClick(this, 1);
            }
        });
        // The close icon always fades out and then dismisses, and it calls no click listener. Only
        // a dismiss listener, if set, observes it.
        closeImage.setOnClickListener(v -> {
            LiveModalDialog.animateFadeSlide(false, rootView);
            new Handler().postDelayed(() -> this.dismissAfterClose(), 100L);
        });
        // This must come before the findViewById below, because the dialog's content view is
        // installed inside applyWindowStyle.
        applyWindowStyle();
        // A tap on the wrapper area around the card cancels the dialog. This goes through
        // cancel(), not through any button listener.
        if (cancelable) {
            this.findViewById(R.id.wrapper_layout).setOnClickListener(v -> this.cancel());
        }
    }

    /**
     * Acts only when the text is empty. It hides the title, sets the scroll area's top margin, and
     * sets content to 17 dp.
     */
    public final void adjustTitleLayout(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.GONE);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            // The margin is 16 dp only when topImageView is the top actually shown, that is, with
            // no fullCustomView and imageResId of 0 or less. Every other case gets 24 dp.
            if (topImageView == null || fullCustomView != null || imageResId > 0) {
                layoutParams.topMargin = (int) UIUtils.dip2Px(context, 24.0f);
            } else {
                layoutParams.topMargin = (int) UIUtils.dip2Px(context, 16.0f);
            }
            scrollView.setLayoutParams(layoutParams);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
        }
    }

    /**
     * These four helpers run 100 ms after a click, when the fade-out has finished, and they all
     * dismiss through dismissQuietly.
     */
    private void dismissAfterPositive() {
        dismissQuietly(this);
    }

    private void dismissAfterNegative() {
        dismissQuietly(this);
    }

    private void dismissAfterNeutral() {
        dismissQuietly(this);
    }

    private void dismissAfterClose() {
        dismissQuietly(this);
    }

    static {
        TITLE_TEXT_SIZE = 17.0f;
        CONTENT_TEXT_SIZE = 15.0f;
        DISABLED_ALPHA = 0.75f;
        BUTTON_PADDING_LARGE = 16.0f;
        BUTTON_PADDING_SMALL = 8.0f;
        BUTTON_MARGIN_HORIZONTAL = 20.0f;
        BUTTON_MARGIN_VERTICAL = 2.0f;
        // HORIZONTAL_PADDING reuses BUTTON_PADDING_SMALL (8), and MEASURE_TEXT_SIZE reuses
        // CONTENT_TEXT_SIZE (15). Both must be assigned after the fields they copy.
        HORIZONTAL_PADDING = LiveModalDialog.BUTTON_PADDING_SMALL;
        MEASURE_TEXT_SIZE = LiveModalDialog.CONTENT_TEXT_SIZE;
        LiveModalDialog.dimAmount = 0.5f;
    }

    /**
     * Collects configuration in public fields and copies every one of them onto a new dialog in
     * create(). Fields that are never set keep Java defaults (null, 0, false), except those the
     * constructor sets.
     */
    public static class Builder
    {
        public int theme;
        public Context context;
        public CharSequence title;
        public String content;
        public CharSequence secondContent;
        public int drawableStart;
        public int drawableEnd;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public String neutralText;
        public CharSequence message;
        public int topBackgroundColor;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;
        public View.OnClickListener secondContentClickListener;
        public boolean closeVisible;
        public boolean dismissOnNegative;
        public boolean dismissOnPositive;
        public boolean dismissOnNeutral;
        public View customView;
        public int contentGravity;
        public boolean verticalLayout;
        public boolean highlightPositive;
        public LiveTextView customContentView;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;
        public WindowCallbackProxy.OnWindowFocusChangedListener windowFocusListener;
        public int imageResId;
        public boolean cancelable;
        public boolean positiveEnabled;
        public View topCustomView;
        public View fullCustomView;
        public boolean darkClose;
        public View topImageView;
        public View messageView;
        public int customImageWidth;
        public int customImageHeight;
        public boolean borderStyle;
        public boolean negativeBold;
        public int cornerRadius;
        public boolean textSelectable;

        /**
         * Defaults that differ from Java's: centred content, cancelable, positive button enabled,
         * and a corner radius of -1, which keeps the layout's radius.
         */
        public Builder(Context context) {
            topBackgroundColor = 0;
            closeVisible = false;
            contentGravity = Gravity.CENTER;
            cancelable = true;
            positiveEnabled = true;
            cornerRadius = -1;
            this.context = context;
        }

        /**
         * Does not show the dialog. The caller calls show(), which then runs onCreate and onStart
         * on the copied fields.
         */
        public LiveModalDialog create() {
            LiveModalDialog dialog;
            // A theme of 0 uses the platform's default dialog theme through the one-argument
            // constructor.
            if (theme == 0) {
                dialog = new LiveModalDialog(context);
            } else {
                dialog = new LiveModalDialog(context, theme);
            }
            LiveModalDialog.setImageResId(dialog, imageResId);
            LiveModalDialog.setDialogTitle(dialog, title);
            LiveModalDialog.setContent(dialog, content);
            LiveModalDialog.setSecondContent(dialog, secondContent);
            LiveModalDialog.setNegativeText(dialog, negativeText);
            LiveModalDialog.setPositiveText(dialog, positiveText);
            LiveModalDialog.setNeutralText(dialog, neutralText);
            LiveModalDialog.setPositiveListener(dialog, positiveListener);
            LiveModalDialog.setNegativeListener(dialog, negativeListener);
            LiveModalDialog.setNeutralListener(dialog, neutralListener);
            LiveModalDialog.setTopCustomView(dialog, topCustomView);
            LiveModalDialog.setCustomView(dialog, customView);
            LiveModalDialog.setFullCustomView(dialog, fullCustomView);
            LiveModalDialog.setTopBackgroundColor(dialog, topBackgroundColor);
            LiveModalDialog.setCloseVisible(dialog, closeVisible);
            LiveModalDialog.setDismissOnNegative(dialog, dismissOnNegative);
            LiveModalDialog.setDismissOnPositive(dialog, dismissOnPositive);
            LiveModalDialog.setDismissOnNeutral(dialog, dismissOnNeutral);
            LiveModalDialog.setContentGravity(dialog, contentGravity);
            LiveModalDialog.setVerticalLayout(dialog, verticalLayout);
            LiveModalDialog.setHighlightPositive(dialog, highlightPositive);
            LiveModalDialog.setSecondContentClickListener(dialog, secondContentClickListener);
            LiveModalDialog.setCustomContentView(dialog, customContentView);
            LiveModalDialog.setMessage(dialog, message);
            LiveModalDialog.setDismissListener(dialog, dismissListener);
            LiveModalDialog.setWindowFocusListener(dialog, windowFocusListener);
            LiveModalDialog.setDrawableStart(dialog, drawableStart);
            LiveModalDialog.setDrawableEnd(dialog, drawableEnd);
            LiveModalDialog.setShowListener(dialog, showListener);
            LiveModalDialog.setCustomImageWidth(dialog, customImageWidth);
            LiveModalDialog.setCustomImageHeight(dialog, customImageHeight);
            LiveModalDialog.setCancelableFlag(dialog, cancelable);
            LiveModalDialog.setTopImageView(dialog, topImageView);
            LiveModalDialog.setDarkClose(dialog, darkClose);
            LiveModalDialog.setMessageView(dialog, messageView);
            LiveModalDialog.setPositiveEnabledFlag(dialog, positiveEnabled);
            LiveModalDialog.setBorderStyle(dialog, borderStyle);
            LiveModalDialog.setNegativeBold(dialog, negativeBold);
            LiveModalDialog.setCornerRadius(dialog, cornerRadius);
            LiveModalDialog.setTextSelectable(dialog, textSelectable);
            return dialog;
        }

        /**
         * The string resource is resolved right away with the builder's context, so the dialog
         * stores plain text.
         */
        public Builder setTitle(@StringRes final int stringRes) {
            title = context.getString(stringRes);
            return this;
        }

        public Builder setTitle(final CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(@StringRes final int stringRes) {
            content = context.getString(stringRes);
            return this;
        }

        public Builder setMessage(final CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setContent(final String content) {
            this.content = content;
            return this;
        }

        /**
         * The two-argument forms pass false, so the button dismisses the dialog after its
         * fade-out.
         */
        public Builder setNegativeButton(@StringRes final int n, final DialogInterface.OnClickListener onClickListener) {
            this.setNegativeButton(n, onClickListener, false);
            return this;
        }

        public Builder setNegativeButton(@StringRes final int n, final DialogInterface.OnClickListener onClickListener, final boolean b) {
            this.setNegativeButton(this.context.getString(n), onClickListener, b);
            return this;
        }

        public Builder setNegativeButton(final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
            this.setNegativeButton(charSequence, onClickListener, false);
            return this;
        }

        /**
         * Passing true for dismissOnNegative keeps the dialog open after a click, and the listener
         * still runs.
         */
        public Builder setNegativeButton(final CharSequence negativeText, final DialogInterface.OnClickListener negativeListener, final boolean dismissOnNegative) {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            this.dismissOnNegative = dismissOnNegative;
            return this;
        }

        public Builder setDismissListener(final DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setShowListener(final DialogInterface.OnShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public Builder setPositiveButton(@StringRes final int n, final DialogInterface.OnClickListener onClickListener) {
            this.setPositiveButton(n, onClickListener, false);
            return this;
        }

        public Builder setPositiveButton(@StringRes final int n, final DialogInterface.OnClickListener onClickListener, final boolean b) {
            this.setPositiveButton(this.context.getString(n), onClickListener, b);
            return this;
        }

        public Builder setPositiveButton(final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
            this.setPositiveButton(charSequence, onClickListener, false);
            return this;
        }

        public Builder setPositiveButton(final CharSequence positiveText, final DialogInterface.OnClickListener positiveListener, final boolean dismissOnPositive) {
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            this.dismissOnPositive = dismissOnPositive;
            return this;
        }

        /**
         * A non-null listener also turns the second line into a tappable, primary-coloured line.
         * Passing null text hides that line.
         */
        public Builder setSecondContent(final CharSequence secondContent, final View.OnClickListener secondContentClickListener) {
            this.secondContent = secondContent;
            this.secondContentClickListener = secondContentClickListener;
            return this;
        }

        public Builder setDrawableEnd(final int drawableEnd) {
            this.drawableEnd = drawableEnd;
            return this;
        }

        public Builder setCustomView(final View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * There is no matching method to clear this flag. initViews can also set it on its own
         * when button labels are too wide.
         */
        public Builder setVerticalLayout() {
            verticalLayout = true;
            return this;
        }

        public Builder setCancelable(final boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * -1 keeps the layout's radius. Other values are applied through rootView.setRadius in
         * initViews.
         */
        public Builder setCornerRadius(final int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }

}
