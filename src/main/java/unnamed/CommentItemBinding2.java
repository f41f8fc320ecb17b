/*
 * Binds one comment row's views to a BaseCommentDataHolder and routes the row's clicks to a
 * CommentActionListener. The item and listener setters record dirty bits and request a rebind.
 * executeBindings later snapshots those bits and updates only the view groups whose bits are set.
 * The item's like count and liked state are observed as local fields 0 and 1, so their changes
 * arrive through onFieldChange and set bits 1 and 2 without a full item rebind. Seven listeners
 * created in the constructor carry ids 1 to 7, and each click reads the current item and listener
 * when it happens rather than at bind time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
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

import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnLongClickListener;
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;
import com.bytedance.common.bean.UserAuthInfo;
import com.bytedance.common.widget.AutoFoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements both generated callback interfaces so every listener built with this as its target
 * funnels into the two _internalCallback methods, which switch on the id given at construction.
 */
public class CommentItemBinding2 extends CommentReplyItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no binding expressions to slots 11 and 12 of the
     * 13-slot bindings array, so mapBindings can locate them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * LinearLayout taken from bindings slot 8; it carries the like click listener.
     */
    @NonNull
    public final LinearLayout mRoot;
    /**
     * The listener fields are created once in the constructor and are attached to views only in
     * the full-rebind pass of executeBindings.
     */
    @Nullable
    public final View.OnClickListener mAvatarListener;
    @Nullable
    public final View.OnClickListener mImageListener;
    @Nullable
    public final View.OnClickListener mItemListener;
    @Nullable
    public final View.OnLongClickListener mItemLongListener;
    @Nullable
    public final View.OnClickListener mLikeListener;
    @Nullable
    public final View.OnLongClickListener mLongListener;
    @Nullable
    public final View.OnClickListener mMoreListener;
    // Dirty bits: 1 like count, 2 liked state, 4 listener, 8 comment item, 16 full rebind.
    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentReplyTextLyt, 11);
        sViewsWithIds.put(R.id.baseline, 12);
    }

    public CommentItemBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // Walks the view tree into 13 slots before the array-taking constructor casts them to
        // typed views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches by callback id: 1 from itemRoot and 5 from the fold text's more action both call
     * onClickItem, 3 calls onClickAvatar, 6 calls onClickImage with the clicked view, and 7 from
     * mRoot calls onClickLike; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int clickId, View view) {
        int zeroValue = 0;
        if (clickId != 1) {
            if (clickId != 3) {
                if (clickId != 5) {
                    if (clickId != 6) {
                        if (clickId == 7) {
                            BaseCommentDataHolder commentItem = this.mCommentItem;
                            CommentActionListener actionListener = this.mActionListener;
                            // Fields are read into locals at click time, and the event is dropped
                            // unless both a listener and an item are set; the action receives the
                            // holder's comment, not the holder.
                            if ((actionListener != null ? 1 : 0) != 0 && (commentItem != null ? 1 : zeroValue) != 0) {
                                actionListener.onClickLike(commentItem.getComment());
                            }
                        }
                    } else {
                        BaseCommentDataHolder commentItem = this.mCommentItem;
                        CommentActionListener actionListener = this.mActionListener;
                        if ((actionListener != null ? 1 : 0) != 0 && (commentItem != null ? 1 : zeroValue) != 0) {
                            actionListener.onClickImage(view, commentItem.getComment());
                        }
                    }
                } else {
                    BaseCommentDataHolder commentItem = this.mCommentItem;
                    CommentActionListener actionListener = this.mActionListener;
                    if ((actionListener != null ? 1 : 0) != 0 && (commentItem != null ? 1 : zeroValue) != 0) {
                        actionListener.onClickItem(commentItem.getComment());
                    }
                }
            } else {
                BaseCommentDataHolder commentItem = this.mCommentItem;
                CommentActionListener actionListener = this.mActionListener;
                if ((actionListener != null ? 1 : 0) != 0 && (commentItem != null ? 1 : zeroValue) != 0) {
                    actionListener.onClickAvatar(commentItem.getComment());
                }
            }
        } else {
            BaseCommentDataHolder commentItem = this.mCommentItem;
            CommentActionListener actionListener = this.mActionListener;
            if ((actionListener != null ? 1 : 0) != 0 && (commentItem != null ? 1 : zeroValue) != 0) {
                actionListener.onClickItem(commentItem.getComment());
            }
        }
    }

    /**
     * Ids 2 (itemRoot) and 4 (foldableText) both forward to onLongClick and return its result; any
     * other id, or a missing listener or item, returns false so the long press is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int clickId, View view) {
        int oneValue = 1;
        boolean result = false;
        if (clickId != 2) {
            if (clickId != 4) {
                return false;
            }
            BaseCommentDataHolder commentItem = this.mCommentItem;
            CommentActionListener actionListener = this.mActionListener;
            if ((actionListener != null ? 1 : 0) != 0 && (commentItem == null ? 0 : oneValue) != 0) {
                return actionListener.onLongClick(commentItem.getComment());
            }
        } else {
            BaseCommentDataHolder commentItem = this.mCommentItem;
            CommentActionListener actionListener = this.mActionListener;
            if ((actionListener != null ? 1 : 0) != 0 && (commentItem == null ? 0 : oneValue) != 0) {
                return actionListener.onLongClick(commentItem.getComment());
            }
        }
        return result;
    }

    @Override
    public void setActionListener(@Nullable CommentActionListener listener) {
        this.mActionListener = listener;
        synchronized (this) {
            // Bit 4 has no view update of its own in executeBindings, because the callbacks read
            // mActionListener only when a click happens.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read once, so every value in this pass comes from the same holder.
        BaseCommentDataHolder commentItem = this.mCommentItem;
        boolean longImage;
        boolean hasImage;
        String name;
        String authorTag;
        boolean moreClickable;
        String authType;
        float lineSpacingExtra;
        boolean hasLikes;
        String likeCountText;
        String avatarUrl;
        boolean liked;
        boolean hasAuthorTag;
        // 0x1b covers like count, liked, item and full rebind (1+2+8+16); a pass with only the
        // listener bit 4 skips every item read.
        if ((0x1bL & dirtyFlags) != 0L) {
            // 0x18 means item or full rebind; only then are the plain holder properties read
            // again.
            long itemDirty = dirtyFlags & 0x18L;
            if (itemDirty != 0L) {
                UserAuthInfo userAuthInfo;
                String commentImageUrl;
                if (commentItem != null) {
                    avatarUrl = commentItem.getAvatarUrl();
                    lineSpacingExtra = commentItem.getLineSpacingExtra();
                    longImage = commentItem.isLongImage();
                    userAuthInfo = commentItem.getUserAuthInfo();
                    name = commentItem.getName();
                    authorTag = commentItem.getAuthorTag();
                    moreClickable = commentItem.getMoreClickable();
                    commentImageUrl = commentItem.getCommentImageUrl();
                } else {
                    avatarUrl = null;
                    userAuthInfo = null;
                    name = null;
                    authorTag = null;
                    commentImageUrl = null;
                    lineSpacingExtra = 0.0F;
                    longImage = false;
                    moreClickable = false;
                }
                // Bits 0x100 (long image) and 0x80 (not long) are added only to this local copy,
                // to steer the later widthImage read; they never reach mDirtyFlags.
                if (itemDirty != 0L) {
                    if (longImage) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (userAuthInfo != null) {
                    authType = userAuthInfo.getAuthType();
                } else {
                    authType = null;
                }
                boolean emptyAuthorTag = TextUtils.isEmpty(authorTag);
                // Any non-null URL counts as an image, even an empty one, while the author tag
                // uses isEmpty, so an empty tag stays hidden.
                hasImage = commentImageUrl != null;
                hasAuthorTag = !emptyAuthorTag;
            } else {
                authType = null;
                avatarUrl = null;
                name = null;
                authorTag = null;
                hasAuthorTag = false;
                lineSpacingExtra = 0.0F;
                longImage = false;
                hasImage = false;
                moreClickable = false;
            }
            // 0x19 means like count, item or full rebind: the count is fetched again when the item
            // changes too, because a new holder brings a different observable.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableInt commentLikeCount;
                if (commentItem != null) {
                    commentLikeCount = commentItem.getCommentLikeCount();
                } else {
                    commentLikeCount = null;
                }
                // Registers the current ObservableInt as local field 0, so its later changes come
                // back through onFieldChange with id 0 and set bit 1.
                updateRegistration(0, commentLikeCount);
                int likeCount;
                if (commentLikeCount != null) {
                    likeCount = commentLikeCount.get();
                } else {
                    likeCount = 0;
                }
                // Example: a count of 0, or a missing observable read as 0, gives hasLikes false
                // and hides statusText; a count of 5 shows it with the formatted text.
                if (likeCount > 0) {
                    hasLikes = true;
                } else {
                    hasLikes = false;
                }
                likeCountText = NumberFormatter.format(likeCount);
            } else {
                likeCountText = null;
                hasLikes = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean commentIsLiked;
                if (commentItem != null) {
                    commentIsLiked = commentItem.getCommentIsLiked();
                } else {
                    commentIsLiked = null;
                }
                // Local field 1 watches the liked flag in the same way and feeds bit 2.
                updateRegistration(1, commentIsLiked);
                if (commentIsLiked != null) {
                    liked = commentIsLiked.get();
                } else {
                    liked = false;
                }
            } else {
                liked = false;
            }
        } else {
            name = null;
            authType = null;
            avatarUrl = null;
            likeCountText = null;
            authorTag = null;
            lineSpacingExtra = 0.0F;
            hasAuthorTag = false;
            liked = false;
            hasLikes = false;
            longImage = false;
            hasImage = false;
            moreClickable = false;
        }
        boolean widthImage;
        // isWidthImage is queried only when the item is not a long image; a long image skips the
        // call and is forced to true just below.
        if ((0x80L & dirtyFlags) != 0L && commentItem != null) {
            widthImage = commentItem.isWidthImage();
        } else {
            widthImage = false;
        }
        long itemFlags = dirtyFlags & 0x18L;
        String openText;
        if (itemFlags != 0L) {
            // A long image always shows the open label
            if (longImage) {
                widthImage = true;
            }
            if (itemFlags != 0L) {
                // Bits 64 and 32 record the chosen branch in the local copy only.
                dirtyFlags |= widthImage ? 64L : 32L;
            }
            // The label text is filled only when widthImage is true and is otherwise an empty
            // string; widthImage also drives userNameText's visibility.
            openText = widthImage ? "\u958b\u304f" : "";
        } else {
            // Without an item or full rebind the label values stay unset, because the 0x18 block
            // below is skipped.
            openText = null;
            widthImage = false;
        }
        // Listeners are attached only on a full rebind (bit 16), which the constructor's
        // invalidateAll sets; the listener objects never change after that.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.avatarImage.setOnClickListener(this.mImageListener);
            this.avatarView.setOnClickListener(this.mAvatarListener);
            this.itemRoot.setOnClickListener(this.mItemListener);
            this.itemRoot.setOnLongClickListener(this.mLongListener);
            this.foldableText.setOnLongClickListener(this.mItemLongListener);
            this.foldableText.setOnClickMore(this.mMoreListener);
            this.mRoot.setOnClickListener(this.mLikeListener);
        }
        // Item-derived views update together: userNameText receives the open label, timeText the
        // author tag and contentText the holder's name.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.avatarImage.setVisibility(VisibilityUtils.toVisibility(hasImage));
            TextViewBindingAdapter.setText(this.userNameText, openText);
            this.userNameText.setVisibility(VisibilityUtils.toVisibility(widthImage));
            TextViewBindingAdapter.setText(this.timeText, authorTag);
            this.timeText.setVisibility(VisibilityUtils.toVisibility(hasAuthorTag));
            this.avatarView.setAvatarUrl(avatarUrl);
            TextViewBindingAdapter.setLineSpacingExtra(this.foldableText, lineSpacingExtra);
            this.foldableText.setMoreClickable(moreClickable);
            TextViewBindingAdapter.setText(this.contentText, name);
            this.vipBadge.setUserAuthType(authType);
        }
        // The liked state sets both the like button's checked state and statusText's selected
        // state, so the two stay in step.
        if ((0x1aL & dirtyFlags) != 0L) {
            this.likeButton.setChecked(liked);
            this.statusText.setSelected(liked);
        }
        // Count text and visibility update together, so a hidden zero count still has its text
        // replaced.
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, likeCountText);
            this.statusText.setVisibility(VisibilityUtils.toVisibility(hasLikes));
        }
    }

    @Override // unnamed.CommentReplyItemBinding
    public void setCommentItem(@Nullable BaseCommentDataHolder commentItem) {
        this.mCommentItem = commentItem;
        synchronized (this) {
            // Bit 8 makes the next pass read every holder property again and re-register both
            // observables.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.commentItem);
        super.requestRebind();
    }

    public final boolean onChangeCommentIsLiked(ObservableBoolean observable, int fieldId) {
        // Only BR._all marks the liked bit; any other field id is reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even the listener bit alone.
            return this.mDirtyFlags != 0;
        }
    }

    public final boolean onChangeCommentLikeCount(ObservableInt observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already enters every block in
            // executeBindings: each mask it tests includes 16.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the like-count ObservableInt and 1 the liked ObservableBoolean,
        // matching the updateRegistration slots; other ids return false.
        if (localFieldId == 0) {
            return onChangeCommentLikeCount((ObservableInt) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeCommentIsLiked((ObservableBoolean) object, fieldId);
    }

    @Override // unnamed.CommentReplyItemBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        if (BR.actionListener == variableId) {
            setActionListener((CommentActionListener) variable);
        } else if (BR.commentItem != variableId) {
            return false;
        } else {
            setCommentItem((BaseCommentDataHolder) variable);
        }
        return true;
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 2 local fields to the base and hands every slot except 8 to the base's typed view
        // fields; slot 8 is the LinearLayout kept here.
        super(bindingComponent, view, 2, (Space) bindings[12], (ShapeableImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (BuzzNormalUserAvatarView) bindings[1], (ImpressionConstraintLayout) bindings[0], (BuzzCheckableImageButton) bindings[9], (TextView) bindings[10], (AutoFoldTextView) bindings[5], (ConstraintLayout) bindings[11], (EmojiAppCompatTextView) bindings[4], (ShimmerVipBadgeView) bindings[2]);
        // Binding tags written during inflation are cleared from each bound view once it has been
        // mapped.
        this.avatarImage.setTag(null);
        this.userNameText.setTag(null);
        this.timeText.setTag(null);
        this.avatarView.setTag(null);
        this.itemRoot.setTag(null);
        this.likeButton.setTag(null);
        this.statusText.setTag(null);
        this.foldableText.setTag(null);
        this.contentText.setTag(null);
        this.vipBadge.setTag(null);
        this.mRoot = (LinearLayout) bindings[8];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Each listener's id selects its branch in the callback methods, so changing an id here
        // requires the matching case there.
        this.mLikeListener = new OnClickListener(this, 7);
        this.mAvatarListener = new OnClickListener(this, 3);
        this.mItemListener = new OnClickListener(this, 1);
        this.mMoreListener = new OnClickListener(this, 5);
        this.mItemLongListener = new OnLongClickListener(this, 4);
        this.mImageListener = new OnClickListener(this, 6);
        this.mLongListener = new OnLongClickListener(this, 2);
        // Starts with bit 16 so the first pass attaches listeners and fills all views.
        invalidateAll();
    }
}
