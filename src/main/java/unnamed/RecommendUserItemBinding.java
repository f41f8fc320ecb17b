/*
 * Setters and observable changes OR bits into dirtyFlags and ask for a rebind; executeBindings
 * then takes and clears those bits under the binding's lock and redraws only the view groups whose
 * mask they hit. The item's two ObservableBooleans are registered as local fields 0 and 1, so a
 * flip of either comes back through onFieldChange as bit 1 or bit 2 and redraws just the follow
 * button. The holder is read only when a view is clicked, never during binding.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;

/**
 * Binding of profile_recommend_user_item: avatar, name, badge and description of the recommended
 * user, and a follow button that follows the item's following state and is hidden for the viewer
 * himself. The avatar and name open the profile; the button calls the holder's follow click.
 */
public class RecommendUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recommendUserAvatarIv;
    @NonNull
    public final TextView recommendUserNameTv;
    @NonNull
    public final ShimmerVipBadgeView recommendUserVipBadge;
    @NonNull
    public final TextView recommendUserDescriptionTv;
    @NonNull
    public final CheckedTextView recommendUserFollowTv;

    @Nullable
    public RecommendUserBinder.RecommendUserModel mItem;
    @Nullable
    public RecommendUserBinder.RecommendUserViewHolder mHolder;

    /**
     * Bit 1 isFollowing changed, bit 2 isSelf changed, bit 4 a new item, bit 8 a new holder, bit
     * 16 a full rebind.
     */
    private long dirtyFlags = -1L;

    public RecommendUserItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 2 is the number of local observable fields this binding tracks: isFollowing in slot
        // 0 and isSelf in slot 1.
        super(bindingComponent, root, 2);
        recommendUserAvatarIv = root.findViewById(R.id.recommendUserAvatarIv);
        recommendUserNameTv = root.findViewById(R.id.recommendUserNameTv);
        recommendUserVipBadge = root.findViewById(R.id.recommendUserVipBadge);
        recommendUserDescriptionTv = root.findViewById(R.id.recommendUserDescriptionTv);
        recommendUserFollowTv = root.findViewById(R.id.recommendUserFollowTv);
        // Sets bit 16, which every mask in executeBindings includes, so the first pass binds all
        // views and installs the click listeners, which are bound only on that bit.
        invalidateAll();
    }

    @NonNull
    public static RecommendUserItemBinding bind(@NonNull View view) {
        return new RecommendUserItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setItem(@Nullable RecommendUserBinder.RecommendUserModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 4 falls in masks 20, 21 and 22, so a new item redraws the texts, the avatar and
            // the follow button, and moves both observable registrations to the new item's values.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHolder(@Nullable RecommendUserBinder.RecommendUserViewHolder holder) {
        this.mHolder = holder;
        synchronized (this) {
            // Bit 8 is in none of the masks in executeBindings, so a new holder rebinds no view.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 16 already selects every group, so any other pending
            // bit would add nothing.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((RecommendUserBinder.RecommendUserModel) variable);
            return true;
        }
        if (BR.holder == variableId) {
            setHolder((RecommendUserBinder.RecommendUserViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of one particular property is ignored; only a whole-value change (BR._all)
        // marks the binding dirty. Slot 0, isFollowing, maps to bit 1 and any other slot, here
        // isSelf, to bit 2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a flag set while binding runs
            // survives for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RecommendUserBinder.RecommendUserModel item = mItem;
        // Mask 20 is bits 16 and 4. A change of isFollowing alone (bit 1) skips this block, so the
        // avatar is not reloaded.
        if ((flags & 20) != 0) {
            ViewUtilsKt.loadImage(recommendUserAvatarIv, item != null ? item.getAvatarUrl() : null, null, null, true,
                    false, true, null, R.drawable.buzz_avatar_placeholder_ic, 0.0f, false, false, null, 0, 0, null, null);
            recommendUserNameTv.setText(item != null ? item.getName() : null);
            recommendUserVipBadge.setUserAuthType(item != null ? item.getAuthTxt() : null);
            recommendUserDescriptionTv.setText(item != null ? item.getUserDesc() : null);
        }
        if ((flags & 21) != 0) {
            ObservableBoolean following = item != null ? item.isFollowing() : null;
            // Moves the slot-0 listener to the current item's value; with a null item the slot is
            // left with nothing to watch.
            updateRegistration(0, following);
            // A null item or null flag shows the unchecked button with the follow text.
            recommendUserFollowTv.setChecked(following != null && following.get());
            recommendUserFollowTv.setText(following != null && following.get() ? R.string.subscribe_following : R.string.subscribe_follow);
        }
        // Mask 22 is bits 16, 4 and 2: a full rebind, a new item, or an isSelf flip.
        if ((flags & 22) != 0) {
            ObservableBoolean self = item != null ? item.isSelf() : null;
            updateRegistration(1, self);
            // The button stays visible unless isSelf is known and true.
            recommendUserFollowTv.setVisibility(self != null && self.get() ? View.GONE : View.VISIBLE);
        }
        if ((flags & 16) != 0) {
            // The listeners read the holder when clicked, so a click before it is set does
            // nothing.
            View.OnClickListener profileClick = v -> {
                if (mHolder != null) mHolder.onProfileClicked(v);
            };
            recommendUserAvatarIv.setOnClickListener(profileClick);
            recommendUserNameTv.setOnClickListener(profileClick);
            recommendUserFollowTv.setOnClickListener(v -> {
                if (mHolder != null) mHolder.onFollowClicked(v);
            });
        }
    }
}
