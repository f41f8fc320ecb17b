/*
 * Binds a survey card's views to two variables: a SurveyItem (surveyAction) that supplies the
 * title, question type and up to five choices, and a ViewHolder (surveyItem) that receives close
 * and submit clicks. Each setter stores its variable, sets a dirty bit (1 for the action, 2 for
 * the item) and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose inputs changed. Bit 4, set by invalidateAll, lies in both masks, so
 * it refreshes everything. Views are located by slot in the bindings array built by mapBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.common.bean.ChoiceBean;
import com.bytedance.common.widget.CheckableImageButton;
import com.bytedance.common.widget.FlowLayout;

import java.util.List;

public class SurveyFeedbackBinding extends FeedSurveyItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views carry no bound expression and are located by layout id, taking slots 15 to
        // 26. Slots 0 to 14 hold the views that bind data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surveyQuestionContainer, 15);
        sViewsWithIds.put(R.id.expressionContainer0, 16);
        sViewsWithIds.put(R.id.expressionContainer1, 17);
        sViewsWithIds.put(R.id.expressionContainer2, 18);
        sViewsWithIds.put(R.id.expressionContainer3, 19);
        sViewsWithIds.put(R.id.expressionContainer4, 20);
        sViewsWithIds.put(R.id.surveyAnswerContainer, 21);
        sViewsWithIds.put(R.id.surveyCheckBoxFl, 22);
        sViewsWithIds.put(R.id.surveyInputEt, 23);
        sViewsWithIds.put(R.id.goodThanks, 24);
        sViewsWithIds.put(R.id.goodThanksIv, 25);
        sViewsWithIds.put(R.id.goodThanksTv, 26);
    }
    // views
    @NonNull
    public final CheckableImageButton mboundView10;
    @NonNull
    public final BuzzActionCheckedTextView mboundView11;
    @NonNull
    public final CheckableImageButton mboundView12;
    @NonNull
    public final BuzzActionCheckedTextView mboundView13;
    @NonNull
    public final CheckableImageButton mboundView4;
    @NonNull
    public final BuzzActionCheckedTextView mboundView5;
    @NonNull
    public final CheckableImageButton mboundView6;
    @NonNull
    public final BuzzActionCheckedTextView mboundView7;
    @NonNull
    public final CheckableImageButton mboundView8;
    @NonNull
    public final BuzzActionCheckedTextView mboundView9;
    // listeners
    public FirstChoiceClickListener mFirstListener;
    public SecondChoiceClickListener mSecondListener;

    /**
     * Bit 1 marks the action, bit 2 the item and bit 4 a full refresh. The field starts with all
     * bits set until the constructor's invalidateAll replaces them, and every access locks on
     * this.
     */
    public long mDirtyFlags = -1L;

    public SurveyFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, covering indexes 0 to 26.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27/* numBindings */, sIncludes, sViewsWithIds));
    }

    public SurveyFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass fields in its parameter order. The 0 is the number of
        // observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[21]
            , (FlowLayout) bindings[22]
            , (ImageView) bindings[2]
            , (ImpressionFrameLayout) bindings[0]
            , (EmojiAppCompatEditText) bindings[23]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[1]
            , (BuzzActionCheckedTextView) bindings[14]
            );
        this.expressionContainer.setTag(null);
        // Slots 4 to 13 form five pairs, with choice n in slots 4+2n (icon button) and 5+2n
        // (text). For example, choice 3 uses mboundView10 and mboundView11.
        this.mboundView10 = (CheckableImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (BuzzActionCheckedTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CheckableImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (BuzzActionCheckedTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (CheckableImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BuzzActionCheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CheckableImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (BuzzActionCheckedTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckableImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (BuzzActionCheckedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.closeButton.setTag(null);
        this.impressionLayout.setTag(null);
        this.titleText.setTag(null);
        this.surveySubmitBt.setTag(null);
        // The root is tagged before invalidateAll, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. Value 4 matches both the 0x5 and
                // 0x6 masks, so the next pass refreshes all views.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable was not taken. A wrong object
        // type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.surveyAction == variableId) {
            setSurveyAction((SurveyItemBinder.SurveyItem) variable);
        }
        else if (BR.surveyItem == variableId) {
            setSurveyItem((SurveyItemBinder.ViewHolder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSurveyAction(@Nullable SurveyItemBinder.SurveyItem SurveyAction) {
        // The field is assigned before the bit is set, so the pass triggered by requestRebind sees
        // the new value.
        this.mSurveyAction = SurveyAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surveyAction);
        super.requestRebind();
    }
    @Override
    public void setSurveyItem(@Nullable SurveyItemBinder.ViewHolder SurveyItem) {
        this.mSurveyItem = SurveyItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surveyItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a SurveyItem or ChoiceBean appear
        // only after a setter or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyItemBinder.SurveyItem surveyAction = mSurveyAction;
        SurveyItemBinder.ViewHolder surveyItem = mSurveyItem;
        // A nonzero result means the action bit or the full-refresh bit is set.
        long actionDirty = dirtyFlags & 0x5L;
        boolean choicesVisible = false;
        String surveyActionTitle = null;
        boolean iconChecked0 = false;
        boolean iconChecked1 = false;
        boolean iconChecked2 = false;
        boolean iconChecked3 = false;
        boolean iconChecked4 = false;
        boolean textChecked0 = false;
        boolean textChecked1 = false;
        boolean textChecked2 = false;
        boolean textChecked3 = false;
        boolean textChecked4 = false;
        String text0 = null;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;

        if (actionDirty != 0) {
            // With a null action or list, every choice stays null, so the checks stay false and
            // the texts stay null.
            List<ChoiceBean> choices = null;
            String title = null;
            int questionType = 0;
            if (surveyAction != null) {
                choices = surveyAction.getChoices();
                title = surveyAction.getTitle();
                questionType = surveyAction.getSurveyType();
            }

            ChoiceBean safeChoice3 = null;
            ChoiceBean choice0 = null;
            ChoiceBean choice1 = null;
            ChoiceBean choice2 = null;
            ChoiceBean safeChoice0 = null;
            ChoiceBean safeChoice4 = null;
            ChoiceBean choice3 = null;
            ChoiceBean choice4 = null;
            ChoiceBean safeChoice1 = null;
            ChoiceBean safeChoice2 = null;
            // getFromList gives null for an index past the list's end. A list of three therefore
            // leaves choices 3 and 4 unchecked and without text. Each index is read twice, once
            // for the icon and once for the text.
            if (choices != null) {
                safeChoice3 = ViewDataBinding.getFromList(choices, 3);
                choice0 = ViewDataBinding.getFromList(choices, 0);
                choice1 = ViewDataBinding.getFromList(choices, 1);
                choice2 = ViewDataBinding.getFromList(choices, 2);
                safeChoice0 = ViewDataBinding.getFromList(choices, 0);
                safeChoice4 = ViewDataBinding.getFromList(choices, 4);
                choice3 = ViewDataBinding.getFromList(choices, 3);
                choice4 = ViewDataBinding.getFromList(choices, 4);
                safeChoice1 = ViewDataBinding.getFromList(choices, 1);
                safeChoice2 = ViewDataBinding.getFromList(choices, 2);
            }

            surveyActionTitle = ("         ") + (title);
            // Only question type 1 shows the expression container. Any other type, including the 0
            // left by a null action, hides it.
            choicesVisible = questionType == 1;

            if (safeChoice3 != null) {
                textChecked3 = safeChoice3.isChecked();
                text3 = safeChoice3.getTitle();
            }
            if (choice0 != null) {
                iconChecked0 = choice0.isChecked();
            }
            if (choice1 != null) {
                iconChecked1 = choice1.isChecked();
            }
            if (choice2 != null) {
                iconChecked2 = choice2.isChecked();
            }
            if (safeChoice0 != null) {
                textChecked0 = safeChoice0.isChecked();
                text0 = safeChoice0.getTitle();
            }
            if (safeChoice4 != null) {
                textChecked4 = safeChoice4.isChecked();
                text4 = safeChoice4.getTitle();
            }
            if (choice3 != null) {
                iconChecked3 = choice3.isChecked();
            }
            if (choice4 != null) {
                iconChecked4 = choice4.isChecked();
            }
            if (safeChoice1 != null) {
                text1 = safeChoice1.getTitle();
                textChecked1 = safeChoice1.isChecked();
            }
            if (safeChoice2 != null) {
                textChecked2 = safeChoice2.isChecked();
                text2 = safeChoice2.getTitle();
            }
        }

        // A nonzero result means the item bit or the full-refresh bit is set.
        long itemDirty = dirtyFlags & 0x6L;
        SecondChoiceClickListener submitListener = null;
        FirstChoiceClickListener closeListener = null;
        // The listener objects are created once and reused, and only their holder is replaced.
        // With a null item both stay null, and the views below lose their click handlers.
        if (itemDirty != 0 && surveyItem != null) {
            if (mSecondListener == null) {
                mSecondListener = new SecondChoiceClickListener();
            }
            submitListener = mSecondListener.setValue(surveyItem);
            if (mFirstListener == null) {
                mFirstListener = new FirstChoiceClickListener();
            }
            closeListener = mFirstListener.setValue(surveyItem);
        }

        if (actionDirty != 0) {
            // The boolean is turned into a view visibility by VisibilityUtils.
            this.expressionContainer.setVisibility(VisibilityUtils.toVisibility(choicesVisible));
            this.mboundView10.setChecked(iconChecked3);
            this.mboundView11.setChecked(textChecked3);
            TextViewBindingAdapter.setText(this.mboundView11, text3);
            this.mboundView12.setChecked(iconChecked4);
            this.mboundView13.setChecked(textChecked4);
            TextViewBindingAdapter.setText(this.mboundView13, text4);
            this.mboundView4.setChecked(iconChecked0);
            this.mboundView5.setChecked(textChecked0);
            TextViewBindingAdapter.setText(this.mboundView5, text0);
            this.mboundView6.setChecked(iconChecked1);
            this.mboundView7.setChecked(textChecked1);
            TextViewBindingAdapter.setText(this.mboundView7, text1);
            this.mboundView8.setChecked(iconChecked2);
            this.mboundView9.setChecked(textChecked2);
            TextViewBindingAdapter.setText(this.mboundView9, text2);
            TextViewBindingAdapter.setText(this.titleText, surveyActionTitle);
        }

        if (itemDirty != 0) {
            // Close clicks go to onCloseClick and submit clicks go to onClickSubmit, both on the
            // same holder.
            this.closeButton.setOnClickListener(closeListener);
            this.surveySubmitBt.setOnClickListener(submitListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstChoiceClickListener implements android.view.View.OnClickListener{
        public SurveyItemBinder.ViewHolder value;
        public FirstChoiceClickListener setValue(SurveyItemBinder.ViewHolder value) {
            this.value = value;
            // A null holder returns null, so executeBindings installs no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    public static class SecondChoiceClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the holder's onClickSubmit.
         */
        public SurveyItemBinder.ViewHolder value;
        public SecondChoiceClickListener setValue(SurveyItemBinder.ViewHolder value) {
            this.value = value;
            // As in the other listener, a null holder yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
}
