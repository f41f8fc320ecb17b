/*
 * Binds one subscribed-user list row: a SubscribeUserItem supplies the avatar, badge, name,
 * subtitle and follow state, and a SubscribeViewHolder supplies the click handlers for the row and
 * the follow button. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views whose bits are set. The item's self and following ObservableBooleans are registered again
 * on each relevant pass under local ids 0 and 1, so their changes come back through onFieldChange.
 * Two listener objects are cached and pointed at the current holder instead of being recreated on
 * every bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.home.impl.R;

public class FollowUserBinding extends SubscribeListItemBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views, and the
     * six views are found by their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BuzzNormalUserAvatarView avatarView;
    @NonNull
    public final ShimmerVipBadgeView vipBadgeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView signatureView;
    @NonNull
    public final BuzzFollowButton followButton;
    // cached click listeners
    public AvatarClickListener secondClickListener;
    /**
     * Each listener is created on first use and reused on every later bind; only the holder it
     * forwards to changes.
     */
    public FollowClickListener firstClickListener;

    // listener utils
    private FollowClickListener getAndroidViewViewOnClickListenerImpl(SubscribeListAdapter.SubscribeViewHolder value) {
        FollowClickListener listener = firstClickListener;
        if (listener == null) {
            listener = new FollowClickListener();
            firstClickListener = listener;
        }
        // setListener returns null for a null holder, so the view then gets no click handler at
        // all.
        return listener.setListener(value);
    }

    private AvatarClickListener getAndroidViewViewOnClickListenerImpl1(SubscribeListAdapter.SubscribeViewHolder value) {
        AvatarClickListener listener = secondClickListener;
        if (listener == null) {
            listener = new AvatarClickListener();
            secondClickListener = listener;
        }
        // Same caching as the follow listener: the one avatar listener instance is retargeted, and
        // a null holder yields null.
        return listener.setListener(value);
    }
    /**
     * Bit map: 0x1 self changed, 0x2 following changed, 0x4 item set, 0x8 state set, 0x10 full
     * rebind. It starts at -1 (all bits) until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public FollowUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the root, and their order in the array fixes the indices cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FollowUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching ids 0 (self) and 1 (following) in
        // onFieldChange.
        super(bindingComponent, root, 2
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags carry the markers read by mapBindings and are cleared once each view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.avatarView = (BuzzNormalUserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.vipBadgeView = (ShimmerVipBadgeView) bindings[2];
        this.vipBadgeView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.signatureView = (TextView) bindings[4];
        this.signatureView.setTag(null);
        this.followButton = (BuzzFollowButton) bindings[5];
        this.followButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is inside every mask tested in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two layout variables are accepted. An unknown id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.subscribeItem == variableId) {
            setSubscribeItem((SubscribeListAdapter.SubscribeUserItem) variable);
        }
        else if (BR.subscribeState == variableId) {
            setSubscribeState((SubscribeListAdapter.SubscribeViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeItem(@Nullable SubscribeListAdapter.SubscribeUserItem SubscribeItem) {
        this.subscribeItem = SubscribeItem;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new item refreshes the texts, avatar,
            // badge, subtitle visibility and the follow button, but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscribeItem);
        super.requestRebind();
    }
    @Override
    public void setSubscribeState(@Nullable SubscribeListAdapter.SubscribeViewHolder SubscribeState) {
        this.subscribeState = SubscribeState;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so a new holder rebinds just the two click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscribeState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the item's self flag and 1
        // for its following flag. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onSelfChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onFollowingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelfChanged(ObservableBoolean Self, int fieldId) {
        // An observable field notifies its change as _all; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 reaches only the 0x15 block, so a self change touches just the follow
                // button's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowingChanged(ObservableBoolean Following, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 reaches only the 0x16 blocks: the follow button's checked state and
                // label.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when subscribeItem is null: null texts and avatar URL,
        // unchecked follow label, and toVisibility(true) for both the subtitle and the follow
        // button.
        int subscribeItemSubtitleVisibility = 0;
        java.lang.String subscribeItemName = null;
        java.lang.String subscribeItemSubtitle = null;
        ObservableBoolean subscribeItemFollowing = null;
        java.lang.String FollowButtonAndroidStringSubscribeFollowingFollowButtonAndroidStringSubscribeFollow = null;
        java.lang.String subscribeItemAvatarUrl = null;
        SubscribeListAdapter.SubscribeViewHolder subscribeState = this.subscribeState;
        java.lang.String subscribeItemUserAuthName = null;
        ObservableBoolean subscribeItemSelf = null;
        SubscribeListAdapter.SubscribeUserItem subscribeItem = this.subscribeItem;
        boolean subscribeItemHasSubtitle = false;
        int FollowButtonVisibility = 0;
        boolean subscribeItemSelfGet = false;
        boolean subscribeItemFollowingGet1 = false;
        int subscribeItemFollowingFollowButtonAndroidStringSubscribeFollowingFollowButtonAndroidStringSubscribeFollow = 0;

        // 0x17 covers every bit that feeds item-derived values, so a pass triggered only by 0x8
        // skips straight to the listeners.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                    if (subscribeItem != null) {
                        // read subscribeItem.subtitle
                        subscribeItemSubtitle = subscribeItem.getSubtitle();
                        // read subscribeItem.userAuthName
                        subscribeItemUserAuthName = subscribeItem.getUserAuthName();
                        // read subscribeItem.avatarUrl
                        subscribeItemAvatarUrl = subscribeItem.getAvatarUrl();
                        // read subscribeItem.name
                        subscribeItemName = subscribeItem.getName();
                    }

                    // read subscribeItem.subtitle != null
                    boolean subscribeItemSubtitleIsEmptyJavaLangObjectNull = (subscribeItemSubtitle) != (null);
                    // read subscribeItem.subtitle != null ? subscribeItem.subtitle.equals("") : false
                    boolean subscribeItemSubtitleIsEmptyJavaLangObjectNullSubscribeItemSubtitleEqualsJava = false;

                    // Trace: "" gives hasSubtitle false and "Hi" gives true. A null subtitle skips
                    // equals and also gives true.
                    if (subscribeItemSubtitleIsEmptyJavaLangObjectNull) {
                            // read subscribeItem.subtitle.equals("")
                            subscribeItemSubtitleIsEmptyJavaLangObjectNullSubscribeItemSubtitleEqualsJava = (subscribeItemSubtitle).equals("");
                    }
                // read !(subscribeItem.subtitle != null ? subscribeItem.subtitle.equals("") : false)
                subscribeItemHasSubtitle = !(subscribeItemSubtitleIsEmptyJavaLangObjectNullSubscribeItemSubtitleEqualsJava);
                // read VisibilityUtils.toVisibility(!(subscribeItem.subtitle != null ? subscribeItem.subtitle.equals("") : false))
                subscribeItemSubtitleVisibility = VisibilityUtils.toVisibility(subscribeItemHasSubtitle);
            }
            // The self flag is negated: self true sends false to toVisibility, while self false or
            // a null self sends true.
            if ((dirtyFlags & 0x15L) != 0) {

                // read subscribeItem.self != null ? subscribeItem.self.get() : false
                subscribeItemSelfGet = false;

                if (subscribeItem != null) {
                    // read subscribeItem.self
                    subscribeItemSelf = subscribeItem.isSelf();
                }
                // This runs on every pass that reads the item and replaces whatever was registered
                // under id 0, so the current item's self flag is the one that sets bit 0x1.
                updateRegistration(0, subscribeItemSelf);

                if (subscribeItemSelf != null) {
                    // read subscribeItem.self.get()
                    subscribeItemSelfGet = subscribeItemSelf.get();
                }
                // read !(subscribeItem.self != null ? subscribeItem.self.get() : false)
                subscribeItemSelfGet = !(subscribeItemSelfGet);
                // read VisibilityUtils.toVisibility(!(subscribeItem.self != null ? subscribeItem.self.get() : false))
                FollowButtonVisibility = VisibilityUtils.toVisibility(subscribeItemSelfGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (subscribeItem != null) {
                    // read subscribeItem.following
                    subscribeItemFollowing = subscribeItem.isFollowing();
                }
                // Same for id 1: changes to the current item's following flag come back as bit
                // 0x2.
                updateRegistration(1, subscribeItemFollowing);

                if (subscribeItemFollowing != null) {
                    // read subscribeItem.following.get()
                    subscribeItemFollowingGet1 = subscribeItemFollowing.get();
                }
                // Records the branch in bits 0x40 (following) or 0x20 (not following) of the local
                // copy only; mDirtyFlags is untouched.
                if((dirtyFlags & 0x16L) != 0) {
                    if(subscribeItemFollowingGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read subscribeItem.following.get() ? @string/subscribe_following : @string/subscribe_follow
                subscribeItemFollowingFollowButtonAndroidStringSubscribeFollowingFollowButtonAndroidStringSubscribeFollow = ((subscribeItemFollowingGet1) ? (R.string.subscribe_following) : (R.string.subscribe_follow));
                // read followButton.getResources().getString(subscribeItem.following.get() ? @string/subscribe_following : @string/subscribe_follow)
                FollowButtonAndroidStringSubscribeFollowingFollowButtonAndroidStringSubscribeFollow = followButton.getResources().getString(subscribeItemFollowingFollowButtonAndroidStringSubscribeFollowingFollowButtonAndroidStringSubscribeFollow);
            }
        }
        AvatarClickListener androidViewViewOnClickListenerImpl1 = null;
        FollowClickListener androidViewViewOnClickListenerImpl = null;

        // Listeners are rebuilt on 0x8 or 0x10. With a null holder both stay null, and the next
        // block clears both handlers.
        if ((dirtyFlags & 0x18L) != 0) {

            if (subscribeState != null) {
                    // read FollowUserBinding.this.getAndroidViewViewOnClickListenerImpl1(subscribeState)
                    androidViewViewOnClickListenerImpl1 = getAndroidViewViewOnClickListenerImpl1(subscribeState);

                    // read FollowUserBinding.this.getAndroidViewViewOnClickListenerImpl(subscribeState)
                    androidViewViewOnClickListenerImpl = getAndroidViewViewOnClickListenerImpl(subscribeState);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The whole row opens the profile, while the follow button toggles following through
            // the same holder.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerImpl1);
            this.followButton.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
        // Item-derived values are applied only after all reads finish, so each view is written
        // once per pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatarView.setAvatarUrl(subscribeItemAvatarUrl);
            this.vipBadgeView.setUserAuthType(subscribeItemUserAuthName);
            TextViewBindingAdapter.setText(this.nameView, subscribeItemName);
            TextViewBindingAdapter.setText(this.signatureView, subscribeItemSubtitle);
            this.signatureView.setVisibility(subscribeItemSubtitleVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Checked state and label both follow subscribeItem.following: true shows
            // R.string.subscribe_following, and false or null shows R.string.subscribe_follow.
            this.followButton.setChecked(subscribeItemFollowingGet1);
            TextViewBindingAdapter.setText(this.followButton, FollowButtonAndroidStringSubscribeFollowingFollowButtonAndroidStringSubscribeFollow);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Visibility comes from the negated self flag computed in the 0x15 block.
            this.followButton.setVisibility(FollowButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class AvatarClickListener implements View.OnClickListener{
        public SubscribeListAdapter.SubscribeViewHolder value;
        public AvatarClickListener setListener(SubscribeListAdapter.SubscribeViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setListener returns
            // null instead of itself otherwise.
            this.value.openProfile(arg0);
        }
    }
    public static class FollowClickListener implements View.OnClickListener{
        public SubscribeListAdapter.SubscribeViewHolder value;
        public FollowClickListener setListener(SubscribeListAdapter.SubscribeViewHolder value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the holder's toggleFollow.
            this.value.toggleFollow(arg0);
        }
    }
}
