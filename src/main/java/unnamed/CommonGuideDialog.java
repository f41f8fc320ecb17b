/*
 * Slide dialog driven by a CommonGuideViewModel. onCreate inflates the layout and caches its
 * views. Only when the store's state is a ShowState does it copy that state's message into
 * guideData and bind it; otherwise it dismisses at once. Binding fills the icon, the title, a run
 * of image or rich-text subtitles and a button from the message. Taps on the blank area or the
 * button become CloseEvent or ButtonClickEvent dispatches on the same store, so the click handlers
 * leave closing and navigation to the store.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.viewmodel.CommonGuideViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * Guide dialog showing an icon, a title, a row of text or image subtitles and an action button.
 */
public final class CommonGuideDialog extends SlideDialog implements View.OnClickListener {
    /**
     * Taken from the ShowState in onCreate; it stays null without a view model or with another
     * state, and it is read again when the button is tapped.
     */
    public CommonGuideMessage guideData;
    public HSImageView iconView;
    public TextView titleView;
    public LinearLayout subtitleContainer;
    public TextView buttonView;
    public HSImageView buttonIconView;
    /**
     * May be null; then onCreate binds nothing and onClick ignores every tap.
     */
    public final CommonGuideViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (this.viewModel != null) {
            Integer viewId;
            if (view != null) {
                viewId = view.getId();
            } else {
                viewId = null;
            }

            // Only the two ids registered in onCreate act; a null view or any other id falls
            // through without dispatching.
            if (viewId != null && viewId == R.id.guide_dialog_blank) {
                this.viewModel.getStateStore().dispatch(new CommonGuideViewModel.CloseEvent());
            } else if (viewId != null && viewId == R.id.guide_button_tv) {
                // The schema is read at tap time, so a null message still dispatches
                // ButtonClickEvent, with a null schema.
                CommonGuideMessage message = this.guideData;
                String schema;
                if (message != null) {
                    schema = message.buttonActionSchema;
                } else {
                    schema = null;
                }

                this.viewModel.getStateStore().dispatch(new CommonGuideViewModel.ButtonClickEvent(schema));
            }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.ttlive_common_guide_dialog);
        this.iconView = this.findViewById(R.id.guide_icon);
        this.titleView = this.findViewById(R.id.guide_title);
        this.subtitleContainer = this.findViewById(R.id.guide_subtitle_container);
        this.buttonView = this.findViewById(R.id.guide_button_tv);
        this.buttonIconView = this.findViewById(R.id.guide_button_iv);
        // Any of these views may be absent from the layout, so listeners are attached only to
        // non-null views, and the bind methods repeat the null checks.
        View blankView = this.findViewById(R.id.guide_dialog_blank);
        if (blankView != null) {
            blankView.setOnClickListener(this);
        }

        if (this.buttonView != null) {
            this.buttonView.setOnClickListener(this);
        }

        if (this.viewModel != null) {
            CommonGuideViewModel.ICommonGuideState state = this.viewModel.getStateStore().getState();
            // Any state other than ShowState means there is nothing to show, so the dialog closes
            // before it is populated.
            if (state instanceof CommonGuideViewModel.ShowState) {
                this.guideData = ((CommonGuideViewModel.ShowState) state).getMessage();
                this.bindGuideData();
            } else {
                this.dismiss();
            }
        }

    }

    public final void bindGuideData() {
        CommonGuideMessage message = this.guideData;
        if (message != null) {
            this.bindIcon(message.icon);
            this.bindTitle(message.mainContent);
            this.bindSubtitles(message.secondaryContents);
            this.bindButton(message.buttonContent, message.buttonIcon);
        }

    }

    /**
     * A string resolved through the text's key wins over its default pattern; a null key or a null
     * lookup keeps the pattern. The result is null only for null input.
     */
    public final Spannable buildSpannable(DisplayText displayText) {
        Spannable spannable = null;
        if (displayText != null) {
            String text = displayText.getDefaultPattern();
            String localizedText;
            if (displayText.getKey() != null) {
                localizedText = ResourceHelper.getInstance().getString(displayText.getKey());
            } else {
                localizedText = null;
            }

            if (localizedText != null) {
                text = localizedText;
            }

            spannable = SpannableFactory.create(text, displayText);
        }

        return spannable;
    }

    public final void bindButton(DisplayText displayText, ImageModel image) {
        Spannable spannable = this.buildSpannable(displayText);
        // Unlike the title, the button text is set even when the spannable is null, which clears
        // the text the layout had.
        if (this.buttonView != null) {
            this.buttonView.setText((CharSequence) spannable);
        }

        LiveImageUtils.bindImage(this.buttonIconView, image);
    }

    public final void bindIcon(ImageModel image) {
        LiveImageUtils.bindImage(this.iconView, image);
    }

    public final void bindTitle(DisplayText displayText) {
        Spannable spannable = this.buildSpannable(displayText);
        // A null spannable leaves whatever title text the layout already holds.
        if (spannable != null && this.titleView != null) {
            this.titleView.setText((CharSequence) spannable);
        }

    }

    /**
     * Entries with a null type, or a type other than img or rich_text, are skipped. Each kept
     * entry becomes a new view appended after the container's existing children, in list order.
     */
    public final void bindSubtitles(List<? extends CommonGuideMessage.GuideSecondaryContent> contents) {
        if (contents != null) {
            Iterator iterator = contents.iterator();

            while (iterator.hasNext()) {
                CommonGuideMessage.GuideSecondaryContent content = (CommonGuideMessage.GuideSecondaryContent) iterator.next();
                String type = content.type;
                if (type == null) {
                    continue;
                }
                LinearLayout container;
                switch (type) {
                    case "img":
                        ImageModel image = content.image;
                        ImageView imageView = new ImageView(this.getContext());
                        LiveImageUtils.loadImage(imageView, image, new SubtitleImageListener(imageView));
                        container = this.subtitleContainer;
                        if (container != null) {
                            container.addView(imageView, container.getChildCount());
                        }
                        break;
                    case "rich_text":
                        String fontColor = content.fontColor;
                        int fontSize = content.fontSize;
                        String text = content.text;
                        LiveTextView textView = new LiveTextView(this.getContext());
                        textView.setText(text);

                        // Color.parseColor throws IllegalArgumentException for an unknown colour,
                        // NullPointerException for a null string and an index exception for an
                        // empty one. All three are logged, and the view keeps its default colour.
                        try {
                            textView.setTextColor(Color.parseColor(fontColor));
                        } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                        // fontSize is passed through unchanged, so 0 gives zero-size text; the
                        // text is held to one line ending in an ellipsis.
                        textView.setTextSize((float) fontSize);
                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        container = this.subtitleContainer;
                        if (container != null) {
                            container.addView(textView, container.getChildCount(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                }
            }
        }

    }

    /**
     * The view model is fixed here and must be in place before onCreate runs, since onCreate reads
     * its state.
     */
    public CommonGuideDialog(Context context, CommonGuideViewModel viewModel) {
        super(context, true);
        this.viewModel = viewModel;
    }
}
