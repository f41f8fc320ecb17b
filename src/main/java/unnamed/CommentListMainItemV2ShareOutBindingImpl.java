package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of comment_list_main_item_v2_share_out: its views found by id.
 */
public class CommentListMainItemV2ShareOutBindingImpl extends CommentListItemBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentListMainItemV2ShareOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CommentListMainItemV2ShareOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , null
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

    private CommentMainItem.CommentItemViewHolder mStatsData;

    @Override
    public void setStatsData(CommentMainItem.CommentItemViewHolder statsData) {
        this.mStatsData = statsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    private CommentMainItem.CommentItemData mUserData;

    @Override
    public void setUserData(CommentMainItem.CommentItemData userData) {
        this.mUserData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
