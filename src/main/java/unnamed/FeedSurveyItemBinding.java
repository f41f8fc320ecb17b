/*
 * Data-binding base for the feed survey item layout. The constructor picks named views out of a
 * long positional argument list. bind and bindWithComponent attach a binding to an existing view
 * using the feed_survey_item layout id. The two @Bindable fields hold the survey view holder and
 * survey item; concrete subclasses assign them through the abstract setters, and the getters read
 * them back.
 */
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
    public final ConstraintLayout expressionContainer;

    @NonNull
    public final LinearLayout goodThanks;

    @NonNull
    public final ConstraintLayout surveyAnswerContainer;

    @NonNull
    public final FlowLayout surveyCheckBoxFl;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImpressionFrameLayout impressionLayout;

    @NonNull
    public final EmojiAppCompatEditText surveyInputEt;

    @NonNull
    public final ConstraintLayout surveyQuestionContainer;

    @NonNull
    public final TextView titleText;

    /**
     * Holds a SurveyItemBinder.ViewHolder; it stays null until a subclass stores one through
     * setSurveyItem.
     */
    @Bindable
    protected SurveyItemBinder.ViewHolder mSurveyItem;

    @NonNull
    public final BuzzActionCheckedTextView surveySubmitBt;

    /**
     * Holds a SurveyItemBinder.SurveyItem, set by subclasses in setSurveyAction; getSurveyAction
     * returns null until then.
     */
    @Bindable
    protected SurveyItemBinder.SurveyItem mSurveyAction;

    /**
     * Argument order decides which view each field gets. For example, the sixth LinearLayout
     * becomes goodThanks, the second ImageView closeButton and the second TextView titleText.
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
        // ViewDataBinding receives the binding component, the root view and i as its local field
        // count, unchanged.
        super(obj, view, i);
        // The three ConstraintLayouts map in argument order: the first becomes
        // expressionContainer, the second surveyAnswerContainer and the third
        // surveyQuestionContainer.
        this.expressionContainer = constraintLayout;
        this.goodThanks = linearLayout6;
        this.surveyAnswerContainer = constraintLayout2;
        this.surveyCheckBoxFl = flowLayout;
        this.closeButton = imageView2;
        this.impressionLayout = impressionFrameLayout;
        this.surveyInputEt = emojiAppCompatEditText;
        this.surveyQuestionContainer = constraintLayout3;
        this.titleText = textView2;
        this.surveySubmitBt = buzzActionCheckedTextView;
    }

    public static FeedSurveyItemBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, which is whatever setDefaultComponent last
        // installed, or null if none.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedSurveyItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for the feed_survey_item layout is a subclass of
        // this type.
        return (FeedSurveyItemBinding)bind(component, view, R.layout.feed_survey_item);
    }


    /**
     * getSurveyAction reflects the new value only if the subclass stores it in mSurveyAction.
     */
    public abstract void setSurveyAction(@Nullable SurveyItemBinder.SurveyItem surveyAction);

    public abstract void setSurveyItem(@Nullable SurveyItemBinder.ViewHolder surveyItem);

    @Nullable
    public SurveyItemBinder.SurveyItem getSurveyAction() {
        return mSurveyAction;
    }

    @Nullable
    public SurveyItemBinder.ViewHolder getSurveyItem() {
        return mSurveyItem;
    }
}
