package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.common.widget.FlowLayout;

public abstract class FeedSurveyItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FlowLayout tagsLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImpressionFrameLayout impressionLayout;

    @NonNull
    public final EmojiAppCompatEditText commentInput;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the ViewHolder, despite the name; surveyAction holds the SurveyItem. Check the type
     * before setting either.
     */
    @Bindable
    public SurveyItemBinder.ViewHolder surveyItem;

    @NonNull
    public final BuzzActionCheckedTextView submitButton;

    @Bindable
    public SurveyItemBinder.SurveyItem surveyAction;

    /**
     * Argument order decides which view each field gets. For example, the sixth LinearLayout
     * becomes optionsLayout, the second ImageView closeButton and the second TextView titleText.
     * Reordering the arguments rewires fields without any error.
     */
    public FeedSurveyItemBinding(Object obj, View view,
                                      int i,
                                      ConstraintLayout constraintLayout,
                                      LinearLayout linearLayout,
                                      LinearLayout linearLayout2,
                                      LinearLayout linearLayout3,
                                      LinearLayout linearLayout4,
                                      LinearLayout linearLayout5,
                                      LinearLayout linearLayout6,
                                      ImageView imageView,
                                      TextView textView,
                                      ConstraintLayout constraintLayout2,
                                      FlowLayout flowLayout,
                                      ImageView imageView2,
                                      ImpressionFrameLayout impressionFrameLayout,
                                      EmojiAppCompatEditText emojiAppCompatEditText,
                                      ConstraintLayout constraintLayout3,
                                      TextView textView2,
                                      BuzzActionCheckedTextView buzzActionCheckedTextView
    ) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.optionsLayout = linearLayout6;
        this.contentLayout = constraintLayout2;
        this.tagsLayout = flowLayout;
        this.closeButton = imageView2;
        this.impressionLayout = impressionFrameLayout;
        this.commentInput = emojiAppCompatEditText;
        this.bottomLayout = constraintLayout3;
        this.titleText = textView2;
        this.submitButton = buzzActionCheckedTextView;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static FeedSurveyItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedSurveyItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.feed_survey_item for this cast to hold.
        return (FeedSurveyItemBinding)bind(component, view, R.layout.feed_survey_item);
    }


    /**
     * Implemented by the generated subclass, like setSurveyItem below.
     */
    public abstract void setSurveyAction(@Nullable SurveyItemBinder.SurveyItem surveyAction);

    public abstract void setSurveyItem(@Nullable SurveyItemBinder.ViewHolder surveyItem);
}
