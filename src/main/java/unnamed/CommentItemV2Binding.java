/*
 * Binds a comment list item's views to two variables, a stats holder and a user data object, and
 * carries one included layout binding. Setters and observed fields (a like counter, an expanded
 * LiveData, a replies LiveData and the included binding) OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputes only the
 * values whose inputs changed, and pushes them into the views. The reply count decides which of
 * five reply avatars are shown. The included binding gets the same user data, listener and
 * lifecycle owner, and it is executed last.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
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

public class CommentItemV2Binding extends CommentListItemBinding2  implements OnClickListener.Listener {

    /**
     * Declares 14 binding slots; the root (slot 0) includes the share-out layout, and that
     * layout's binding lands in slot 13.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comment_list_item_v2_share_out"},
            new int[] {13},
            new int[] {com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_v2_share_out});
        // No views are collected by id alone, so mapBindings finds views only through their
        // binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.bytedance.common.applog.impression.ImpressionConstraintLayout itemRoot;
    @NonNull
    public final android.view.View badgeView;
    @NonNull
    public final android.widget.TextView likeCountView;
    @NonNull
    public final android.widget.ImageView tagIcon;
    /**
     * Assigned in the constructor as a generated listener with source id 1, so each click reaches
     * _internalCallbackOnClick; executeBindings installs it on root when bit 0x40 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    /**
     * Maps the 14 tagged views and the include under root into an array, then hands it to the
     * array constructor.
     */
    public CommentItemV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CommentItemV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[11]
            , (TextView) bindings[10]
            , (BuzzNormalUserAvatarView) bindings[2]
            , (BuzzNormalUserAvatarView) bindings[3]
            , (BuzzNormalUserAvatarView) bindings[4]
            , (BuzzNormalUserAvatarView) bindings[5]
            , (BuzzNormalUserAvatarView) bindings[6]
            , (CommentItemLayout2) bindings[13]
            , (LinearLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, so those binding markers are
        // not left on the views.
        this.root.setTag(null);
        this.avatarView.setTag(null);
        this.title.setTag(null);
        this.avatarFirst.setTag(null);
        this.avatarSecond.setTag(null);
        this.avatarThird.setTag(null);
        this.avatarFourth.setTag(null);
        this.avatarFifth.setTag(null);
        // Sets this binding as the container of the included one, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.shadowBinding);
        this.container.setTag(null);
        this.itemRoot = (ImpressionConstraintLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.badgeView = (View) bindings[12];
        this.badgeView.setTag(null);
        this.likeCountView = (TextView) bindings[7];
        this.likeCountView.setTag(null);
        this.tagIcon = (ImageView) bindings[8];
        this.tagIcon.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is set only here and is part of every input mask in executeBindings, so
                // a full invalidate recomputes and reapplies all values; it also replaces any bits
                // already pending, including the all-ones initial value.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included layout as well, so it rebinds fully along with this one.
        shadowBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its generated id and returns false for ids this layout does not
     * declare, leaving nothing set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statsData == variableId) {
            setStatsData((CommentMainItem.CommentItemViewHolder) variable);
        }
        else if (BR.userData == variableId) {
            setUserData((CommentMainItem.CommentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder, marks bit 0x10 (part of mask 0x50 for every value derived from
     * statsData), notifies property observers and schedules a rebind instead of binding now.
     */
    @Override
    public void setStatsData(@Nullable CommentMainItem.CommentItemViewHolder statsData) {
        this.statsData = statsData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statsData);
        super.requestRebind();
    }

    /**
     * Works like setStatsData but marks 0x20, which is part of every mask derived from userData
     * (0x60, 0x61, 0x62, 0x68).
     */
    @Override
    public void setUserData(@Nullable CommentMainItem.CommentItemData userData) {
        this.userData = userData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    /**
     * Maps an observed local field id to its handler; the ids match the registrations in
     * executeBindings (0 like counter, 1 expanded, 3 replies), and 2 is the CommentItemLayout2.
     * Unknown ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBooleanFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeShareOut((CommentItemLayout2) object, fieldId);
            case 3 :
                return onChangeTags((MutableLiveData<List<UserInfo2>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; other field ids are
     * ignored. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeLikeCount(ObservableInt LikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanFlag(MutableLiveData<Boolean> BooleanFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask read by executeBindings, so a change here only leads to the final
     * executeBindingsOn call for the included binding.
     */
    public final boolean onChangeShareOut(CommentItemLayout2 ShareOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTags(MutableLiveData<List<UserInfo2>> Tags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shadowBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Each value is computed only when a mask of its inputs is dirty,
     * and views are then written under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on the same pair of objects even if a setter runs
        // meanwhile.
        CommentMainItem.CommentItemViewHolder statsData = this.statsData;
        CommentMainItem.CommentItemData userData = this.userData;
        // 0x50 is statsData (0x10) or a full invalidate (0x40).
        long statsDataDirty = dirtyFlags & 0x50L;
        CommentActionListener actionListener;
        Drawable avatarSecondBackground;
        Drawable avatarFifthBackground;
        Drawable avatarFourthBackground;
        Drawable avatarThirdBackground;
        Drawable avatarFirstBackground;
        View.OnClickListener moreClickListener;
        if (statsDataDirty != 0L) {
            boolean statsDataCompact;
            // A null holder gives no listeners and non-compact mode.
            if (statsData != null) {
                moreClickListener = statsData.getMoreClickListener();
                statsDataCompact = statsData.getCompact();
                actionListener = statsData.getActionListener();
            } else {
                actionListener = null;
                moreClickListener = null;
                statsDataCompact = false;
            }
            if (statsDataDirty != 0L) {
                if (statsDataCompact) {
                    dirtyFlags |= 0x400L | 0x10000L | 0x100000L | 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x8000L | 0x80000L | 0x200000L | 0x2000000L;
                }
            }
            // Compact mode gives all five reply avatars the transparent circle background,
            // otherwise the white one; each drawable is loaded from its own view's context.
            avatarSecondBackground = AppCompatResources.getDrawable(avatarSecond.getContext(),
                    statsDataCompact ? R.drawable.comment_transparent_circle_bg : R.drawable.buzz_white_circle_bg);
            avatarFifthBackground = AppCompatResources.getDrawable(avatarFifth.getContext(),
                    statsDataCompact ? R.drawable.comment_transparent_circle_bg : R.drawable.buzz_white_circle_bg);
            avatarFourthBackground = statsDataCompact
                    ? AppCompatResources.getDrawable(avatarFourth.getContext(), R.drawable.comment_transparent_circle_bg)
                    : AppCompatResources.getDrawable(avatarFourth.getContext(), R.drawable.buzz_white_circle_bg);
            avatarThirdBackground = statsDataCompact
                    ? AppCompatResources.getDrawable(avatarThird.getContext(), R.drawable.comment_transparent_circle_bg)
                    : AppCompatResources.getDrawable(avatarThird.getContext(), R.drawable.buzz_white_circle_bg);
            avatarFirstBackground = AppCompatResources.getDrawable(avatarFirst.getContext(),
                    statsDataCompact ? R.drawable.comment_transparent_circle_bg : R.drawable.buzz_white_circle_bg);
        } else {
            // These stay null when statsData is not dirty; they are applied only under the same
            // 0x50 check, so these nulls never reach the views.
            actionListener = null;
            avatarThirdBackground = null;
            avatarFirstBackground = null;
            avatarSecondBackground = null;
            avatarFifthBackground = null;
            avatarFourthBackground = null;
            moreClickListener = null;
        }

        boolean hasSecondaryText;
        boolean showThird;
        boolean hasReplies;
        boolean hasExtra;
        boolean expanded;
        boolean showFirst;
        String primaryText;
        boolean showSecond;
        List replies;
        String secondaryText;
        String likeCountText;
        boolean showFifth;
        boolean showFourth;
        // 0x6b covers the like counter, expanded, replies, userData and full invalidate; inside,
        // each value is recomputed only for its own submask.
        if ((dirtyFlags & 0x6bL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableInt commentLikeCount;
                if (userData != null) {
                    commentLikeCount = userData.getCommentLikeCount();
                } else {
                    commentLikeCount = null;
                }
                // Points observation slot 0 at the current counter, so a later change to it marks
                // bit 0x1; a null counter empties the slot.
                updateRegistration(0, commentLikeCount);
                int likeCount;
                if (commentLikeCount != null) {
                    likeCount = commentLikeCount.get();
                } else {
                    likeCount = 0;
                }
                // Without a counter the count is 0. The count selects the locale's plural form of
                // comment_detail_like_with_param, and the formatted number fills its argument.
                String formattedLikeCount = NumberFormatter.format(likeCount);
                likeCountText = likeCountView.getResources().getQuantityString(
                        R.plurals.comment_detail_like_with_param, likeCount, formattedLikeCount);
            } else {
                likeCountText = null;
            }

            if ((dirtyFlags & 0x60L) != 0L) {
                if (userData != null) {
                    hasExtra = userData.getHasExtra();
                    primaryText = userData.getPrimaryText();
                    secondaryText = userData.getSecondaryText();
                } else {
                    primaryText = null;
                    secondaryText = null;
                    hasExtra = false;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so both give false
                // here.
                hasSecondaryText = !TextUtils.isEmpty(secondaryText);
            } else {
                primaryText = null;
                secondaryText = null;
                hasSecondaryText = false;
                hasExtra = false;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData expandedData;
                if (userData != null) {
                    expandedData = userData.getExpanded();
                } else {
                    expandedData = null;
                }
                // Observes the expanded LiveData in slot 1; safeUnbox turns a null value, or a
                // missing LiveData, into false.
                updateLiveDataRegistration(1, expandedData);
                expanded = ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
            } else {
                expanded = false;
            }

            // 0x68 covers replies (0x8), userData (0x20) and full invalidate (0x40).
            long repliesFlags = dirtyFlags & 0x68L;
            if (repliesFlags != 0L) {
                LiveData repliesData;
                if (userData != null) {
                    repliesData = userData.getReplies();
                } else {
                    repliesData = null;
                }
                // Observes replies in slot 3; a null list counts as zero replies.
                updateLiveDataRegistration(3, repliesData);
                if (repliesData != null) {
                    replies = (List) repliesData.getValue();
                } else {
                    replies = null;
                }
                int replyCount;
                if (replies != null) {
                    replyCount = replies.size();
                } else {
                    replyCount = 0;
                }
                // Each avatar shows once the list reaches its position: with 3 replies showFirst,
                // showSecond and showThird are true while showFourth and showFifth are false.
                // hasReplies always equals showFirst.
                showFifth = replyCount > 4;
                showFirst = replyCount > 0;
                showSecond = replyCount > 1;
                showThird = replyCount > 2;
                showFourth = replyCount > 3;
                hasReplies = replyCount >= 1;
                // Sets one bit per avatar for its true or false case. The true bits (0x40000,
                // 0x1000000, 0x4000, 0x1000, 0x100) gate the list reads below, so get(i) runs only
                // when the list has more than i elements.
                if (repliesFlags != 0L) {
                    dirtyFlags |= showFifth ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= showFirst ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= showSecond ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= showThird ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= showFourth ? 0x1000L : 0x800L;
                }
            } else {
                replies = null;
                showFourth = false;
                showThird = false;
                showFifth = false;
                showFirst = false;
                showSecond = false;
                hasReplies = false;
            }
        } else {
            replies = null;
            likeCountText = null;
            primaryText = null;
            showFourth = false;
            showThird = false;
            showFifth = false;
            showFirst = false;
            showSecond = false;
            hasExtra = false;
            secondaryText = null;
            hasSecondaryText = false;
            expanded = false;
            hasReplies = false;
        }

        // profile image urls of the first five replies, read only when that avatar is shown
        String firstReplyImageUrl = null;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Runs only when showFirst was true in this pass; a null element leaves the URL null.
            UserInfo2 reply = replies != null ? (UserInfo2) replies.get(0) : null;
            if (reply != null) {
                firstReplyImageUrl = reply.getUserProfileImageUrl();
            }
        }
        String fifthReplyImageUrl = null;
        if ((dirtyFlags & 0x100L) != 0L) {
            UserInfo2 reply = replies != null ? (UserInfo2) replies.get(4) : null;
            if (reply != null) {
                fifthReplyImageUrl = reply.getUserProfileImageUrl();
            }
        }
        String fourthReplyImageUrl = null;
        if ((dirtyFlags & 0x1000L) != 0L) {
            UserInfo2 reply = replies != null ? (UserInfo2) replies.get(3) : null;
            if (reply != null) {
                fourthReplyImageUrl = reply.getUserProfileImageUrl();
            }
        }
        String thirdReplyImageUrl = null;
        if ((dirtyFlags & 0x4000L) != 0L) {
            UserInfo2 reply = replies != null ? (UserInfo2) replies.get(2) : null;
            if (reply != null) {
                thirdReplyImageUrl = reply.getUserProfileImageUrl();
            }
        }
        String secondReplyImageUrl = null;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            UserInfo2 reply = replies != null ? (UserInfo2) replies.get(1) : null;
            if (reply != null) {
                secondReplyImageUrl = reply.getUserProfileImageUrl();
            }
        }

        long repliesDirty = dirtyFlags & 0x68L;
        String fifthAvatarUrl;
        String secondAvatarUrl;
        String firstAvatarUrl;
        String fourthAvatarUrl;
        String thirdAvatarUrl;
        // A URL is kept only for a shown avatar, so hidden avatars get null.
        if (repliesDirty != 0L) {
            fifthAvatarUrl = showFifth ? fifthReplyImageUrl : null;
            secondAvatarUrl = showSecond ? secondReplyImageUrl : null;
            firstAvatarUrl = !showFirst ? null : firstReplyImageUrl;
            fourthAvatarUrl = !showFourth ? null : fourthReplyImageUrl;
            thirdAvatarUrl = !showThird ? null : thirdReplyImageUrl;
        } else {
            firstAvatarUrl = null;
            secondAvatarUrl = null;
            thirdAvatarUrl = null;
            fourthAvatarUrl = null;
            fifthAvatarUrl = null;
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0L) {
            // Bit 0x40 comes only from invalidateAll, so the click callback is installed once per
            // full invalidate.
            this.root.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // hasExtra drives root's visibility, and hasSecondaryText drives avatarView's.
            this.root.setVisibility(VisibilityUtils.toVisibility(hasExtra));
            this.avatarView.setVisibility(VisibilityUtils.toVisibility(hasSecondaryText));
            // avatarView's image is bound from secondaryText, with every other option left at
            // null, false or zero.
            ImageBinder2.bindImage(this.avatarView, secondaryText, null, null, false, false, false, null, 0, 0.0f, false, false, null, 0, 0);
            TextViewBindingAdapter.setText(this.title, primaryText);
            // The included binding gets the same userData; it takes effect when executeBindingsOn
            // runs at the end.
            this.shadowBinding.setItemModel(userData);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewBindingAdapter.setBackground(this.avatarFirst, avatarFirstBackground);
            ViewBindingAdapter.setBackground(this.avatarSecond, avatarSecondBackground);
            ViewBindingAdapter.setBackground(this.avatarThird, avatarThirdBackground);
            ViewBindingAdapter.setBackground(this.avatarFourth, avatarFourthBackground);
            ViewBindingAdapter.setBackground(this.avatarFifth, avatarFifthBackground);
            // The included binding's listener and container's click listener come from the stats
            // holder, so both are null when it is null.
            this.shadowBinding.setListener(actionListener);
            this.container.setOnClickListener(moreClickListener);
        }
        // Reply-dependent views are written together: container follows showFirst, and
        // likeCountView and tagIcon follow hasReplies, which is the same condition.
        if (repliesDirty != 0L) {
            this.avatarFirst.setVisibility(VisibilityUtils.toVisibility(showFirst));
            this.avatarFirst.setAvatarUrl(firstAvatarUrl);
            this.avatarSecond.setVisibility(VisibilityUtils.toVisibility(showSecond));
            this.avatarSecond.setAvatarUrl(secondAvatarUrl);
            this.avatarThird.setVisibility(VisibilityUtils.toVisibility(showThird));
            this.avatarThird.setAvatarUrl(thirdAvatarUrl);
            this.avatarFourth.setVisibility(VisibilityUtils.toVisibility(showFourth));
            this.avatarFourth.setAvatarUrl(fourthAvatarUrl);
            this.avatarFifth.setVisibility(VisibilityUtils.toVisibility(showFifth));
            this.avatarFifth.setAvatarUrl(fifthAvatarUrl);
            this.container.setVisibility(VisibilityUtils.toVisibility(showFirst));
            this.likeCountView.setVisibility(VisibilityUtils.toVisibility(hasReplies));
            this.tagIcon.setVisibility(VisibilityUtils.toVisibility(hasReplies));
        }
        // badgeView's visibility follows expanded, and likeCountView's text below is rewritten
        // only when userData or the counter changed.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.badgeView.setVisibility(VisibilityUtils.toVisibility(expanded));
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.likeCountView, likeCountText);
        }
        // Runs the included binding's pending work last, so it sees the model and listener set
        // above in this pass.
        ViewDataBinding.executeBindingsOn(shadowBinding);
    }

    /**
     * Click entry for clickCallback. sourceId is not checked, and 1 is the only id created here.
     * It reads statsData once and forwards the click only when a holder is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // statsData
        CommentMainItem.CommentItemViewHolder statsData = this.statsData;
        // statsData != null
        boolean statsDataJavaLangObjectNull = false;



        statsDataJavaLangObjectNull = (statsData) != (null);
        if (statsDataJavaLangObjectNull) {




            statsData.notifyItemClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData.commentLikeCount
        flag 1 (0x2L): userData.expanded
        flag 2 (0x4L): shareOut
        flag 3 (0x8L): userData.replies
        flag 4 (0x10L): statsData
        flag 5 (0x20L): userData
        flag 6 (0x40L): null
        flags 7-8 (0x80L, 0x100L): replies.size() > 4 false / true
        flags 9-10, 15-16, 19-20, 21-22, 25-26: statsData.compact false / true
        flags 11-12 (0x800L, 0x1000L): replies.size() > 3 false / true
        flags 13-14 (0x2000L, 0x4000L): replies.size() > 2 false / true
        flags 17-18 (0x20000L, 0x40000L): replies.size() > 0 false / true
        flags 23-24 (0x800000L, 0x1000000L): replies.size() > 1 false / true
    flag mapping end*/
}
