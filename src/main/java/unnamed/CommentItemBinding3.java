/*
 * Binds one comment row's views to a BaseCommentDataHolder item and sends taps to a
 * CommentActionListener, as an Android data-binding class over the CommentItemLayout fields.
 * Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. Four item observables (reply count, like count, comment text, liked state)
 * are registered as local fields 0 to 3, so their changes come back through onFieldChange. Twelve
 * numbered callback objects route clicks and long clicks into the two dispatch methods, which read
 * the current item and listener when the event happens.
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

public class CommentItemBinding3 extends CommentItemLayout implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * Pending-update bits are 0x1 reply count, 0x2 like count, 0x4 comment text, 0x8 liked state,
     * 0x10 listener, 0x20 item and 0x40 full rebind. Bits 0x80 and above are set only on the local
     * copy inside executeBindings, to record which branch a derived value took. The -1 start value
     * is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ImageView ownerBadge;
    @NonNull
    public final TextView expandTextView;
    /**
     * Each callback carries a source id. Ids 2 and 6 are long clicks and the others are clicks,
     * and the id selects the case in the dispatch methods at the end of the class.
     */
    @Nullable
    public final View.OnLongClickListener mCallbackLongClick2;
    @Nullable
    public final View.OnClickListener mCallbackClick10;
    @Nullable
    public final View.OnLongClickListener mCallbackLongClick6;
    @Nullable
    public final View.OnClickListener mCallbackClick5;
    @Nullable
    public final View.OnClickListener mCallbackClick11;
    @Nullable
    public final View.OnClickListener mCallbackClick7;
    @Nullable
    public final View.OnClickListener mCallbackClick12;
    @Nullable
    public final View.OnClickListener mCallbackClick8;
    @Nullable
    public final View.OnClickListener mCallbackClick3;
    @Nullable
    public final View.OnClickListener mCallbackClick1;
    @Nullable
    public final View.OnClickListener mCallbackClick9;
    @Nullable
    public final View.OnClickListener mCallbackClick4;

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the
     * bindings array: the content layout goes to slot 21 and the baseline Space to slot 22.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentContentLyt, 21);
        sViewsWithIds.put(R.id.baseline, 22);
    }

    public CommentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated view tree into 23 slots, numbered 0 to 22, and the second constructor
        // reads views back by these slot indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields this binding can watch, matching ids 0 to
        // 3 used by onFieldChange and executeBindings.
        super(bindingComponent, root, 4
                , (Space) bindings[22]
                , (EmojiAppCompatTextView) bindings[6]
                , (TextView) bindings[5]
                , (BuzzNormalUserAvatarView) bindings[3]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ShapeableImageView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ImpressionLinearLayout) bindings[0]
                , (BuzzCheckableImageButton) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[1]
                , (AutoFoldTextView) bindings[7]
                , (TextView) bindings[16]
                , (ShimmerVipBadgeView) bindings[4]
        );
        // Tags are cleared after mapping so the views no longer carry the layout markers that
        // mapBindings used to find them.
        nameView.setTag(null);
        authorTagView.setTag(null);
        avatarView.setTag(null);
        ownerView.setTag(null);
        ownerMarkView.setTag(null);
        imageFlagView.setTag(null);
        contentView.setTag(null);
        commentLayout.setTag(null);
        likeButton.setTag(null);
        likeCountView.setTag(null);
        repliesContainer.setTag(null);
        replyTextView.setTag(null);
        shareView.setTag(null);
        moreView.setTag(null);
        titleView.setTag(null);
        contentTextView.setTag(null);
        timeView.setTag(null);
        vipBadgeView.setTag(null);
        // These three views are held by this class itself rather than by the superclass.
        this.layoutContainer = (LinearLayout) bindings[10];
        this.layoutContainer.setTag(null);
        this.ownerBadge = (ImageView) bindings[13];
        this.ownerBadge.setTag(null);
        this.expandTextView = (TextView) bindings[9];
        this.expandTextView.setTag(null);
        // Associates this binding with its root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Callbacks must exist before invalidateAll, because the first executeBindings pass (bit
        // 0x40) is the only place they are attached to views.
        this.mCallbackLongClick2 = new OnLongClickListener(this, 2);
        this.mCallbackClick10 = new OnClickListener(this, 10);
        this.mCallbackLongClick6 = new OnLongClickListener(this, 6);
        this.mCallbackClick5 = new OnClickListener(this, 5);
        this.mCallbackClick11 = new OnClickListener(this, 11);
        this.mCallbackClick7 = new OnClickListener(this, 7);
        this.mCallbackClick12 = new OnClickListener(this, 12);
        this.mCallbackClick8 = new OnClickListener(this, 8);
        this.mCallbackClick3 = new OnClickListener(this, 3);
        this.mCallbackClick1 = new OnClickListener(this, 1);
        this.mCallbackClick9 = new OnClickListener(this, 9);
        this.mCallbackClick4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((CommentActionListener) variable);
        } else if (BR.item == variableId) {
            setItem((BaseCommentDataHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable CommentActionListener Listener) {
        this.commentListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable BaseCommentDataHolder Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReplyCount((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeCommentLikeCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeCommentText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCommentIsLiked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the four handlers sets its own bit, from 0x1 to 0x8, only when fieldId is BR._all.
     * Any other field id leaves the flags alone and returns false.
     */
    public final boolean onChangeReplyCount(MutableLiveData<Integer> ReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentLikeCount(ObservableInt CommentLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentText(MutableLiveData<String> CommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentIsLiked(ObservableBoolean CommentIsLiked, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseCommentDataHolder item = this.item;
        Integer replyCount = null;
        boolean hasReplies = false;
        boolean showActions = false;
        boolean showReply = false;
        boolean longImage = false;
        boolean buzzComment = false;
        boolean commentOwner = false;
        String publishTime = null;
        boolean hasImage = false;
        boolean hasAuthorTag = false;
        String avatarUrl = null;
        boolean hasCommentText = false;
        String userAuthInfoAuthType = null;
        String commentText = null;
        String name = null;
        boolean hasLikes = false;
        String authorTag = null;
        String likeCountText = null;
        boolean liked = false;
        // The mask 0x6f covers the four observable bits plus the item and full-rebind bits. When
        // none of them are set, nothing below is read and the values keep their defaults.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // Reading the LiveData and registering it as field 0 happen together. A later
                // change to this LiveData, or a new item holding a different LiveData, is then
                // observed through the current instance.
                LiveData replyCountData = item != null ? item.getReplyCount() : null;
                updateLiveDataRegistration(0, replyCountData);
                replyCount = replyCountData != null ? (Integer) replyCountData.getValue() : null;
                // safeUnbox turns a null count into 0, so a missing or unset value reads as no
                // replies. For example, a count of 3 records branch bit 0x400, and a count of 0 or
                // null records 0x200.
                hasReplies = safeUnbox(replyCount) > 0;
                if (hasReplies) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Plain item properties are reread only when the item itself changes or on a full
            // rebind, since they are not observable.
            if ((dirtyFlags & 0x60L) != 0) {
                long publishTimeValue = 0L;
                UserAuthInfo userAuthInfo = null;
                String commentImageUrl = null;
                // With a null item every value keeps its default: strings stay null, booleans
                // false and the publish time 0.
                if (item != null) {
                    avatarUrl = item.getAvatarUrl();
                    publishTimeValue = item.getPublishTime();
                    showActions = item.isShowActions();
                    showReply = item.isShowReply();
                    longImage = item.isLongImage();
                    userAuthInfo = item.getUserAuthInfo();
                    buzzComment = item.isBuzzComment();
                    name = item.getName();
                    authorTag = item.getAuthorTag();
                    commentOwner = item.isCommentOwner();
                    commentImageUrl = item.getCommentImageUrl();
                }
                if (longImage) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // The time is formatted even for a null item, in which case the value 0 is
                // formatted.
                publishTime = CommentTimeFormatter.format(publishTimeValue);
                hasAuthorTag = !TextUtils.isEmpty(authorTag);
                // Only null counts as no image, so an empty image URL still shows the image flag.
                hasImage = commentImageUrl != null;
                userAuthInfoAuthType = userAuthInfo != null ? userAuthInfo.getAuthType() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt commentLikeCount = item != null ? item.getCommentLikeCount() : null;
                updateRegistration(1, commentLikeCount);
                // A missing observable counts as zero likes, which hides the count view later in
                // this method, though the text is still formatted from 0.
                int likeCount = commentLikeCount != null ? commentLikeCount.get() : 0;
                hasLikes = likeCount > 0;
                likeCountText = NumberFormatter.format(likeCount);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData commentTextData = item != null ? item.getCommentText() : null;
                updateLiveDataRegistration(2, commentTextData);
                // Both null and empty text hide the title view.
                commentText = commentTextData != null ? (String) commentTextData.getValue() : null;
                hasCommentText = !TextUtils.isEmpty(commentText);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean commentIsLiked = item != null ? item.getCommentIsLiked() : null;
                updateRegistration(3, commentIsLiked);
                // A missing observable reads as not liked.
                liked = commentIsLiked != null && commentIsLiked.get();
            }
        }
        boolean showExpand = false;
        String replyText = null;
        // Bit 0x400 is set only in the reply-count block above, so replyCount here is the freshly
        // read value, and it fills the x_replies format argument.
        if ((dirtyFlags & 0x400L) != 0) {
            Resources resources = this.replyTextView.getResources();
            replyText = resources.getString(R.string.x_replies, replyCount);
        }
        // Width-image items count as expandable only when the long-image branch was not taken (bit
        // 0x800), and that bit is set only inside the 0x60 block.
        boolean expandable = (dirtyFlags & 0x800L) != 0 && item != null && item.isWidthImage();
        // When the reply group is dirty and there are no replies, the plain reply label is used;
        // otherwise the formatted text from above stays. Outside that group replyText becomes
        // null, but the reply text is applied only under the same mask.
        if ((dirtyFlags & 0x61L) != 0) {
            if (!hasReplies) {
                replyText = this.replyTextView.getResources().getString(R.string.reply);
            }
        } else {
            replyText = null;
        }
        String expandText = null;
        // Example: a long image gives expandable true, and a short image whose isWidthImage() is
        // true also gives true. Otherwise expandText is the empty string and the expand view is
        // hidden.
        if ((dirtyFlags & 0x60L) != 0) {
            // a long image is always expandable
            if (longImage) {
                expandable = true;
            }
            dirtyFlags |= expandable ? 0x100L : 0x80L;
            expandText = expandable ? "\u958b\u304f" : "";
            showExpand = expandable;
        }

        // Listeners are attached only on a full rebind. They do not need re-attaching because each
        // callback looks up the item and listener when it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            this.nameView.setOnClickListener(this.mCallbackClick5);
            this.authorTagView.setOnClickListener(this.mCallbackClick4);
            this.avatarView.setOnClickListener(this.mCallbackClick3);
            this.ownerMarkView.setOnClickListener(this.mCallbackClick11);
            this.imageFlagView.setOnClickListener(this.mCallbackClick8);
            this.contentView.setOnClickListener(this.mCallbackClick1);
            this.contentView.setOnLongClickListener(this.mCallbackLongClick2);
            this.replyTextView.setOnClickListener(this.mCallbackClick10);
            this.moreView.setOnClickListener(this.mCallbackClick12);
            this.contentTextView.setOnLongClickListener(this.mCallbackLongClick6);
            // A transparent highlight color means selecting or tapping text inside the content
            // view draws no visible highlight.
            this.contentTextView.setHighlightColor(getColorFromResource(this.contentTextView, R.color.transparent));
            // The fold view's "more" action reuses source id 7, which opens the item the same way
            // a tap on the content view does.
            this.contentTextView.setOnClickMore(this.mCallbackClick7);
            this.layoutContainer.setOnClickListener(this.mCallbackClick9);
        }

        // The like button's checked state and the count view's selected state come from the same
        // liked value, so they change together.
        if ((dirtyFlags & 0x68L) != 0) {
            this.likeButton.setChecked(liked);
            BindingAdapters.setSelected(this.likeCountView, liked);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The reply view is selected when there is at least one reply.
            BindingAdapters.setSelected(this.replyTextView, hasReplies);
            TextViewBindingAdapter.setText(this.replyTextView, replyText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountView, likeCountText);
            this.likeCountView.setVisibility(VisibilityUtils.toVisibility(hasLikes));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, commentText);
            this.titleView.setVisibility(VisibilityUtils.toVisibility(hasCommentText));
        }
        // Each boolean becomes a visibility through VisibilityUtils.toVisibility. The owner view
        // and owner mark share commentOwner, the replies container and reply text share showReply,
        // and the share and more views share showActions.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.authorTagView, authorTag);
            this.authorTagView.setVisibility(VisibilityUtils.toVisibility(hasAuthorTag));
            this.avatarView.setAvatarUrl(avatarUrl);
            this.ownerView.setVisibility(VisibilityUtils.toVisibility(commentOwner));
            this.ownerMarkView.setVisibility(VisibilityUtils.toVisibility(commentOwner));
            this.imageFlagView.setVisibility(VisibilityUtils.toVisibility(hasImage));
            this.repliesContainer.setVisibility(VisibilityUtils.toVisibility(showReply));
            this.replyTextView.setVisibility(VisibilityUtils.toVisibility(showReply));
            this.shareView.setVisibility(VisibilityUtils.toVisibility(showActions));
            this.moreView.setVisibility(VisibilityUtils.toVisibility(showActions));
            TextViewBindingAdapter.setText(this.timeView, publishTime);
            // When the item or its UserAuthInfo is absent, a null auth type is passed straight
            // through.
            this.vipBadgeView.setUserAuthType(userAuthInfoAuthType);
            this.ownerBadge.setVisibility(VisibilityUtils.toVisibility(buzzComment));
            TextViewBindingAdapter.setText(this.expandTextView, expandText);
            this.expandTextView.setVisibility(VisibilityUtils.toVisibility(showExpand));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickItem(itemValue.getComment());
                }
                break;
            }
            case 3: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickAvatar(itemValue.getComment());
                }
                break;
            }
            case 4: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickAvatar(itemValue.getComment());
                }
                break;
            }
            case 5: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickUserName(itemValue.getComment());
                }
                break;
            }
            case 7: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickItem(itemValue.getComment());
                }
                break;
            }
            case 8: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickImage(callbackArg_0, itemValue.getComment());
                }
                break;
            }
            case 9: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickLike(itemValue.getComment());
                }
                break;
            }
            case 10: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickReply(itemValue.getComment());
                }
                break;
            }
            case 11: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickDelete(itemValue.getComment());
                }
                break;
            }
            case 12: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    listener.onClickReport(itemValue.getComment());
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        boolean result = false;
        switch (sourceId) {
            case 2: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    result = listener.onLongClick(itemValue.getComment());
                }
                break;
            }
            case 6: {
                BaseCommentDataHolder itemValue = this.item;
                CommentActionListener listener = this.commentListener;
                if (listener != null && itemValue != null) {
                    result = listener.onLongClick(itemValue.getComment());
                }
                break;
            }
        }
        return result;
    }
}
