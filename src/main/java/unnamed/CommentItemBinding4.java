/*
 * Data binding for a comment list row: it pushes a BaseCommentDataHolder's values into the row's
 * views and routes view clicks to a CommentActionListener. Setters and observable change callbacks
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the view groups whose bits are set. Four
 * observables from the item model (reply count, like count, live text, liked state) are registered
 * in slots 0 to 3, so their changes come back through onFieldChange. Click callbacks read
 * mListener, mItemModel and mCommentItem at click time rather than at bind time.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnLongClickListener;
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.common.bean.UserAuthInfo;
import com.bytedance.common.widget.AutoFoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class CommentItemBinding4 extends CommentItemLayout2 implements com.bytedance.buzzvideo.comment.impl.generated.callback.OnClickListener.Listener, com.bytedance.buzzvideo.comment.impl.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their index in the 25-entry bindings
     * array; the constructor casts indices 21 to 24 to the content layout, author layout, baseline
     * space and delete divider.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commentContentLyt, 21);
        sViewsWithIds.put(R.id.commentAuthorLyt, 22);
        sViewsWithIds.put(R.id.baseline, 23);
        sViewsWithIds.put(R.id.commentDeleteDivider, 24);
    }

    /**
     * Pending-change bits: 0x1 reply count, 0x2 like count, 0x4 live text, 0x8 liked state (slots
     * 0 to 3), 0x10 listener, 0x20 item model, 0x40 comment item, 0x80 full rebind.
     * executeBindings adds bits 0x100 to 0x8000 to its local copy for derived branches. The -1
     * start value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView expandText;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final ImageView buzzIcon;

    // listeners
    @Nullable
    public final View.OnClickListener mCallback16;
    /**
     * The number in each callback field's name is not its source id: the constructor gives
     * mCallback16 id 4, mCallback14 id 1 and so on, and the id is what the _internalCallback
     * switches match on.
     */
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnLongClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnLongClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback25;

    /**
     * Inflation entry point: mapBindings locates the 25 views of root and hands the array to the
     * main constructor.
     */
    public CommentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots 0 to 3 that executeBindings registers and
        // onFieldChange handles; each cast picks the view stored at that index of the bindings
        // array.
        super(bindingComponent, root, 4
                , (Space) bindings[23]
                , (ConstraintLayout) bindings[22]
                , (EmojiAppCompatTextView) bindings[6]
                , (TextView) bindings[5]
                , (BuzzNormalUserAvatarView) bindings[3]
                , (ConstraintLayout) bindings[21]
                , (View) bindings[24]
                , (TextView) bindings[19]
                , (ShapeableImageView) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (ImpressionLinearLayout) bindings[0]
                , (BuzzCheckableImageButton) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[20]
                , (View) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (View) bindings[18]
                , (TextView) bindings[17]
                , (AutoFoldTextView) bindings[8]
                , (TextView) bindings[7]
                , (ShimmerVipBadgeView) bindings[4]
        );
        // Clears each bound view's tag once mapBindings has used it to find the view.
        this.commentUserName.setTag(null);
        this.commentAuthorTag.setTag(null);
        this.commentAvatar.setTag(null);
        this.commentDelete.setTag(null);
        this.commentImage.setTag(null);
        this.commentContainer.setTag(null);
        this.commentImpressionLayout.setTag(null);
        this.commentLikeButton.setTag(null);
        this.commentLikeCount.setTag(null);
        this.commentMore.setTag(null);
        this.commentReplyDivider.setTag(null);
        this.commentReply.setTag(null);
        this.commentLiveText.setTag(null);
        this.commentDeleteSeparator.setTag(null);
        this.commentShare.setTag(null);
        this.commentContent.setTag(null);
        this.commentTime.setTag(null);
        this.commentVipBadge.setTag(null);
        // These three views are kept in fields of this class rather than passed to the super
        // constructor.
        this.expandText = (TextView) bindings[10];
        this.expandText.setTag(null);
        this.replyLayout = (LinearLayout) bindings[11];
        this.replyLayout.setTag(null);
        this.buzzIcon = (ImageView) bindings[14];
        this.buzzIcon.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 12);
        mCallback20 = new OnClickListener(this, 7);
        mCallback17 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 9);
        mCallback15 = new OnClickListener(this, 8);
        mCallback13 = new OnLongClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 10);
        mCallback22 = new OnLongClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 11);
        // Schedules the first bind; because 0x80 is in every view-writing mask, all views are
        // written and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other pending bits are replaced by 0x80; since every
        // mask in executeBindings includes 0x80, this alone forces a full rebind.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including listener-only or comment-item-only changes
            // for which executeBindings writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown variable id so the caller can tell the variable was not
        // taken by this binding.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((CommentActionListener) variable);
        } else if (BR.itemModel == variableId) {
            setItemModel((BaseCommentDataHolder) variable);
        } else if (BR.commentItem == variableId) {
            setCommentItem((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable CommentActionListener Listener) {
        // Stored for the click callbacks, which read it at click time; bit 0x10 is in no view
        // mask, so a new listener changes no view and simply takes effect on the next click.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable BaseCommentDataHolder ItemModel) {
        // A new model sets 0x20, which is in every data mask, so all data-driven views are
        // recomputed and the four observable slots are re-registered against the new model's
        // objects.
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    public void setCommentItem(@Nullable Article CommentItem) {
        // The article is only passed along by click ids 1, 9, 10 and 11; like the listener, it
        // changes no view.
        this.mCommentItem = CommentItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.commentItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; returning true tells the binding a rebind
        // is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeLikeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeLiveText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCommentLiked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReplyCount(MutableLiveData<Integer> ReplyCount, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // reported as no change. The three handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeCount(ObservableInt LikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveText(MutableLiveData<String> LiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentLiked(ObservableBoolean CommentLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so bits set by a change arriving during this pass stay
        // in mDirtyFlags for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every group in this pass works on the same model even if setItemModel runs
        // meanwhile.
        BaseCommentDataHolder itemModel = mItemModel;
        Integer replyCount;
        boolean hasReplies;
        boolean showDeleteBtn;
        boolean canShowActions;
        boolean longImage;
        boolean buzzComment;
        int avatarVisibility;
        boolean hasCommentImage;
        boolean hasAuthorTag;
        String avatarUrl;
        boolean hasLiveText;
        String liveText;
        String name;
        boolean hasLikes;
        String authorTag;
        String likeCountText;
        int autoFoldMaxLines;
        boolean moreClickable;
        String updateTimeText;
        String userAuthType;
        boolean liked;
        // 0xaf covers full rebind, model and the four observable bits; a change of only the
        // listener or comment item skips all of this.
        if ((dirtyFlags & 0xafL) != 0L) {
            // The reply group runs when the model, a full rebind or the reply count LiveData
            // changed.
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData replyCountData;
                if (itemModel != null) {
                    replyCountData = itemModel.getReplyCount();
                } else {
                    replyCountData = null;
                }
                // Re-registering slot 0 makes the binding follow the current model's reply
                // LiveData rather than a previous model's.
                updateLiveDataRegistration(0, replyCountData);
                if (replyCountData != null) {
                    replyCount = (Integer) replyCountData.getValue();
                } else {
                    replyCount = null;
                }
                // safeUnbox turns a null count into 0, so a missing LiveData or value counts as no
                // replies; for example a count of 3 gives hasReplies true and bit 0x200, while 0
                // or null gives bit 0x100.
                hasReplies = ViewDataBinding.safeUnbox(replyCount) > 0;
                if (hasReplies) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                replyCount = null;
                hasReplies = false;
            }
            // These plain model fields are not observable, so they are read only when the model
            // changed or on a full rebind.
            if ((dirtyFlags & 0xa0L) != 0L) {
                long updateTime;
                UserAuthInfo userAuthInfo;
                boolean showAvatar;
                String commentImageUrl;
                if (itemModel != null) {
                    avatarUrl = itemModel.getAvatarUrl();
                    updateTime = itemModel.getPublishTime();
                    showDeleteBtn = itemModel.getShowDeleteBtn();
                    canShowActions = itemModel.isShowActions();
                    longImage = itemModel.isLongImage();
                    userAuthInfo = itemModel.getUserAuthInfo();
                    showAvatar = itemModel.isShowAvatar();
                    buzzComment = itemModel.isBuzzComment();
                    name = itemModel.getName();
                    authorTag = itemModel.getAuthorTag();
                    autoFoldMaxLines = itemModel.getAutoFoldMaxLines();
                    moreClickable = itemModel.getMoreClickable();
                    commentImageUrl = itemModel.getCommentImageUrl();
                } else {
                    updateTime = 0L;
                    avatarUrl = null;
                    showDeleteBtn = false;
                    canShowActions = false;
                    longImage = false;
                    userAuthInfo = null;
                    showAvatar = false;
                    buzzComment = false;
                    name = null;
                    authorTag = null;
                    autoFoldMaxLines = 0;
                    moreClickable = false;
                    commentImageUrl = null;
                }
                // Bit 0x1000 marks the not-long case and later gates the isWidthImage lookup.
                if (longImage) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                dirtyFlags |= showAvatar ? 0x800L : 0x400L;
                updateTimeText = CommentTimeFormatter.format(updateTime);
                // INVISIBLE rather than GONE keeps the avatar's space in the layout when it is
                // hidden.
                avatarVisibility = showAvatar ? View.VISIBLE : View.INVISIBLE;
                // A null or empty author tag counts as absent, whereas any non-null image URL,
                // even an empty one, counts as an image.
                hasAuthorTag = !TextUtils.isEmpty(authorTag);
                hasCommentImage = commentImageUrl != null;
                // A null auth info gives a null auth type for the VIP badge.
                if (userAuthInfo != null) {
                    userAuthType = userAuthInfo.getAuthType();
                } else {
                    userAuthType = null;
                }
            } else {
                // These defaults are never written to views: each view write below is guarded by
                // the same mask that skipped this branch.
                updateTimeText = null;
                avatarVisibility = 0;
                avatarUrl = null;
                hasAuthorTag = false;
                hasCommentImage = false;
                showDeleteBtn = false;
                canShowActions = false;
                longImage = false;
                userAuthType = null;
                buzzComment = false;
                name = null;
                authorTag = null;
                autoFoldMaxLines = 0;
                moreClickable = false;
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                ObservableInt likeCountObservable;
                if (itemModel != null) {
                    likeCountObservable = itemModel.getCommentLikeCount();
                } else {
                    likeCountObservable = null;
                }
                // Slot 1 holds the like count; a missing observable reads as 0 likes, so hasLikes
                // is false.
                updateRegistration(1, likeCountObservable);
                int likeCount;
                if (likeCountObservable != null) {
                    likeCount = likeCountObservable.get();
                } else {
                    likeCount = 0;
                }
                hasLikes = likeCount > 0;
                // The count text is formatted even when hasLikes is false; only the visibility
                // depends on hasLikes.
                likeCountText = NumberFormatter.format(likeCount);
            } else {
                likeCountText = null;
                hasLikes = false;
            }
            // Slot 2 holds the live comment text; null or empty text sets hasLiveText false.
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData liveTextData;
                if (itemModel != null) {
                    liveTextData = itemModel.getCommentText();
                } else {
                    liveTextData = null;
                }
                updateLiveDataRegistration(2, liveTextData);
                if (liveTextData != null) {
                    liveText = (String) liveTextData.getValue();
                } else {
                    liveText = null;
                }
                hasLiveText = !TextUtils.isEmpty(liveText);
            } else {
                liveText = null;
                hasLiveText = false;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                ObservableBoolean likedObservable;
                if (itemModel != null) {
                    likedObservable = itemModel.getCommentIsLiked();
                } else {
                    likedObservable = null;
                }
                // Slot 3 holds the liked flag; a missing observable reads as not liked.
                updateRegistration(3, likedObservable);
                if (likedObservable != null) {
                    liked = likedObservable.get();
                } else {
                    liked = false;
                }
            } else {
                liked = false;
            }
        } else {
            // Nothing data-related changed, so these values are only placeholders that no guarded
            // write below uses.
            updateTimeText = null;
            avatarVisibility = 0;
            moreClickable = false;
            avatarUrl = null;
            replyCount = null;
            hasReplies = false;
            autoFoldMaxLines = 0;
            authorTag = null;
            name = null;
            userAuthType = null;
            hasLiveText = false;
            hasAuthorTag = false;
            hasCommentImage = false;
            showDeleteBtn = false;
            canShowActions = false;
            longImage = false;
            liveText = null;
            buzzComment = false;
            hasLikes = false;
            likeCountText = null;
            liked = false;
        }
        // Starts true so a long image keeps it; only the non-long case replaces it with
        // widthImage.
        boolean showExpand = true;
        String replyText;
        // Bit 0x200 is set only in this pass when hasReplies came out true, so the plural text
        // uses the current count; for example a count of 5 formats R.string.x_replies with 5.
        if ((dirtyFlags & 0x200L) != 0L) {
            Resources resources = commentReply.getResources();
            replyText = resources.getString(R.string.x_replies, replyCount);
        } else {
            replyText = null;
        }
        // isWidthImage is queried only when the not-long bit 0x1000 was set in this pass and a
        // model exists; otherwise widthImage is false.
        boolean widthImage = (dirtyFlags & 0x1000L) != 0L && itemModel != null ? itemModel.isWidthImage() : false;
        // With no replies the plain reply label replaces the null left by the 0x200 branch; if the
        // reply group did not run, replyText stays null and commentReply is not written.
        if ((dirtyFlags & 0xa1L) != 0L) {
            if (!hasReplies) {
                replyText = commentReply.getResources().getString(R.string.reply);
            }
        } else {
            replyText = null;
        }
        String expandLabel;
        if ((dirtyFlags & 0xa0L) != 0L) {
            // long images always offer expanding, other images only when wide
            if (!longImage) {
                showExpand = widthImage;
            }
            // The label is the expand string when shown and an empty string otherwise; for example
            // a non-long image that is not wide gives showExpand false and an empty label.
            dirtyFlags |= showExpand ? 0x8000L : 0x4000L;
            expandLabel = showExpand ? expandText.getResources().getString(R.string.expand) : "";
        } else {
            expandLabel = null;
            showExpand = false;
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags & 0x80L) != 0L) {
                // Each click reaches _internalCallbackOnClick with the id set in the constructor;
                // commentContainer gets both a click listener (id 1) and a long-click listener (id
                // 2).
                this.commentUserName.setOnClickListener(mCallback17);
                this.commentAuthorTag.setOnClickListener(mCallback16);
                this.commentAvatar.setOnClickListener(mCallback24);
                this.commentDelete.setOnClickListener(mCallback23);
                this.commentImage.setOnClickListener(mCallback15);
                this.commentContainer.setOnClickListener(mCallback14);
                this.commentContainer.setOnLongClickListener(mCallback13);
                this.commentMore.setOnClickListener(mCallback21);
                this.commentReply.setOnClickListener(mCallback19);
                this.commentShare.setOnClickListener(mCallback25);
                this.commentContent.setOnLongClickListener(mCallback22);
                // Makes the content text's selection highlight transparent.
                this.commentContent.setHighlightColor(ViewDataBinding.getColorFromResource(commentContent, R.color.transparent));
                // The fold view's more action uses id 7, which calls the one-argument onClickItem
                // without the article.
                this.commentContent.setOnClickMore(mCallback20);
                this.replyLayout.setOnClickListener(mCallback18);
        }
        // Writes the plain model fields, only when the model changed or on a full rebind.
        if ((dirtyFlags & 0xa0L) != 0L) {
                TextViewBindingAdapter.setText(this.commentUserName, name);
                TextViewBindingAdapter.setText(this.commentAuthorTag, authorTag);
                this.commentAuthorTag.setVisibility(VisibilityUtils.toVisibility(hasAuthorTag));
                this.commentAvatar.setVisibility(avatarVisibility);
                this.commentAvatar.setAvatarUrl(avatarUrl);
                this.commentDelete.setVisibility(VisibilityUtils.toVisibility(showDeleteBtn));
                this.commentImage.setVisibility(VisibilityUtils.toVisibility(hasCommentImage));
                this.commentReplyDivider.setVisibility(VisibilityUtils.toVisibility(canShowActions));
                this.commentReply.setVisibility(VisibilityUtils.toVisibility(canShowActions));
                this.commentDeleteSeparator.setVisibility(VisibilityUtils.toVisibility(showDeleteBtn));
                this.commentContent.setAutoFoldMaxLines(autoFoldMaxLines);
                this.commentContent.setMoreClickable(moreClickable);
                TextViewBindingAdapter.setText(this.commentTime, updateTimeText);
                this.commentVipBadge.setUserAuthType(userAuthType);
                TextViewBindingAdapter.setText(this.expandText, expandLabel);
                this.expandText.setVisibility(VisibilityUtils.toVisibility(showExpand));
                this.buzzIcon.setVisibility(VisibilityUtils.toVisibility(buzzComment));
        }
        // The liked state drives both the button's checked state and the count's selected state,
        // so the two always update together.
        if ((dirtyFlags & 0xa8L) != 0L) {
                this.commentLikeButton.setChecked(liked);
                BindingAdapters.setSelected(this.commentLikeCount, liked);
        }
        // Like count text and its visibility are rewritten when the like count observable fires,
        // without touching the liked state.
        if ((dirtyFlags & 0xa2L) != 0L) {
                TextViewBindingAdapter.setText(this.commentLikeCount, likeCountText);
                this.commentLikeCount.setVisibility(VisibilityUtils.toVisibility(hasLikes));
        }
        // The reply button is selected when the count is above 0 and shows either the count text
        // or the plain reply label.
        if ((dirtyFlags & 0xa1L) != 0L) {
                BindingAdapters.setSelected(this.commentReply, hasReplies);
                TextViewBindingAdapter.setText(this.commentReply, replyText);
        }
        // Live text and its visibility change together whenever slot 2 fires.
        if ((dirtyFlags & 0xa4L) != 0L) {
                TextViewBindingAdapter.setText(this.commentLiveText, liveText);
                this.commentLiveText.setVisibility(VisibilityUtils.toVisibility(hasLiveText));
        }
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        // Ids 2 (container) and 6 (content) both forward to onLongClick and return its result as
        // the consumed flag; a missing listener or model, or an unknown id, returns false so the
        // press is not consumed.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                return listener != null && itemModel != null ? listener.onLongClick(itemModel.getCommentBean()) : false;
            }
            case 6: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                return listener != null && itemModel != null ? listener.onLongClick(itemModel.getCommentBean()) : false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case forwards the comment bean of the current model and drops the click when either
        // the listener or the model is null; ids 1, 9, 10 and 11 also pass the current article,
        // which may be null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Article commentItem = mCommentItem;
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickItem(itemModel.getCommentBean(), commentItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickAvatar(itemModel.getCommentBean());
                }
                break;
            }
            // Id 4, set on the author tag, reuses onClickAvatar exactly as id 3 from the avatar
            // does.
            case 4: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickAvatar(itemModel.getCommentBean());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickUserName(itemModel.getCommentBean());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickItem(itemModel.getCommentBean());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    // Passes the clicked view along with the bean.
                    listener.onClickImage(view, itemModel.getCommentBean());
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                Article commentItem = mCommentItem;
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickLike(itemModel.getCommentBean(), commentItem);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                Article commentItem = mCommentItem;
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickReply(itemModel.getCommentBean(), commentItem);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                Article commentItem = mCommentItem;
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickShare(itemModel.getCommentBean(), commentItem);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onClickDelete(itemModel.getCommentBean());
                }
                break;
            }
            // Id 13, set on the more button, calls onLongClick and ignores its boolean result.
            case 13: {
                // localize variables for thread safety
                BaseCommentDataHolder itemModel = mItemModel;
                CommentActionListener listener = mListener;
                if (listener != null && itemModel != null) {
                    listener.onLongClick(itemModel.getCommentBean());
                }
                break;
            }
            default:
                break;
        }
    }
}
