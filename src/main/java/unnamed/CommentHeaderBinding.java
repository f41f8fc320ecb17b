/*
 * Data binding for a comment header row. From a view holder and an item data object it fills a
 * label strip, up to five avatars, a like count with its icon, a divider and an included comment
 * item. Setters and observer callbacks set bits in mDirtyFlags under the object's lock.
 * executeBindings copies and clears those bits, recomputes only the values whose mask bits are
 * set, pushes them to the views and runs the included binding last. Bits 1, 2, 4 and 8 come from
 * observed fields, 0x10 and 0x20 from the two variables, and 0x40 from invalidateAll.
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

public class CommentHeaderBinding extends CommentListItemBinding implements OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: 14 binding slots, with the one include registered in the static
     * block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImpressionConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeIcon;
    /**
     * Generated listener with source id 1. It is attached to labelLayout during binding and routes
     * clicks back to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener labelClickListener;

    public CommentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the tagged views and the include under root into a 14-element array whose fixed
        // indices the other constructor relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CommentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, matching ids 0 to 3 in onFieldChange.
        // Array indices 1 to 6, 9 to 11 and 13 fill the parent's view fields.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[9], (ShapeableImageView) bindings[11], (TextView) bindings[10], (BuzzNormalUserAvatarView) bindings[2], (BuzzNormalUserAvatarView) bindings[3], (BuzzNormalUserAvatarView) bindings[4], (BuzzNormalUserAvatarView) bindings[5], (BuzzNormalUserAvatarView) bindings[6], (CommentItemLayout) bindings[13], (LinearLayout) bindings[1]);
        // Clears the binding tags that mapBindings used to find these views, once the views are
        // captured.
        this.labelLayout.setTag(null);
        this.labelIcon.setTag(null);
        this.labelText.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.avatar3.setTag(null);
        this.avatar4.setTag(null);
        this.avatar5.setTag(null);
        // Makes this binding the container of the included comment item, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.commentItem);
        this.avatarContainer.setTag(null);
        // Slots 0, 7, 8 and 12 are owned by this class, not the parent.
        this.rootLayout = (ImpressionConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[12];
        this.dividerView.setTag(null);
        this.likeCountText = (TextView) bindings[7];
        this.likeCountText.setTag(null);
        this.likeIcon = (ImageView) bindings[8];
        this.likeIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        this.labelClickListener = new OnClickListener(this, 1);
        // Sets flag 0x40, which every mask in executeBindings contains, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CommentMainItem.CommentItemViewHolder itemViewHolder = this.itemViewHolder;
        if ((itemViewHolder != null ? 1 : 0) != 0) {
            itemViewHolder.notifyItemClick();
        }
    }

    @Override
    public void setItemData(@Nullable CommentMainItem.CommentItemData itemData) {
        this.itemData = itemData;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock. A change that arrives during this pass sets fresh bits
        // and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentMainItem.CommentItemViewHolder itemViewHolder = this.itemViewHolder;
        CommentMainItem.CommentItemData itemData = this.itemData;
        // 0x50 is the view holder bit or invalidateAll. Only then are the listeners and avatar
        // backgrounds recomputed.
        long viewHolderDirty = dirtyFlags & 0x50L;
        CommentActionListener actionListener;
        Drawable avatar2Background;
        Drawable avatar5Background;
        Drawable avatar4Background;
        Drawable avatar3Background;
        Drawable avatar1Background;
        View.OnClickListener avatarsClickListener;
        if (viewHolderDirty != 0L) {
            boolean transparentStyle;
            // Without a holder, the avatars get the non-compact white background and both
            // listeners are cleared to null.
            if (itemViewHolder != null) {
                avatarsClickListener = itemViewHolder.getMoreClickListener();
                transparentStyle = itemViewHolder.getCompact();
                actionListener = itemViewHolder.getActionListener();
            } else {
                actionListener = null;
                avatarsClickListener = null;
                transparentStyle = false;
            }
            if (viewHolderDirty != 0L) {
                long styleFlags;
                long extraFlag;
                // Records in the local flag copy which background branch was taken, the same way
                // the reply-list block records its size branches.
                if (transparentStyle) {
                    styleFlags = dirtyFlags | 0x400L | 0x10000L | 0x100000L | 0x400000L;
                    extraFlag = 67108864L;
                } else {
                    styleFlags = dirtyFlags | 0x200L | 0x8000L | 0x80000L | 0x200000L;
                    extraFlag = 33554432L;
                }
                dirtyFlags = styleFlags | extraFlag;
            }
            // A compact holder gives every avatar the transparent circle background. Otherwise
            // each avatar gets the white circle.
            avatar2Background = AppCompatResources.getDrawable(this.avatar2.getContext(),
                    transparentStyle ? R.drawable.comment_transparent_circle_bg : R.drawable.buzz_white_circle_bg);
            avatar5Background = AppCompatResources.getDrawable(this.avatar5.getContext(),
                    transparentStyle ? R.drawable.comment_transparent_circle_bg : R.drawable.buzz_white_circle_bg);
            avatar4Background = transparentStyle ? AppCompatResources.getDrawable(this.avatar4.getContext(), R.drawable.comment_transparent_circle_bg)
                    : AppCompatResources.getDrawable(this.avatar4.getContext(), R.drawable.buzz_white_circle_bg);
            avatar3Background = transparentStyle ? AppCompatResources.getDrawable(this.avatar3.getContext(), R.drawable.comment_transparent_circle_bg)
                    : AppCompatResources.getDrawable(this.avatar3.getContext(), R.drawable.buzz_white_circle_bg);
            avatar1Background = AppCompatResources.getDrawable(this.avatar1.getContext(),
                    transparentStyle ? R.drawable.comment_transparent_circle_bg : R.drawable.buzz_white_circle_bg);
        } else {
            actionListener = null;
            avatar3Background = null;
            avatar1Background = null;
            avatar2Background = null;
            avatar5Background = null;
            avatar4Background = null;
            avatarsClickListener = null;
        }
        boolean labelIconVisible;
        boolean hasThree;
        boolean hasLikes;
        boolean labelVisible;
        boolean dividerVisible;
        boolean hasOne;
        String labelString;
        boolean hasTwo;
        List likeUsers;
        String labelIconUrl;
        String likeCountString;
        boolean hasFive;
        boolean hasFour;
        // 0x6b covers every bit that feeds an itemData-derived value: observed fields 1, 2 and 8,
        // plus 0x20 and 0x40.
        if ((0x6bL & dirtyFlags) != 0L) {
            // 0x61 covers a like-count change, a replaced itemData or a full invalidate.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableInt commentLikeCount;
                if (itemData != null) {
                    commentLikeCount = itemData.getCommentLikeCount();
                } else {
                    commentLikeCount = null;
                }
                // Re-registers the like-count observer under local id 0, so a later change reaches
                // onChangeLikeCount and sets bit 1. With null itemData no observer remains and the
                // count falls back to 0.
                updateRegistration(0, commentLikeCount);
                int likeCount;
                if (commentLikeCount != null) {
                    likeCount = commentLikeCount.get();
                } else {
                    likeCount = 0;
                }
                String formattedCount = NumberFormatter.format(likeCount);
                // The raw count picks the plural form and the formatted string fills the
                // placeholder. For example, a count of 1 selects the resource's singular form.
                likeCountString = this.likeCountText.getResources().getQuantityString(R.plurals.comment_detail_like_with_param, likeCount, formattedCount);
            } else {
                likeCountString = null;
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                if (itemData != null) {
                    // The label strip uses getHasExtra for visibility, getPrimaryText for its text
                    // and getSecondaryText for the icon.
                    labelVisible = itemData.getHasExtra();
                    labelString = itemData.getPrimaryText();
                    labelIconUrl = itemData.getSecondaryText();
                } else {
                    labelString = null;
                    labelIconUrl = null;
                    labelVisible = false;
                }
                // The icon shows only when the secondary text is non-empty. The same string is
                // passed as the image to load.
                labelIconVisible = !TextUtils.isEmpty(labelIconUrl);
            } else {
                labelString = null;
                labelIconUrl = null;
                labelIconVisible = false;
                labelVisible = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData showDivider;
                if (itemData != null) {
                    showDivider = itemData.getExpanded();
                } else {
                    showDivider = null;
                }
                // Local id 1. LiveData registrations deliver updates only once a lifecycle owner
                // is set through setLifecycleOwner.
                updateLiveDataRegistration(1, showDivider);
                // safeUnbox turns a null holder or an unset value into false, so the divider stays
                // hidden until getExpanded holds true.
                if (ViewDataBinding.safeUnbox(showDivider != null ? (Boolean) showDivider.getValue() : null)) {
                    dividerVisible = true;
                } else {
                    dividerVisible = false;
                }
            } else {
                dividerVisible = false;
            }
            long likeUsersDirty = dirtyFlags & 0x68L;
            if (likeUsersDirty != 0L) {
                LiveData likeUsersData;
                if (itemData != null) {
                    likeUsersData = itemData.getReplies();
                } else {
                    likeUsersData = null;
                }
                // Local id 3: a change to the getReplies list sets bit 8 and re-runs this block.
                updateLiveDataRegistration(3, likeUsersData);
                if (likeUsersData != null) {
                    likeUsers = (List) likeUsersData.getValue();
                } else {
                    likeUsers = null;
                }
                int size;
                if (likeUsers != null) {
                    size = likeUsers.size();
                } else {
                    size = 0;
                }
                // Each hasN is true when at least N entries exist. For a list of 3, hasOne, hasTwo
                // and hasThree are true, and hasFour and hasFive are false.
                if (size > 4) {
                    hasFive = true;
                } else {
                    hasFive = false;
                }
                if (size > 0) {
                    hasOne = true;
                } else {
                    hasOne = false;
                }
                if (size > 1) {
                    hasTwo = true;
                } else {
                    hasTwo = false;
                }
                if (size > 2) {
                    hasThree = true;
                } else {
                    hasThree = false;
                }
                if (size > 3) {
                    hasFour = true;
                } else {
                    hasFour = false;
                }
                // hasLikes is the same test as hasOne, so the like count and icon show exactly
                // when at least one entry exists.
                hasLikes = size >= 1;
                // Branch bits above 0x68 record which hasN cases hold, so the lookups below read
                // only indices inside the list. With 3 entries, bits 0x40000, 0x1000000 and 0x4000
                // are set, and get(3) and get(4) are never called.
                if (likeUsersDirty != 0L) {
                    if (hasFive) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (hasOne) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (hasTwo) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (hasThree) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (hasFour) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                likeUsers = null;
                hasFour = false;
                hasThree = false;
                hasFive = false;
                hasOne = false;
                hasTwo = false;
                hasLikes = false;
            }
        } else {
            likeUsers = null;
            likeCountString = null;
            labelString = null;
            hasFour = false;
            hasThree = false;
            hasFive = false;
            hasOne = false;
            hasTwo = false;
            labelVisible = false;
            labelIconUrl = null;
            labelIconVisible = false;
            dividerVisible = false;
            hasLikes = false;
        }
        String avatarUrl1;
        // Reads entry 0 only when hasOne set bit 0x40000. A null entry yields a null URL.
        if ((dirtyFlags & 0x40000L) != 0L) {
            UserInfo2 user;
            if (likeUsers != null) {
                user = (UserInfo2) likeUsers.get(0);
            } else {
                user = null;
            }
            if (user != null) {
                avatarUrl1 = user.getUserProfileImageUrl();
            } else {
                avatarUrl1 = null;
            }
        } else {
            avatarUrl1 = null;
        }
        String avatarUrl5;
        // Entry 4 is guarded by the hasFive bit 0x100. The blocks below guard entries 3, 2 and 1
        // with 0x1000, 0x4000 and 0x1000000 in the same way.
        if ((dirtyFlags & 0x100L) != 0L) {
            UserInfo2 user;
            if (likeUsers != null) {
                user = (UserInfo2) likeUsers.get(4);
            } else {
                user = null;
            }
            if (user != null) {
                avatarUrl5 = user.getUserProfileImageUrl();
            } else {
                avatarUrl5 = null;
            }
        } else {
            avatarUrl5 = null;
        }
        String avatarUrl4;
        if ((dirtyFlags & 0x1000L) != 0L) {
            UserInfo2 user;
            if (likeUsers != null) {
                user = (UserInfo2) likeUsers.get(3);
            } else {
                user = null;
            }
            if (user != null) {
                avatarUrl4 = user.getUserProfileImageUrl();
            } else {
                avatarUrl4 = null;
            }
        } else {
            avatarUrl4 = null;
        }
        String avatarUrl3;
        if ((dirtyFlags & 0x4000L) != 0L) {
            UserInfo2 user;
            if (likeUsers != null) {
                user = (UserInfo2) likeUsers.get(2);
            } else {
                user = null;
            }
            if (user != null) {
                avatarUrl3 = user.getUserProfileImageUrl();
            } else {
                avatarUrl3 = null;
            }
        } else {
            avatarUrl3 = null;
        }
        String avatarUrl2;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            UserInfo2 user;
            if (likeUsers != null) {
                user = (UserInfo2) likeUsers.get(1);
            } else {
                user = null;
            }
            if (user != null) {
                avatarUrl2 = user.getUserProfileImageUrl();
            } else {
                avatarUrl2 = null;
            }
        } else {
            avatarUrl2 = null;
        }
        // Equal to likeUsersDirty, because none of the branch bits added above lie inside 0x68.
        long avatarsDirty = dirtyFlags & 0x68L;
        String shownUrl5;
        String shownUrl2;
        String shownUrl1;
        String shownUrl4;
        String shownUrl3;
        if (avatarsDirty != 0L) {
            // Each URL is passed on only together with its hasN flag, so hidden slots receive
            // null.
            shownUrl5 = hasFive ? avatarUrl5 : null;
            shownUrl2 = hasTwo ? avatarUrl2 : null;
            shownUrl1 = !hasOne ? null : avatarUrl1;
            shownUrl4 = !hasFour ? null : avatarUrl4;
            shownUrl3 = !hasThree ? null : avatarUrl3;
        } else {
            shownUrl1 = null;
            shownUrl2 = null;
            shownUrl3 = null;
            shownUrl4 = null;
            shownUrl5 = null;
        }
        // 0x40 is set only by invalidateAll, so the label listener is attached on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.labelLayout.setOnClickListener(this.labelClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.labelLayout.setVisibility(VisibilityUtils.toVisibility(labelVisible));
            this.labelIcon.setVisibility(VisibilityUtils.toVisibility(labelIconVisible));
            // Loads the secondary text into labelIcon. When that text is empty the icon has just
            // been set hidden by the line above.
            ImageBinder2.loadImage(this.labelIcon, labelIconUrl, null, null, false, false, false, null, 0, 0.0F, false, false, null, 0, 0);
            TextViewBindingAdapter.setText(this.labelText, labelString);
            // Forwards the same item data to the included comment item whenever itemData changes
            // or everything is invalidated.
            this.commentItem.setItem(itemData);
        }
        // Holder-dependent values: the avatar backgrounds, the included item's action listener and
        // the avatar container's click listener.
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewBindingAdapter.setBackground(this.avatar1, avatar1Background);
            ViewBindingAdapter.setBackground(this.avatar2, avatar2Background);
            ViewBindingAdapter.setBackground(this.avatar3, avatar3Background);
            ViewBindingAdapter.setBackground(this.avatar4, avatar4Background);
            ViewBindingAdapter.setBackground(this.avatar5, avatar5Background);
            this.commentItem.setListener(actionListener);
            this.avatarContainer.setOnClickListener(avatarsClickListener);
        }
        // avatarContainer follows hasOne, and the like count and icon follow hasLikes. All of them
        // hide for a null or empty reply list.
        if (avatarsDirty != 0L) {
            this.avatar1.setVisibility(VisibilityUtils.toVisibility(hasOne));
            this.avatar1.setAvatarUrl(shownUrl1);
            this.avatar2.setVisibility(VisibilityUtils.toVisibility(hasTwo));
            this.avatar2.setAvatarUrl(shownUrl2);
            this.avatar3.setVisibility(VisibilityUtils.toVisibility(hasThree));
            this.avatar3.setAvatarUrl(shownUrl3);
            this.avatar4.setVisibility(VisibilityUtils.toVisibility(hasFour));
            this.avatar4.setAvatarUrl(shownUrl4);
            this.avatar5.setVisibility(VisibilityUtils.toVisibility(hasFive));
            this.avatar5.setAvatarUrl(shownUrl5);
            this.avatarContainer.setVisibility(VisibilityUtils.toVisibility(hasOne));
            this.likeCountText.setVisibility(VisibilityUtils.toVisibility(hasLikes));
            this.likeIcon.setVisibility(VisibilityUtils.toVisibility(hasLikes));
        }
        // 0x62 re-applies the divider when the expanded LiveData changes, itemData is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.dividerView.setVisibility(VisibilityUtils.toVisibility(dividerVisible));
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
        }
        // Runs the included binding's own pending work last, after setItem and setListener have
        // been applied to it.
        ViewDataBinding.executeBindingsOn(this.commentItem);
    }

    @Override
    public void setItemViewHolder(@Nullable CommentMainItem.CommentItemViewHolder itemViewHolder) {
        this.itemViewHolder = itemViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemViewHolder);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.commentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.commentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLikeCount((ObservableInt) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeShowDivider((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCommentItem((CommentItemLayout) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeLikeUsers((MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemViewHolder == variableId) {
            setItemViewHolder((CommentMainItem.CommentItemViewHolder) variable);
        } else if (BR.itemData != variableId) {
            return false;
        } else {
            setItemData((CommentMainItem.CommentItemData) variable);
        }
        return true;
    }

    /**
     * Bit 1 re-runs the like-count text in executeBindings.
     */
    public final boolean onChangeLikeCount(ObservableInt observableInt, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 2 re-evaluates divider visibility.
     */
    public final boolean onChangeShowDivider(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 4 matches no mask in executeBindings. It only causes a pass whose last step runs the
     * included binding, and it makes hasPendingBindings report pending work.
     */
    public final boolean onChangeCommentItem(CommentItemLayout commentItemLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 8 re-runs the avatar block and the like visibility.
     */
    public final boolean onChangeLikeUsers(MutableLiveData<List<UserInfo2>> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    static {
        // The root, slot 0, includes comment_list_item_v2 into binding slot 13, which becomes
        // commentItem.
        sIncludes.setIncludes(0, new String[]{"comment_list_item_v2"}, new int[]{13}, new int[]{R.layout.comment_list_item_v2});
        // Null, so mapBindings maps no views by id.
        sViewsWithIds = null;
    }
}
