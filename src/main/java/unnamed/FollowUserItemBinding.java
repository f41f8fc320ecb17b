/*
 * Binds one user row of a follow list: the avatar, VIP badge, name, subtitle, follower count and a
 * follow button, plus click handling for the row and the button. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then refreshes only the views whose inputs changed. The user's following,
 * follower-count and self observables are registered under local ids 0 to 2. Their changes come
 * back through onFieldChange as bits 0x1, 0x2 and 0x4, while bit 0x20 forces every view to
 * refresh.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;

public class FollowUserItemBinding extends FollowUserItemBindingBase implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public ViewModelClickListener mViewModelClickListenerOnClickAndroidViewView0;
  // Dirty bits: 0 following, 1 follower count, 2 self, 3 user, 4 view model, 5 invalidate all
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ShimmerVipBadgeView vipBadgeView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView followerCountView;
  @NonNull
  public final BuzzFollowButton followButton;
  @Nullable
  public final View.OnClickListener followButtonClickListener;

  public FollowUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven views are tagged in the layout with indices 0 to 6, and index 4 is the subtitle
    // view that the base class holds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FollowUserItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots, matching local field ids 0, 1 and 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3,
        (android.widget.TextView) bindings[4]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    rootLayout.setTag(null);
    avatarView = (ImageView) bindings[1];
    avatarView.setTag(null);
    vipBadgeView = (ShimmerVipBadgeView) bindings[2];
    vipBadgeView.setTag(null);
    nameView = (TextView) bindings[3];
    nameView.setTag(null);
    followerCountView = (TextView) bindings[5];
    followerCountView.setTag(null);
    followButton = (BuzzFollowButton) bindings[6];
    followButton.setTag(null);
    subtitleText.setTag(null);
    setRootTag(root);
    // Callback id 1 is routed to _internalCallbackOnClick. It is built once here, and
    // executeBindings attaches it only on a full invalidate.
    followButtonClickListener = new OnClickListener(this, 1);
    // Must run after every view field is assigned, so the first executeBindings pass with bit 0x20
    // finds them all set.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    UserItemContract.UserItemActions viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onFollowClick();
    }
  }

  @Override
  public void setUser(@Nullable UserItemContract.UserItemData user) {
    mUser = user;
    synchronized (this) {
      // Bit 0x8 falls in every user mask (0x28, 0x29, 0x2a, 0x2c), so a new user refreshes all
      // user-driven views but not the row click listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable UserItemContract.UserItemActions viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 falls only in mask 0x30, so only the row click listener is rebound.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs, dropping any other pending bits; 0x20 alone already falls in
      // every mask.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((UserItemContract.UserItemData) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((UserItemContract.UserItemActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeFollowerCount((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeSelf((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFollowing(androidx.databinding.ObservableBoolean Following, int fieldId) {
    // Only a whole-object change (BR._all) marks the view dirty; notifications for other field ids
    // are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFollowerCount(androidx.databinding.ObservableInt FollowerCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSelf(androidx.databinding.ObservableBoolean Self, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a change that arrives during binding
      // sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserItemContract.UserItemData user = mUser;
    UserItemContract.UserItemActions viewModel = mViewModel;
    String subtitle;
    boolean following;
    boolean followButtonVisible;
    String followerCountString;
    String avatarUrl;
    String followButtonText;
    boolean subtitleVisible;
    String authType;
    String name;
    // 0x2f covers the three observables, the user and a full invalidate. A view-model-only change
    // skips all user reads.
    if ((dirtyFlags & 0x2fL) != 0L) {
      if ((dirtyFlags & 0x28L) != 0L) {
        if (user != null) {
          avatarUrl = user.getAvatarUrl();
          subtitle = user.getSubtitle();
          authType = user.getUserAuthType();
          name = user.getName();
        } else {
          avatarUrl = null;
          subtitle = null;
          authType = null;
          name = null;
        }
        // The subtitle is hidden only when it equals the empty string; a null subtitle, including
        // a null user, leaves it visible.
        subtitleVisible = !(subtitle != null ? subtitle.equals("") : false);
      } else {
        avatarUrl = null;
        subtitle = null;
        subtitleVisible = false;
        authType = null;
        name = null;
      }
      long followingDirty = dirtyFlags & 0x29L;
      if (followingDirty != 0L) {
        ObservableBoolean followingObservable;
        if (user != null) {
          followingObservable = user.isFollowing();
        } else {
          followingObservable = null;
        }
        // Re-registering moves the listener onto the new user's observable, or drops it when the
        // user is null, so a later toggle of following lands in bit 0x1.
        updateRegistration(0, followingObservable);
        if (followingObservable != null) {
          following = followingObservable.get();
        } else {
          following = false;
        }
        if (followingDirty != 0L) {
          dirtyFlags |= following ? 128L : 64L;
        }
        // A user who is followed shows the "following" label, otherwise the "follow" label.
        followButtonText = following
            ? followButton.getResources().getString(R.string.subscribe_following)
            : followButton.getResources().getString(R.string.subscribe_follow);
      } else {
        followButtonText = null;
        following = false;
      }
      if ((dirtyFlags & 0x2aL) != 0L) {
        ObservableInt followerCount;
        if (user != null) {
          followerCount = user.getFollowerCount();
        } else {
          followerCount = null;
        }
        updateRegistration(1, followerCount);
        // A missing observable formats as 0 followers.
        String formattedCount = NumberFormatter.format(followerCount != null ? followerCount.get() : 0);
        Resources resources = followerCountView.getResources();
        followButtonVisible = false;
        followerCountString = resources.getString(R.string.follower_count, formattedCount);
      } else {
        followButtonVisible = false;
        followerCountString = null;
      }
      if ((dirtyFlags & 0x2cL) != 0L) {
        ObservableBoolean self;
        if (user != null) {
          self = user.isSelf();
        } else {
          self = null;
        }
        updateRegistration(2, self);
        // The button shows unless self is true, so a null observable keeps it visible. For
        // example, self true gives visibility false and the button is hidden.
        followButtonVisible = !(self != null ? self.get() : false);
      }
    } else {
      followButtonVisible = false;
      followButtonText = null;
      followerCountString = null;
      authType = null;
      subtitle = null;
      subtitleVisible = false;
      name = null;
      following = false;
      avatarUrl = null;
    }
    long viewModelDirty = dirtyFlags & 0x30L;
    ViewModelClickListener itemClickListener;
    // With a null view model the listener stays null, which clears the row's click handler.
    if (viewModelDirty != 0L && viewModel != null) {
      // The listener object is reused across rebinds; only its target view model changes.
      ViewModelClickListener listener = mViewModelClickListenerOnClickAndroidViewView0;
      if (listener == null) {
        listener = new ViewModelClickListener();
        mViewModelClickListenerOnClickAndroidViewView0 = listener;
      }
      // Returns the same listener, or null when the view model is null.
      itemClickListener = listener.setValue(viewModel);
    } else {
      itemClickListener = null;
    }
    if (viewModelDirty != 0L) {
      rootLayout.setOnClickListener(itemClickListener);
    }
    // Example: a follower-count change alone sets only 0x2, so this block and the button blocks
    // are skipped and only the count text below is rewritten.
    if ((dirtyFlags & 0x28L) != 0L) {
      // The placeholder drawable is resolved from the avatar's context on each bind.
      ImageBinder2.bindImage(avatarView, avatarUrl, null, null, true, false, true,
          AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.buzz_avatar_placeholder_ic), 0, 0.0F,
          false, false, null, 0, 0);
      vipBadgeView.setUserAuthType(authType);
      TextViewBindingAdapter.setText(nameView, name);
      TextViewBindingAdapter.setText(subtitleText, subtitle);
      subtitleText.setVisibility(VisibilityUtils.toVisibility(subtitleVisible));
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      TextViewBindingAdapter.setText(followerCountView, followerCountString);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      followButton.setChecked(following);
      TextViewBindingAdapter.setText(followButton, followButtonText);
    }
    // The follow-button listener never changes, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x20L) != 0L) {
      followButton.setOnClickListener(followButtonClickListener);
    }
    // Visibility is applied only when self, the user or everything is dirty. A follower-count-only
    // pass leaves the earlier visibility in place.
    if ((dirtyFlags & 0x2cL) != 0L) {
      followButton.setVisibility(VisibilityUtils.toVisibility(followButtonVisible));
    }
  }
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
    public UserItemContract.UserItemActions value;
    /**
     * Returning null for a null target lets the caller pass the result straight to
     * setOnClickListener and clear the handler.
     */
    public ViewModelClickListener setValue(UserItemContract.UserItemActions value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onItemClick(arg0);
    }
  }

}
