/*
 * Binds one comment row: it copies a comment holder's name, avatar, author tag, badge, like count
 * and liked state into the row's views, and turns taps on the row, avatar, content and like area
 * into calls on a CommentActionListener. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes just the view groups whose bits are set. The like count and liked state are observed
 * fields registered under local ids 0 and 1, so they update the row without the comment being set
 * again.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.article.common.impression.ImpressionRelativeLayout;
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnLongClickListener;
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.common.bean.UserAuthInfo;
import com.bytedance.common.widget.AutoFoldTextView;

public class CommentItemBindingImpl extends BaseCommentItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commentReplyTextLyt, 9);
    }
    // views
    @NonNull
    public final LinearLayout likeLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mLikeClickListener;
    @Nullable
    public final android.view.View.OnClickListener mAvatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener mItemClickListener;
    @Nullable
    public final android.view.View.OnClickListener mContentClickListener;
    @Nullable
    public final android.view.View.OnLongClickListener mLongClickListener;
    @Nullable
    public final android.view.View.OnLongClickListener mCommentLongClickListener;

    public CommentItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 10, sIncludes, sViewsWithIds));
    }
    public CommentItemBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 used by onFieldChange
        // and updateRegistration.
        super(dataBindingComponent, rootView, 2
                , (TextView) bindings[3]
                , (BuzzNormalUserAvatarView) bindings[1]
                , (ImpressionRelativeLayout) bindings[0]
                , (BuzzCheckableImageButton) bindings[7]
                , (TextView) bindings[8]
                , (AutoFoldTextView) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (EmojiAppCompatTextView) bindings[4]
                , (ShimmerVipBadgeView) bindings[2]
        );
        // These views were found through their layout tags; with that lookup done, the tags are
        // reset to null.
        this.authorTagText.setTag(null);
        this.avatarView.setTag(null);
        this.itemLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountText.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.badgeView.setTag(null);

        this.likeLayout = (LinearLayout) bindings[6];
        this.likeLayout.setTag(null);


        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(rootView);
        // listeners
        mLikeClickListener = new OnClickListener(this, 6);
        mAvatarClickListener = new OnClickListener(this, 3);
        mItemClickListener = new OnClickListener(this, 1);
        mContentClickListener = new OnClickListener(this, 5);
        mLongClickListener = new OnLongClickListener(this, 4);
        mCommentLongClickListener = new OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it lies inside every mask in executeBindings (0x14, 0x15,
                // 0x16), so the next pass refreshes all views and wires the listeners; this also
                // replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit that has not been consumed means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((BaseCommentDataHolder) variable);
        }
        else if (BR.actionListener == variableId) {
            setActionListener((CommentActionListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable BaseCommentDataHolder Comment) {
        this.comment = Comment;
        synchronized(this) {
            // 0x4 lies in the 0x14, 0x15 and 0x16 masks, so a new comment refreshes the author
            // views, the like count and the liked state, but not the click wiring, which only 0x10
            // triggers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable CommentActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // 0x8 is in none of executeBindings' masks, so a new listener rewrites no views; the
            // click wrappers read this field at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes: id 0 is the like count, id 1 the liked state.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLikeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentIsLiked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommentIsLiked(ObservableBoolean ObservableField, int fieldId) {
        // Only whole-object notices (BR._all) mark the row dirty; returning true tells the base
        // class to rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentLikeCount(ObservableInt ObservableField, int fieldId) {
        // Same rule, but marks 0x1, which only the like-count block (mask 0x15) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseCommentDataHolder comment = this.comment;
                CommentActionListener actionListener = this.actionListener;
                // Taps with no listener or no comment bound are dropped; the row (id 1) and the
                // content's more action (id 5) both report onClickItem.
                if (actionListener != null && comment != null) {
                    actionListener.onClickItem(comment.getComment());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseCommentDataHolder comment = this.comment;
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null && comment != null) {
                    actionListener.onClickAvatar(comment.getComment());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                BaseCommentDataHolder comment = this.comment;
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null && comment != null) {
                    actionListener.onClickItem(comment.getComment());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                BaseCommentDataHolder comment = this.comment;
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null && comment != null) {
                    actionListener.onClickLike(comment.getComment());
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean result = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                BaseCommentDataHolder comment = this.comment;
                CommentActionListener actionListener = this.actionListener;
                // The long press is consumed only if the listener returns true; with no listener
                // or no comment it returns false, so the event counts as unhandled.
                return (actionListener != null && comment != null) ? actionListener.onLongClick(comment.getComment()) : result;
            }
            case 4: {
                // localize variables for thread safety
                BaseCommentDataHolder comment = this.comment;
                CommentActionListener actionListener = this.actionListener;
                return (actionListener != null && comment != null) ? actionListener.onLongClick(comment.getComment()) : result;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null comment every derived value keeps its default: null texts, no author tag,
        // zero likes, not liked.
        BaseCommentDataHolder comment = this.comment;
        // !TextUtils.isEmpty(comment.authorTag)
        boolean hasAuthorTag = false;
        java.lang.String commentAvatarUrl = null;
        java.lang.String commentName = null;
        // comment.commentLikeCount > 0
        boolean hasLikeCount = false;
        java.lang.String formattedLikeCount = null;
        boolean commentIsLikedValue = false;
        java.lang.String commentAuthorTag = null;
        java.lang.String commentUserAuthInfoGetAuthType = null;

        // 0x17 covers the like-count, liked, comment and full-refresh bits; a pass caused only by
        // the listener bit 0x8 computes nothing.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                UserAuthInfo commentUserAuthInfo = null;
                if (comment != null) {
                    // read comment.avatarUrl, comment.name, comment.authorTag, comment.userAuthInfo
                    commentAvatarUrl = comment.getAvatarUrl();
                    commentName = comment.getName();
                    commentAuthorTag = comment.getAuthorTag();
                    commentUserAuthInfo = comment.getUserAuthInfo();
                }
                // read android.text.TextUtils.isEmpty(comment.authorTag)
                boolean authorTagEmpty = TextUtils.isEmpty(commentAuthorTag);
                // read comment.userAuthInfo != null ? comment.userAuthInfo.authType : null
                if (commentUserAuthInfo != null) {
                    commentUserAuthInfoGetAuthType = commentUserAuthInfo.getAuthType();
                }
                hasAuthorTag = !authorTagEmpty;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read comment != null ? comment.commentLikeCount : null
                ObservableInt commentCommentLikeCount = ((comment != null) ? comment.getCommentLikeCount() : null);
                // Registers the current ObservableInt under local id 0 in place of any earlier
                // one, so later count changes reach onChangeCommentLikeCount.
                updateRegistration(0, commentCommentLikeCount);
                int likeCount = ((commentCommentLikeCount != null) ? commentCommentLikeCount.get() : 0);
                formattedLikeCount = NumberFormatter.format(likeCount);
                // For example, a count of 0 gives false and a count of 12 gives true; this flag
                // drives likeCountText's visibility below.
                hasLikeCount = likeCount > 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read comment != null ? comment.commentIsLiked : null
                ObservableBoolean commentCommentIsLiked = ((comment != null) ? comment.getCommentIsLiked() : null);
                // Same registration as the like count, under local id 1.
                updateRegistration(1, commentCommentIsLiked);
                if (commentCommentIsLiked != null) {
                    commentIsLikedValue = commentCommentIsLiked.get();
                }
            }
        }

        // Runs when the comment changed or on a full refresh; the tag text's visibility follows
        // hasAuthorTag, and the badge gets null when there is no auth info.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.authorTagText, commentAuthorTag);
            this.authorTagText.setVisibility(VisibilityUtils.toVisibility(hasAuthorTag));
            this.avatarView.setAvatarUrl(commentAvatarUrl);
            TextViewBindingAdapter.setText(this.nameText, commentName);
            this.badgeView.setUserAuthType(commentUserAuthInfoGetAuthType);
        }
        // The listener wiring depends on no variable, so it happens only on the full refresh that
        // invalidateAll requests.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarView.setOnClickListener(mAvatarClickListener);
            this.itemLayout.setOnClickListener(mItemClickListener);
            this.itemLayout.setOnLongClickListener(mCommentLongClickListener);
            this.contentText.setOnLongClickListener(mLongClickListener);
            this.contentText.setOnClickMore(mContentClickListener);
            this.likeLayout.setOnClickListener(mLikeClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // One liked value sets both the button's checked state and the count text's selected
            // state, so the two stay in step.
            this.likeButton.setChecked(commentIsLikedValue);
            BindingAdapters.setSelected(this.likeCountText, commentIsLikedValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, formattedLikeCount);
            this.likeCountText.setVisibility(VisibilityUtils.toVisibility(hasLikeCount));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment.commentLikeCount
        flag 1 (0x2L): comment.commentIsLiked
        flag 2 (0x4L): comment
        flag 3 (0x8L): actionListener
        flag 4 (0x10L): null
    flag mapping end*/
}
