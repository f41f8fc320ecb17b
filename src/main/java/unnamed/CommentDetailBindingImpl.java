/*
 * Binds one comment-detail row to its views. Two variables drive the text, images, reply avatars
 * and click handlers: a view holder used as the listener and a CommentItemData. Every change is
 * recorded as a bit in mDirtyFlags: the setters set 0x10 and 0x20, invalidateAll sets 0x40, and
 * observed values registered under local ids 0 to 3 set 0x1 to 0x8 through onFieldChange.
 * executeBindings later takes and clears the mask, recomputes only the values whose bits are set,
 * writes them to the views, and then binds the nested comment_list_item binding in the same pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

/**
 * It implements OnClickListener.Listener so that the click stub mCallback2 can call back into
 * _internalCallbackOnClick.
 */
public class CommentDetailBindingImpl extends CommentMainItemBinding  implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 14 slots. Slot 0, the root, includes comment_list_item, and
        // that layout's binding lands in slot 13, where it becomes includedBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comment_list_item"},
            new int[] {13},
            new int[] {R.layout.comment_list_item});
        // Null means mapBindings receives no extra table of views found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImpressionConstraintLayout mboundView0;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * This is the inflation entry point: mapBindings walks root and returns the 14-element array
     * that the other constructor unpacks by index.
     */
    public CommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local ids and matches the four cases of onFieldChange.
        // The slot indexes here must stay in step with sIncludes and the layout.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[11]
            , (TextView) bindings[10]
            , (BuzzNormalUserAvatarView) bindings[2]
            , (BuzzNormalUserAvatarView) bindings[3]
            , (BuzzNormalUserAvatarView) bindings[4]
            , (BuzzNormalUserAvatarView) bindings[5]
            , (BuzzNormalUserAvatarView) bindings[6]
            , (CommentMainItemLayout) bindings[13]
            , (LinearLayout) bindings[1]
            );
        // Each located view has its tag reset to null once the view is held in a field.
        this.articleView.setTag(null);
        this.articleImageView.setTag(null);
        this.primaryTextView.setTag(null);
        this.replyAvatarView1.setTag(null);
        this.replyAvatarView2.setTag(null);
        this.replyAvatarView3.setTag(null);
        this.replyAvatarView4.setTag(null);
        this.replyAvatarView5.setTag(null);
        // This makes includedBinding a child of this binding.
        setContainedBinding(this.includedBinding);
        this.replyAvatarsLayout.setTag(null);
        this.mboundView0 = (ImpressionConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This replaces the all-ones initial mask with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. 0x40 is part of every mask tested in
                // executeBindings (0x50, 0x6b, 0x61, 0x60, 0x62, 0x68, 0x40), so this one bit
                // forces every view to be rewritten.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so its views are rebuilt when executeBindingsOn
        // runs it at the end of executeBindings.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the observed-field bits, means executeBindings still has work
            // to do. The check runs under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because this binding's executeBindings
        // is what runs it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers know the variable is not part of this layout. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((CommentMainItem.CommentItemViewHolder) variable);
        }
        else if (BR.commentDetail == variableId) {
            setCommentDetail((CommentMainItem.CommentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CommentMainItem.CommentItemViewHolder Listener) {
        // The holder is stored in mViewHolder. Bit 0x10 makes the next pass read
        // getMoreClickListener and getActionListener from it again.
        this.mViewHolder = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCommentDetail(@Nullable CommentMainItem.CommentItemData CommentDetail) {
        // Bit 0x20 belongs to all four data masks (0x61, 0x60, 0x62, 0x68). A new item therefore
        // recomputes the like text, the texts, the expanded state and the reply avatars together.
        this.mCommentDetail = CommentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.commentDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested binding's LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration: 0
        // is the like count, 1 the getExpanded LiveData, 2 the nested binding and 3 the replies
        // LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLikeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludedBinding((CommentMainItemLayout) object, fieldId);
            case 3 :
                return onChangeReplyList((MutableLiveData<List<UserInfo2>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommentLikeCount(ObservableInt CommentDetailCommentLikeCount, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A report for any other field id is
        // ignored and returns false, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(MutableLiveData<Boolean> CommentDetailLoadingState, int fieldId) {
        // Bit 0x2 reruns the expanded-state branch, which sets mboundView12's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(CommentMainItemLayout IncludedBinding, int fieldId) {
        // Bit 0x4 makes hasPendingBindings report work. The nested views are rebound by
        // executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReplyList(MutableLiveData<List<UserInfo2>> CommentDetailReplyList, int fieldId) {
        // Bit 0x8 reruns the reply-size checks and the avatar updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the pass uses one consistent pair even if a
        // setter runs meanwhile.
        CommentMainItem.CommentItemViewHolder listener = mViewHolder;
        CommentMainItem.CommentItemData commentDetail = mCommentDetail;
        CommentActionListener listenerActionListener;
        View.OnClickListener listenerMoreClickListener;
        // 0x50 means the listener (0x10) or a full invalidation (0x40). With a null listener both
        // handlers stay null and are cleared from the views below.
        if ((dirtyFlags & 0x50L) != 0 && listener != null) {
            listenerMoreClickListener = listener.getMoreClickListener();
            listenerActionListener = listener.getActionListener();
        } else {
            listenerActionListener = null;
            listenerMoreClickListener = null;
        }
        boolean commentDetailSecondaryText1;
        boolean replyListSizeAbove4;
        boolean replyListSizeAbove0;
        boolean replyListSizeAbove1;
        boolean replyListSizeAbove2;
        boolean replyListSizeAbove3;
        List commentDetailReplyList;
        boolean commentDetailExtra1;
        String commentDetailSecondaryText;
        String commentDetailPrimaryText;
        String commentDetailLikeCountWithParam;
        boolean commentDetailLoadingState;
        boolean replyListNotEmpty;
        // 0x6b combines the like count, expanded state, replies, commentDetail and invalidateAll.
        // When none of these is set, every derived value keeps its default and the matching view
        // writes below are skipped.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt CommentDetailCommentLikeCount;
                if (commentDetail != null) {
                    CommentDetailCommentLikeCount = commentDetail.getCommentLikeCount();
                } else {
                    CommentDetailCommentLikeCount = null;
                }
                // Observation id 0 is re-pointed at the current ObservableInt, or at none when it
                // is null, so later changes come back through onChangeCommentLikeCount.
                updateRegistration(0, CommentDetailCommentLikeCount);
                int commentDetailCommentLikeCountInt;
                if (CommentDetailCommentLikeCount != null) {
                    commentDetailCommentLikeCountInt = CommentDetailCommentLikeCount.get();
                } else {
                    // A missing item or counter counts as 0. That 0 is then both the plural
                    // quantity and the number formatted into the text.
                    commentDetailCommentLikeCountInt = 0;
                }
                String formattedLikeCount = NumberFormatter.format(commentDetailCommentLikeCountInt);
                // The raw count selects the plural form, and the NumberFormatter output fills the
                // placeholder. For example, a count of 1 picks the quantity-one form in English.
                commentDetailLikeCountWithParam = mboundView7.getResources().getQuantityString(R.plurals.comment_detail_like_with_param, commentDetailCommentLikeCountInt, formattedLikeCount);
            } else {
                commentDetailLikeCountWithParam = null;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                Article commentDetailExtra;
                if (commentDetail != null) {
                    commentDetailExtra = commentDetail.getExtra();
                    commentDetailPrimaryText = commentDetail.getPrimaryText();
                    commentDetailSecondaryText = commentDetail.getSecondaryText();
                } else {
                    commentDetailExtra = null;
                    commentDetailPrimaryText = null;
                    commentDetailSecondaryText = null;
                }
                // The article view shows only when getExtra returns an article. The image shows
                // only for a non-empty secondary text, which is also what loadImage receives.
                commentDetailExtra1 = commentDetailExtra != null;
                commentDetailSecondaryText1 = !TextUtils.isEmpty(commentDetailSecondaryText);
            } else {
                commentDetailExtra1 = false;
                commentDetailPrimaryText = null;
                commentDetailSecondaryText = null;
                commentDetailSecondaryText1 = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData CommentDetailLoadingState;
                if (commentDetail != null) {
                    CommentDetailLoadingState = commentDetail.getExpanded();
                } else {
                    CommentDetailLoadingState = null;
                }
                // Observation id 1 follows the getExpanded LiveData, and its changes arrive
                // through onChangeLoadingState.
                updateLiveDataRegistration(1, CommentDetailLoadingState);
                // safeUnbox turns a null LiveData or a null value into false. mboundView12
                // therefore gets the false visibility until a true value arrives.
                if (ViewDataBinding.safeUnbox(CommentDetailLoadingState != null ? (Boolean) CommentDetailLoadingState.getValue() : null)) {
                    commentDetailLoadingState = true;
                } else {
                    commentDetailLoadingState = false;
                }
            } else {
                commentDetailLoadingState = false;
            }
            // 0x68 means the replies, commentDetail or invalidateAll.
            long replyListDirty = dirtyFlags & 0x68L;
            if (replyListDirty != 0) {
                LiveData CommentDetailReplyList;
                if (commentDetail != null) {
                    CommentDetailReplyList = commentDetail.getReplies();
                } else {
                    CommentDetailReplyList = null;
                }
                updateLiveDataRegistration(3, CommentDetailReplyList);
                if (CommentDetailReplyList != null) {
                    commentDetailReplyList = (List) CommentDetailReplyList.getValue();
                } else {
                    commentDetailReplyList = null;
                }
                int commentDetailReplyListSize;
                if (commentDetailReplyList != null) {
                    commentDetailReplyListSize = commentDetailReplyList.size();
                } else {
                    // A null LiveData or a null value counts as zero replies, which hides every
                    // avatar.
                    commentDetailReplyListSize = 0;
                }
                if (commentDetailReplyListSize > 4) {
                    replyListSizeAbove4 = true;
                } else {
                    replyListSizeAbove4 = false;
                }
                if (commentDetailReplyListSize > 0) {
                    replyListSizeAbove0 = true;
                } else {
                    replyListSizeAbove0 = false;
                }
                if (commentDetailReplyListSize > 1) {
                    replyListSizeAbove1 = true;
                } else {
                    replyListSizeAbove1 = false;
                }
                if (commentDetailReplyListSize > 2) {
                    replyListSizeAbove2 = true;
                } else {
                    replyListSizeAbove2 = false;
                }
                if (commentDetailReplyListSize > 3) {
                    replyListSizeAbove3 = true;
                } else {
                    replyListSizeAbove3 = false;
                }
                // For an int, >= 1 equals > 0, so replyListNotEmpty always matches
                // replyListSizeAbove0.
                if (commentDetailReplyListSize >= 1) {
                    replyListNotEmpty = true;
                } else {
                    replyListNotEmpty = false;
                }
                // Each size test sets one bit of a pair, and only in the local mask, never in
                // mDirtyFlags. The true bit later allows reading that list index. For example, 3
                // replies set 0x4000, 0x10000, 0x1000, 0x200 and 0x80, so indexes 0 to 2 are read
                // and indexes 3 and 4 are not.
                if (replyListDirty != 0) {
                    if(replyListSizeAbove4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(replyListSizeAbove0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(replyListSizeAbove1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(replyListSizeAbove2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(replyListSizeAbove3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                // When the replies are unchanged, all size flags stay false. Because 0x68 is
                // clear, the avatar writes below are skipped, so these defaults never reach the
                // views.
                commentDetailReplyList = null;
                replyListSizeAbove3 = false;
                replyListSizeAbove4 = false;
                replyListSizeAbove2 = false;
                replyListNotEmpty = false;
                replyListSizeAbove0 = false;
                replyListSizeAbove1 = false;
            }
        } else {
            commentDetailReplyList = null;
            replyListSizeAbove3 = false;
            replyListSizeAbove4 = false;
            replyListSizeAbove2 = false;
            replyListNotEmpty = false;
            commentDetailLikeCountWithParam = null;
            commentDetailExtra1 = false;
            commentDetailPrimaryText = null;
            commentDetailLoadingState = false;
            commentDetailSecondaryText1 = false;
            replyListSizeAbove0 = false;
            replyListSizeAbove1 = false;
            commentDetailSecondaryText = null;
        }
        String commentDetailReplyList0UserProfileImageUrl;
        // get(0) runs only when bit 0x4000 says the size is above 0, so the index is in range for
        // the list read above.
        if ((dirtyFlags & 0x4000L) != 0) {
            UserInfo2 commentDetailReplyList0;
            if (commentDetailReplyList != null) {
                commentDetailReplyList0 = (UserInfo2) commentDetailReplyList.get(0);
            } else {
                commentDetailReplyList0 = null;
            }
            if (commentDetailReplyList0 != null) {
                commentDetailReplyList0UserProfileImageUrl = commentDetailReplyList0.getUserProfileImageUrl();
            } else {
                commentDetailReplyList0UserProfileImageUrl = null;
            }
        } else {
            commentDetailReplyList0UserProfileImageUrl = null;
        }
        String commentDetailReplyList4UserProfileImageUrl;
        // Index 4 is read only when the size is above 4. With exactly 5 replies, the fifth avatar
        // therefore stays hidden and its URL stays null.
        if ((dirtyFlags & 0x100L) != 0) {
            UserInfo2 commentDetailReplyList4;
            if (commentDetailReplyList != null) {
                commentDetailReplyList4 = (UserInfo2) commentDetailReplyList.get(4);
            } else {
                commentDetailReplyList4 = null;
            }
            if (commentDetailReplyList4 != null) {
                commentDetailReplyList4UserProfileImageUrl = commentDetailReplyList4.getUserProfileImageUrl();
            } else {
                commentDetailReplyList4UserProfileImageUrl = null;
            }
        } else {
            commentDetailReplyList4UserProfileImageUrl = null;
        }
        String commentDetailReplyList3UserProfileImageUrl;
        if ((dirtyFlags & 0x400L) != 0) {
            UserInfo2 commentDetailReplyList3;
            if (commentDetailReplyList != null) {
                commentDetailReplyList3 = (UserInfo2) commentDetailReplyList.get(3);
            } else {
                commentDetailReplyList3 = null;
            }
            if (commentDetailReplyList3 != null) {
                commentDetailReplyList3UserProfileImageUrl = commentDetailReplyList3.getUserProfileImageUrl();
            } else {
                commentDetailReplyList3UserProfileImageUrl = null;
            }
        } else {
            commentDetailReplyList3UserProfileImageUrl = null;
        }
        String commentDetailReplyList2UserProfileImageUrl;
        if ((dirtyFlags & 0x1000L) != 0) {
            UserInfo2 commentDetailReplyList2;
            if (commentDetailReplyList != null) {
                commentDetailReplyList2 = (UserInfo2) commentDetailReplyList.get(2);
            } else {
                commentDetailReplyList2 = null;
            }
            if (commentDetailReplyList2 != null) {
                commentDetailReplyList2UserProfileImageUrl = commentDetailReplyList2.getUserProfileImageUrl();
            } else {
                commentDetailReplyList2UserProfileImageUrl = null;
            }
        } else {
            commentDetailReplyList2UserProfileImageUrl = null;
        }
        String commentDetailReplyList1UserProfileImageUrl;
        if ((dirtyFlags & 0x10000L) != 0) {
            UserInfo2 commentDetailReplyList1;
            if (commentDetailReplyList != null) {
                commentDetailReplyList1 = (UserInfo2) commentDetailReplyList.get(1);
            } else {
                commentDetailReplyList1 = null;
            }
            if (commentDetailReplyList1 != null) {
                commentDetailReplyList1UserProfileImageUrl = commentDetailReplyList1.getUserProfileImageUrl();
            } else {
                commentDetailReplyList1UserProfileImageUrl = null;
            }
        } else {
            commentDetailReplyList1UserProfileImageUrl = null;
        }
        // This is the same 0x68 test as earlier, recomputed here because the earlier variable is
        // scoped to its branch.
        long replyListDirty = dirtyFlags & 0x68L;
        String avatarUrl2;
        String avatarUrl3;
        String avatarUrl1;
        String avatarUrl4;
        String avatarUrl5;
        if (replyListDirty != 0) {
            // A hidden avatar gets a null URL. For example, with 2 replies, avatars 3 to 5 get
            // null.
            avatarUrl2 = replyListSizeAbove1 ? commentDetailReplyList1UserProfileImageUrl : null;
            avatarUrl3 = !replyListSizeAbove2 ? null : commentDetailReplyList2UserProfileImageUrl;
            avatarUrl5 = replyListSizeAbove4 ? commentDetailReplyList4UserProfileImageUrl : null;
            avatarUrl1 = !replyListSizeAbove0 ? null : commentDetailReplyList0UserProfileImageUrl;
            avatarUrl4 = !replyListSizeAbove3 ? null : commentDetailReplyList3UserProfileImageUrl;
        } else {
            avatarUrl5 = null;
            avatarUrl2 = null;
            avatarUrl4 = null;
            avatarUrl1 = null;
            avatarUrl3 = null;
        }
        // mCallback2 never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.articleView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.articleView.setVisibility(VisibilityUtils.toVisibility(commentDetailExtra1));
            this.articleImageView.setVisibility(VisibilityUtils.toVisibility(commentDetailSecondaryText1));
            // loadImage is called with the secondary text even when that text is empty. The other
            // arguments are constants.
            ImageBinder2.loadImage(this.articleImageView, commentDetailSecondaryText, null, null, false, false, false, null, 0, 0.0F, false, false, null, 0, 0);
            TextViewBindingAdapter.setText(this.primaryTextView, commentDetailPrimaryText);
            // The nested binding receives the same item, so its views show the same comment.
            this.includedBinding.setCommentDetail(commentDetail);
        }
        if (replyListDirty != 0) {
            this.replyAvatarView1.setVisibility(VisibilityUtils.toVisibility(replyListSizeAbove0));
            this.replyAvatarView1.setAvatarUrl(avatarUrl1);
            this.replyAvatarView2.setVisibility(VisibilityUtils.toVisibility(replyListSizeAbove1));
            this.replyAvatarView2.setAvatarUrl(avatarUrl2);
            this.replyAvatarView3.setVisibility(VisibilityUtils.toVisibility(replyListSizeAbove2));
            this.replyAvatarView3.setAvatarUrl(avatarUrl3);
            this.replyAvatarView4.setVisibility(VisibilityUtils.toVisibility(replyListSizeAbove3));
            this.replyAvatarView4.setAvatarUrl(avatarUrl4);
            this.replyAvatarView5.setVisibility(VisibilityUtils.toVisibility(replyListSizeAbove4));
            this.replyAvatarView5.setAvatarUrl(avatarUrl5);
            // The avatar row shows when there is at least one reply. Clicking it runs the
            // listener's more-click handler, which is set below.
            this.replyAvatarsLayout.setVisibility(VisibilityUtils.toVisibility(replyListSizeAbove0));
            // mboundView7 and mboundView8 share the non-empty test, while mboundView7's text is
            // the like-count string set further down.
            this.mboundView7.setVisibility(VisibilityUtils.toVisibility(replyListNotEmpty));
            this.mboundView8.setVisibility(VisibilityUtils.toVisibility(replyListNotEmpty));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includedBinding.setActionListener(listenerActionListener);
            this.replyAvatarsLayout.setOnClickListener(listenerMoreClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // This write runs only when bit 0x2, 0x20 or 0x40 is set.
            this.mboundView12.setVisibility(VisibilityUtils.toVisibility(commentDetailLoadingState));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, commentDetailLikeCountWithParam);
        }
        // This runs the nested binding's pending work in the same pass, after its item and action
        // listener were set above.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    // Listener Stub Implementations

        @Override
        public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            CommentMainItem.CommentItemViewHolder listener = mViewHolder;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            // listener != null
            listenerJavaLangObjectNull = (listener) != (null);
            // sourceId is not checked because mCallback2 is the only stub. A click with no view
            // holder set does nothing.
            if (listenerJavaLangObjectNull) {



                listener.notifyItemClick();
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentDetail.commentLikeCount
        flag 1 (0x2L): commentDetail.loadingState
        flag 2 (0x4L): includedBinding
        flag 3 (0x8L): commentDetail.replyList
        flag 4 (0x10L): listener
        flag 5 (0x20L): commentDetail
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): commentDetail.replyList.size() > 4 is false
        flag 8 (0x100L): commentDetail.replyList.size() > 4 is true
        flag 9 (0x200L): commentDetail.replyList.size() > 3 is false
        flag 10 (0x400L): commentDetail.replyList.size() > 3 is true
        flag 11 (0x800L): commentDetail.replyList.size() > 2 is false
        flag 12 (0x1000L): commentDetail.replyList.size() > 2 is true
        flag 13 (0x2000L): commentDetail.replyList.size() > 0 is false
        flag 14 (0x4000L): commentDetail.replyList.size() > 0 is true
        flag 15 (0x8000L): commentDetail.replyList.size() > 1 is false
        flag 16 (0x10000L): commentDetail.replyList.size() > 1 is true
    flag mapping end*/
}
