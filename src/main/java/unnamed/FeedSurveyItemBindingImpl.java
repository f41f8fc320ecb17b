package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;
import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.common.widget.FlowLayout;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of feed_survey_item: its views found by id.
 */
public class FeedSurveyItemBindingImpl extends FeedSurveyItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedSurveyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FeedSurveyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (LinearLayout) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private SurveyItemBinder.SurveyItem mSurveyAction;

    @Override
    public void setSurveyAction(SurveyItemBinder.SurveyItem surveyAction) {
        this.mSurveyAction = surveyAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    private SurveyItemBinder.ViewHolder mSurveyItem;

    @Override
    public void setSurveyItem(SurveyItemBinder.ViewHolder surveyItem) {
        this.mSurveyItem = surveyItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.surveyAction == variableId) {
            setSurveyAction((SurveyItemBinder.SurveyItem) variable);
            return true;
        }
        if (BR.surveyItem == variableId) {
            setSurveyItem((SurveyItemBinder.ViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
