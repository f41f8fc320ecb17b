/*
 * Binds a video feed item's comment, author and reaction views to a FeedVideoItem model and a
 * ViewHolder that handles clicks, using Android data binding. Setters and observable change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the model values whose bits are set, and pushes them to the
 * views. The model's seven observable values are registered under local field indexes 0 to 6,
 * matching the onFieldChange switch. Clicks go either through per-action listener objects that
 * call the ViewHolder or through numbered callbacks routed by _internalCallbackOnClick.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.data.widget.BuzzLiveUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.bean.UserAuthInfo;
import com.google.android.material.imageview.ShapeableImageView;

public class FeedVideoCommentBinding extends FeedVideoItemBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views that mapBindings locates by ID rather
     * than by tag. The slots are 14 to 20, within the 21 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feedVideoItemContainer, 14);
        sViewsWithIds.put(R.id.feedVideoItemPostPatchAdContainer, 15);
        sViewsWithIds.put(R.id.feedVideoItemItemContainer, 16);
        sViewsWithIds.put(R.id.feedVideoItemBuzzCommentLyt, 17);
        sViewsWithIds.put(R.id.feedVideoItemBuzzCommentTopAnchorIv, 18);
        sViewsWithIds.put(R.id.feedVideoItemBuzzCommentIv, 19);
        sViewsWithIds.put(R.id.feedVideoItemDoubleSpeedTipVs, 20);
    }

    /**
     * These listener objects are created lazily in executeBindings and reused on every rebind,
     * with only their target ViewHolder replaced through setHandler.
     */
    public DislikeClickListener mUserModelOnDislikeClickAndroidViewViewOnClickListener;
    public CommentLikeClickListener mUserModelOnCommentLikeClickAndroidViewViewOnClickListener;
    public MoreClickListener mUserModelOnClickMoreAndroidViewViewOnClickListener;
    public LikeClickListener mUserModelOnLikeClickAndroidViewViewOnClickListener;
    public UserClickListener mUserModelOnUserClickAndroidViewViewOnClickListener;
    public ShareClickListener mUserModelOnShareClickAndroidViewViewOnClickListener;
    public AuthorClickListener mUserModelOnAuthorClickAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x40 mark the observables disliked, commentIsLiked, commentLikeCount,
     * commentCount, dislikeCount, likeCount and liked. 0x80 marks videoModel, 0x100 marks
     * userModel and 0x200 marks a full invalidation. Bits 0x400 and above are set only on the
     * local copy inside executeBindings to record derived choices. The starting value -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImpressionConstraintLayout commentLayout;
    @NonNull
    public final ShimmerVipBadgeView vipBadgeView;
    /**
     * Routed through _internalCallbackOnClick with source id 2.
     */
    @Nullable
    public final View.OnClickListener commentImageCallback;
    /**
     * Routed through _internalCallbackOnClick with source id 3.
     */
    @Nullable
    public final View.OnClickListener commentIconCallback;
    /**
     * Routed through _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener cardCallback;


    public FeedVideoCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 21 views of the layout, by tag or through sViewsWithIds, before the main
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FeedVideoCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of local observable fields, matching indexes 0 to 6
        // in onFieldChange and updateRegistration. The bindings slot numbers must match the
        // layout, and a wrong slot gives a ClassCastException here.
        super(bindingComponent, root, 7, (BuzzLiveUserAvatarView) bindings[6], (Group) bindings[4],
                (ShapeableImageView) bindings[3], (ImageView) bindings[19], (BuzzActionCheckedTextView) bindings[2],
                (FrameLayout) bindings[17], (Space) bindings[18], (TextView) bindings[1], (TextView) bindings[9],
                (FrameLayout) bindings[14], (BuzzActionCheckedTextView) bindings[11],
                new ViewStubProxy((ViewStub) bindings[20]), (View) bindings[5], (FrameLayout) bindings[16],
                (BuzzActionCheckedTextView) bindings[10], (ImageView) bindings[13],
                (EmojiAppCompatTextView) bindings[8], (FrameLayout) bindings[15], (ImageView) bindings[12]);
        // Clears the tags that mapBindings used to locate each view, so the views hold no binding
        // tags after setup.
        this.avatarView.setTag(null);
        this.commentGroup.setTag(null);
        this.commentImageView.setTag(null);
        this.commentLikeView.setTag(null);
        this.commentContentView.setTag(null);
        this.commentCountView.setTag(null);
        this.dislikeView.setTag(null);
        // The double-speed tip is a ViewStub. Linking the proxy to this binding lets its inflated
        // layout, if any, be bound at the end of executeBindings.
        this.doubleSpeedTipStub.setContainingBinding(this);
        this.authorArea.setTag(null);
        this.likeView.setTag(null);
        this.moreView.setTag(null);
        this.userNameView.setTag(null);
        this.shareView.setTag(null);
        this.commentLayout = (ImpressionConstraintLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.vipBadgeView = (ShimmerVipBadgeView) bindings[7];
        this.vipBadgeView.setTag(null);
        setRootTag(root);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 is the
        // card, 2 is the comment image, and 3 is the comment icon.
        commentImageCallback = new OnClickListener(this, 2);
        commentIconCallback = new OnClickListener(this, 3);
        cardCallback = new OnClickListener(this, 1);
        // Schedules the first full binding, which sets the fixed click and touch listeners as well
        // as all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x200 is part of every mask tested in
            // executeBindings, so it alone forces every view to rebind. Any bits set earlier
            // become redundant.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any bit, including one for a model that is still null, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than videoModel or userModel, so the caller can
        // tell that this layout does not use it. The cast throws if the value has the wrong type.
        boolean variableSet = true;
        if (BR.videoModel == variableId) {
            setVideoModel((FeedVideoBinder.FeedVideoItem) variable);
        } else if (BR.userModel == variableId) {
            setUserModel((FeedVideoBinder.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which updateRegistration registered the observable, so
        // case n must stay aligned with updateRegistration(n, ...) in executeBindings. Unknown
        // indexes report no change.
        switch (localFieldId) {
            case 0:
                return onChangeDisliked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCommentIsLiked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCommentLikeCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeCommentCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeDislikeCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeLikeCount((ObservableInt) object, fieldId);
            case 6:
                return onChangeLiked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDisliked(ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty and returns true, which makes
        // the framework schedule a rebind. Changes reported for any other field id are ignored.
        // The same rule applies in the six handlers below, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentIsLiked(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentLikeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDislikeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLikeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiked(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVideoModel(@Nullable FeedVideoBinder.FeedVideoItem videoModel) {
        // The field is set before the dirty bit, so a binding pass triggered by the bit sees the
        // new model. A null model is allowed, and executeBindings then falls back to default
        // values.
        this.mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.videoModel);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable FeedVideoBinder.ViewHolder userModel) {
        // Setting the user model marks bit 0x100, which causes only the click listeners in the
        // 0x300 block to be rebuilt.
        this.mUserModel = userModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a neutral default (null, false, 0), which is what the views
        // receive when videoModel is null.
        String imageUrl = null;
        boolean commentIsLiked = false;
        int commentLikeCount = 0;
        String avatarUrl = null;
        boolean disliked = false;
        String imageKey = null;
        boolean hasLiveRoom = false;
        boolean hasImageUrl = false;
        String likeCountVal = null;
        String authType = null;
        FeedVideoBinder.FeedVideoItem videoModel = this.mVideoModel;
        FeedVideoBinder.ViewHolder userModel = this.mUserModel;
        boolean isLiked = false;
        boolean shouldShowComment = false;
        String dislikeCountVal = null;
        CommentBean commentBean = null;
        boolean dislikeCountIsZero = false;
        boolean likeCountIsZero = false;
        String commentLikeCountVal = null;
        String username = null;
        UserAuthInfo userAuthDesc = null;
        String dislikeCountDisplay = null;
        boolean banComment = false;
        boolean canShowCommentNum = false;
        ObservableBoolean videoModelCommentIsLikedGet = null;
        int commentCountVal1 = 0;
        ObservableInt videoModelCommentCountGet = null;
        ObservableInt videoModelCommentLikeCountGet = null;
        ObservableInt videoModelDislikeCountGet = null;
        ObservableBoolean videoModelDislikedGet = null;
        int videoModelDislikeCountGetInt = 0;
        ObservableInt videoModelLikeCountGet = null;
        int videoModelLikeCountGetInt = 0;
        String likeCountDisplay = null;
        ObservableBoolean videoModelLikedGet = null;
        boolean shouldShowUserAuthDesc = false;
        String commentCountDisplay = null;
        String commentCountVal = null;
        boolean canShowCommentCount = false;
        Drawable buzzCommentIconSrc = null;
        // 0x2ff covers all seven observables, the video model and a full invalidation. Each inner
        // block repeats the same test with its own observable bit plus 0x280, so a video model
        // change or full invalidation re-reads everything.
        if ((dirtyFlags & 0x2ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                if (videoModel != null) {
                    videoModelDislikedGet = videoModel.isDisliked();
                }
                // Registers, or replaces, the listener for local field 0 on the current
                // observable. If the model is null, passing null removes the old registration so a
                // replaced model no longer triggers rebinds.
                updateRegistration(0, videoModelDislikedGet);
                if (videoModelDislikedGet != null) {
                    disliked = videoModelDislikedGet.get();
                }
            }
            // Plain, non-observable model properties are re-read only when the model itself is
            // replaced or on full invalidation (0x280), so changing them in place on the same
            // model does not update the views.
            if ((dirtyFlags & 0x280L) != 0) {
                if (videoModel != null) {
                    avatarUrl = videoModel.getAvatarUrl();
                    imageKey = videoModel.getImageKey();
                    commentBean = videoModel.getCommentBean();
                    banComment = videoModel.getBanComment();
                    imageUrl = videoModel.getImageUrl();
                    username = videoModel.getUserName();
                    hasLiveRoom = videoModel.getHasLiveRoom();
                    userAuthDesc = videoModel.getUserAuthInfo();
                }

                if ((dirtyFlags & 0x280L) != 0) {
                    if (banComment) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (commentBean != null) {
                    canShowCommentNum = true;
                } else {
                    canShowCommentNum = false;
                }
                // Uses the ban icon when commenting is banned and the normal comment icon
                // otherwise. The drawable is applied as the drawable start of the comment count
                // view in the 0x280 block below.
                buzzCommentIconSrc = AppCompatResources.getDrawable(this.commentCountView.getContext(), banComment ? R.drawable.feed_info_bar_comment_ban_ic : R.drawable.feed_info_bar_comment_ic);
                if (imageUrl != null) {
                    hasImageUrl = true;
                } else {
                    hasImageUrl = false;
                }
                // The auth badge is shown only when the user has no live room. When a live room
                // exists, the avatar instead gets the live and breathing state.
                if (!hasLiveRoom) {
                    shouldShowUserAuthDesc = true;
                } else {
                    shouldShowUserAuthDesc = false;
                }
                if (userAuthDesc != null) {
                    authType = userAuthDesc.getAuthType();
                }
            }

            if ((dirtyFlags & 0x282L) != 0) {
                if (videoModel != null) {
                    videoModelCommentIsLikedGet = videoModel.getCommentIsLiked();
                }
                updateRegistration(1, videoModelCommentIsLikedGet);
                if (videoModelCommentIsLikedGet != null) {
                    commentIsLiked = videoModelCommentIsLikedGet.get();
                }
            }

            if ((dirtyFlags & 0x284L) != 0) {
                if (videoModel != null) {
                    videoModelCommentLikeCountGet = videoModel.getCommentLikeCount();
                }
                updateRegistration(2, videoModelCommentLikeCountGet);
                if (videoModelCommentLikeCountGet != null) {
                    commentLikeCount = videoModelCommentLikeCountGet.get();
                }
                // The comment like count is always formatted, so a zero count is shown in
                // formatted form rather than hidden as the like and dislike counts are.
                commentLikeCountVal = NumberFormatter.format(commentLikeCount);
            }

            if ((dirtyFlags & 0x288L) != 0) {
                if (videoModel != null) {
                    videoModelCommentCountGet = videoModel.getCommentCount();
                }
                updateRegistration(3, videoModelCommentCountGet);
                if (videoModelCommentCountGet != null) {
                    commentCountVal1 = videoModelCommentCountGet.get();
                }

                // Example: a comment count of 3 sets 0x20000, which sends the 0x20000 block below
                // to check the ban. A count of 0 sets 0x10000, and the count stays hidden.
                shouldShowComment = commentCountVal1 > 0;
                if ((dirtyFlags & 0x288L) != 0) {
                    if (shouldShowComment) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }

            if ((dirtyFlags & 0x290L) != 0) {
                if (videoModel != null) {
                    videoModelDislikeCountGet = videoModel.getDislikeCount();
                }
                updateRegistration(4, videoModelDislikeCountGet);
                if (videoModelDislikeCountGet != null) {
                    videoModelDislikeCountGetInt = videoModelDislikeCountGet.get();
                }
                // A zero dislike count sets 0x2000 and is later shown as an empty string. Any
                // other count sets 0x1000, and only then is it formatted.
                dislikeCountIsZero = videoModelDislikeCountGetInt == 0;

                if ((dirtyFlags & 0x290L) != 0) {
                    if (dislikeCountIsZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (videoModel != null) {
                    videoModelLikeCountGet = videoModel.getLikeCount();
                }
                updateRegistration(5, videoModelLikeCountGet);
                if (videoModelLikeCountGet != null) {
                    videoModelLikeCountGetInt = videoModelLikeCountGet.get();
                }
                // Likewise for likes: 0 gives 0x800 and empty text, while for example 1500 gives
                // 0x400 and NumberFormatter.format(1500).
                likeCountIsZero = videoModelLikeCountGetInt == 0;
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (likeCountIsZero) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (videoModel != null) {
                    videoModelLikedGet = videoModel.isLiked();
                }
                updateRegistration(6, videoModelLikedGet);
                if (videoModelLikedGet != null) {
                    isLiked = videoModelLikedGet.get();
                }
            }
        }
        DislikeClickListener userModelOnDislikeClickAndroidViewViewOnClickListener = null;
        CommentLikeClickListener userModelOnCommentLikeClickAndroidViewViewOnClickListener = null;
        MoreClickListener userModelOnClickMoreAndroidViewViewOnClickListener = null;
        LikeClickListener userModelOnLikeClickAndroidViewViewOnClickListener = null;
        UserClickListener userModelOnUserClickAndroidViewViewOnClickListener = null;
        ShareClickListener userModelOnShareClickAndroidViewViewOnClickListener = null;
        AuthorClickListener userModelOnAuthorClickAndroidViewViewOnClickListener = null;
        // Runs when the user model changes or on full invalidation. If userModel is null, the
        // locals stay null and the views below lose their listeners, so clicks do nothing instead
        // of reaching a stale holder.
        if ((dirtyFlags & 0x300L) != 0) {
            if (userModel != null) {
                if (mUserModelOnDislikeClickAndroidViewViewOnClickListener == null) {
                    mUserModelOnDislikeClickAndroidViewViewOnClickListener = new DislikeClickListener();
                }
                // setHandler returns the listener itself only for a non-null holder, so the reused
                // instance now targets the current userModel.
                userModelOnDislikeClickAndroidViewViewOnClickListener = mUserModelOnDislikeClickAndroidViewViewOnClickListener.setHandler(userModel);
                if (mUserModelOnCommentLikeClickAndroidViewViewOnClickListener == null) {
                    mUserModelOnCommentLikeClickAndroidViewViewOnClickListener = new CommentLikeClickListener();
                }
                userModelOnCommentLikeClickAndroidViewViewOnClickListener = mUserModelOnCommentLikeClickAndroidViewViewOnClickListener.setHandler(userModel);
                if (mUserModelOnClickMoreAndroidViewViewOnClickListener == null) {
                    mUserModelOnClickMoreAndroidViewViewOnClickListener = new MoreClickListener();
                }
                userModelOnClickMoreAndroidViewViewOnClickListener = mUserModelOnClickMoreAndroidViewViewOnClickListener.setHandler(userModel);
                if (mUserModelOnLikeClickAndroidViewViewOnClickListener == null) {
                    mUserModelOnLikeClickAndroidViewViewOnClickListener = new LikeClickListener();
                }
                userModelOnLikeClickAndroidViewViewOnClickListener = mUserModelOnLikeClickAndroidViewViewOnClickListener.setHandler(userModel);
                if (mUserModelOnUserClickAndroidViewViewOnClickListener == null) {
                    mUserModelOnUserClickAndroidViewViewOnClickListener = new UserClickListener();
                }
                userModelOnUserClickAndroidViewViewOnClickListener = mUserModelOnUserClickAndroidViewViewOnClickListener.setHandler(userModel);
                if (mUserModelOnShareClickAndroidViewViewOnClickListener == null) {
                    mUserModelOnShareClickAndroidViewViewOnClickListener = new ShareClickListener();
                }
                userModelOnShareClickAndroidViewViewOnClickListener = mUserModelOnShareClickAndroidViewViewOnClickListener.setHandler(userModel);
                if (mUserModelOnAuthorClickAndroidViewViewOnClickListener == null) {
                    mUserModelOnAuthorClickAndroidViewViewOnClickListener = new AuthorClickListener();
                }
                userModelOnAuthorClickAndroidViewViewOnClickListener = mUserModelOnAuthorClickAndroidViewViewOnClickListener.setHandler(userModel);
            }
        }

        // Reached only when the comment count is above zero. The ban is read again here because
        // this path can run without the 0x280 block, for example when only commentCount changed.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (videoModel != null) {
                banComment = videoModel.getBanComment();
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (banComment) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: 3 comments and no ban gives true, while 3 comments with a ban gives false.
            canShowCommentCount = !banComment;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            dislikeCountDisplay = NumberFormatter.format(videoModelDislikeCountGetInt);
        }

        if ((dirtyFlags & 0x400L) != 0) {
            likeCountDisplay = NumberFormatter.format(videoModelLikeCountGetInt);
        }

        if ((dirtyFlags & 0x2a0L) != 0) {
            if (likeCountIsZero) {
                likeCountVal = "";
            } else {
                likeCountVal = likeCountDisplay;
            }
        }

        if ((dirtyFlags & 0x290L) != 0) {
            if (dislikeCountIsZero) {
                dislikeCountVal = "";
            } else {
                dislikeCountVal = dislikeCountDisplay;
            }
        }

        // The comment count is only shown when there are comments and commenting is not banned.
        if ((dirtyFlags & 0x288L) != 0) {
            // Combines both conditions: with 0 comments, canShowCommentCount stays false even if
            // commenting is allowed, because the 0x20000 block did not run.
            if (!shouldShowComment) {
                canShowCommentCount = false;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (canShowCommentCount) {
                    // 0x80000 means the count will be shown, so it is formatted below only in that
                    // case. 0x40000 records the hidden case.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            // The comment count text is not touched unless 0x288 is set, so this value is not used
            // on this path.
            canShowCommentCount = false;
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            commentCountDisplay = NumberFormatter.format(commentCountVal1);
        }

        if ((dirtyFlags & 0x288L) != 0) {
            if (canShowCommentCount) {
                commentCountVal = commentCountDisplay;
            } else {
                commentCountVal = "";
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // Listener bindings depend only on the user model. The seven views here get the cached
            // listeners, or null when there is no user model.
            this.avatarView.setOnClickListener(userModelOnUserClickAndroidViewViewOnClickListener);
            this.commentLikeView.setOnClickListener(userModelOnCommentLikeClickAndroidViewViewOnClickListener);
            this.dislikeView.setOnClickListener(userModelOnDislikeClickAndroidViewViewOnClickListener);
            this.authorArea.setOnClickListener(userModelOnAuthorClickAndroidViewViewOnClickListener);
            this.likeView.setOnClickListener(userModelOnLikeClickAndroidViewViewOnClickListener);
            this.moreView.setOnClickListener(userModelOnClickMoreAndroidViewViewOnClickListener);
            this.shareView.setOnClickListener(userModelOnShareClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x280L) != 0) {
            this.avatarView.setAvatarUrl(avatarUrl);
            this.avatarView.setEnableBreath(hasLiveRoom);
            this.avatarView.setIsLiving(hasLiveRoom);
            // The comment group is shown only when the model has a CommentBean, and the comment
            // image only when imageUrl is non-null.
            this.commentGroup.setVisibility(VisibilityUtils.toVisibility(canShowCommentNum));
            this.commentImageView.setVisibility(VisibilityUtils.toVisibility(hasImageUrl));

            // Loads the comment image from imageUrl and imageKey, passing the
            // buzz_comment_img_bg_4 drawable. The other arguments are fixed constants.
            ImageBinder2.bindImage(this.commentImageView, imageUrl, null, imageKey, false, false, true,
                    AppCompatResources.getDrawable(this.commentImageView.getContext(), R.drawable.buzz_comment_img_bg_4),
                    0, 0.0f, false, false, null, 0, 0);
            TextViewBindingAdapter.setDrawableStart(this.commentCountView, buzzCommentIconSrc);

            TextViewBindingAdapter.setText(this.userNameView, username);
            this.vipBadgeView.setVisibility(VisibilityUtils.toVisibility(shouldShowUserAuthDesc));
            this.vipBadgeView.setUserAuthType(authType);
        }

        // Fixed wiring that does not depend on data is set only on a full invalidation, so
        // ordinary model changes skip it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatarView.setOnTouchListener(NoOpTouchListener.INSTANCE);
            this.commentImageView.setOnClickListener(this.commentImageCallback);
            this.commentContentView.setOnClickListener(this.cardCallback);
            this.commentCountView.setOnClickListener(this.commentIconCallback);
            this.commentCountView.setOnTouchListener(NoOpTouchListener.INSTANCE);
            this.dislikeView.setOnTouchListener(NoOpTouchListener.INSTANCE);
            this.likeView.setOnTouchListener(NoOpTouchListener.INSTANCE);
            this.moreView.setOnTouchListener(NoOpTouchListener.INSTANCE);
            this.shareView.setOnTouchListener(NoOpTouchListener.INSTANCE);
        }

        // The rest of the blocks write each reaction view only when its own observable bit or
        // 0x280 is set, so a like toggle updates the like view alone.
        if ((dirtyFlags & 0x282L) != 0) {
            this.commentLikeView.setChecked(commentIsLiked);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.commentLikeView, commentLikeCountVal);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCountVal);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.dislikeView.setChecked(disliked);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.dislikeView, dislikeCountVal);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.likeView.setChecked(isLiked);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.likeView, likeCountVal);
        }
        // The tip layout is bound only once its ViewStub has been inflated. Before that,
        // getBinding returns null and there is nothing to update.
        if (this.doubleSpeedTipStub.getBinding() != null) {
            executeBindingsOn(this.doubleSpeedTipStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current user model at click time, so a click after setUserModel goes to the
        // new holder. When it is null, the click is ignored.
        FeedVideoBinder.ViewHolder userModel = this.mUserModel;
        switch (sourceId) {
            case 1: {
                boolean userModelNotNull = userModel != null;
                if (userModelNotNull) {
                    // The card and the comment icon both call onItemClick but pass different
                    // source labels, which lets the holder tell them apart.
                    userModel.onItemClick(callbackArg_0, "buzzcomment_card");
                }
                break;
            }
            case 2: {
                boolean userModelNotNull = userModel != null;
                if (userModelNotNull) {
                    userModel.onCommentImageClick();
                }
                break;
            }
            case 3: {
                boolean userModelNotNull = userModel != null;
                if (userModelNotNull) {
                    userModel.onItemClick(callbackArg_0, "comment_icon");
                }
                break;
            }
        }
    }

    /**
     * Each of the seven listener classes below has the same shape: setHandler stores the holder
     * and returns null for a null holder, so the view gets no listener, and onClick forwards the
     * view to one ViewHolder method.
     */
    public static class AuthorClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public AuthorClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Calls onAuthorClick without a null check, because the listener is attached only when
            // setHandler received a non-null holder.
            this.value.onAuthorClick(callbackArg_0);
        }
    }

    public static class ShareClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public ShareClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Forwards share clicks to the holder. It is attached only while the holder is
            // non-null.
            this.value.onShareClick(callbackArg_0);
        }
    }

    public static class UserClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public UserClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Bound to the avatar view and forwards taps on it to onUserClick.
            this.value.onUserClick(callbackArg_0);
        }
    }

    public static class LikeClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public LikeClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Bound to the video like view, while the comment like view has its own listener
            // class.
            this.value.onLikeClick(callbackArg_0);
        }
    }

    public static class MoreClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public MoreClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Forwards to onClickMore on the holder.
            this.value.onClickMore(callbackArg_0);
        }
    }

    public static class CommentLikeClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public CommentLikeClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Bound to the comment like view, which is separate from the video like view.
            this.value.onCommentLikeClick(callbackArg_0);
        }
    }

    public static class DislikeClickListener implements View.OnClickListener {
        public FeedVideoBinder.ViewHolder value;

        public DislikeClickListener setHandler(FeedVideoBinder.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // Bound to the dislike view, and forwards clicks to onDislikeClick.
            this.value.onDislikeClick(callbackArg_0);
        }
    }
}
