/*
 * Data-binding class for the profile tab header. It pushes the profile LiveData of a
 * ProfileViewModel into the avatar, name and login-hint views, and wires avatar, fans and
 * followings clicks to an IHeaderLayout. Setters and the LiveData observer only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose inputs changed. Three lazily created listeners are cached
 * in fields and reused across passes, each forwarding clicks to the current header layout.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract;
import com.bytedance.common.bean.ProfileBean;

public class ProfileTabHeaderBinding extends ProfileTabHeaderLayoutBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   /**
    * Gives the banner view stub slot 8 of the 9-entry array that mapBindings fills.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public FollowingClickListener followingListener;
   public FansClickListener fansListener;
   public AvatarClickListener avatarListener;
   // bit 0: profile data, bit 1: header layout, bit 2: view model, bit 3: full rebind,
   // bit 4: no profile loaded, bit 5: profile loaded
   public long dirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.profileTabBannerViewStub, 8);
   }

   public ProfileTabHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
   }

   public ProfileTabHeaderBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // Casts each slot of bindings to the header view the superclass expects; slot 8, the banner
      // stub, is wrapped in a ViewStubProxy.
      super(bindingComponent, roots[0], 1, (ImageView)bindings[7], (BuzzNormalUserAvatarView)bindings[0], new ViewStubProxy((ViewStub)bindings[8]), (FrameLayout)bindings[2], (TextView)bindings[6], (LinearLayout)bindings[4], (TextView)bindings[5], (EmojiAppCompatTextView)bindings[1], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.avatarBackground.setTag((Object)null);
      this.avatarView.setTag((Object)null);
      this.profileTabBannerViewStub.setContainingBinding(this);
      this.contentLayout.setTag((Object)null);
      this.profileTabFansTv.setTag((Object)null);
      this.registerLayout.setTag((Object)null);
      this.profileTabFollowingsTv.setTag((Object)null);
      this.registerText.setTag((Object)null);
      this.loginHintView.setTag((Object)null);
      this.setRootTag(roots);
      // invalidateAll replaces the initial -1 with only the full-rebind bit and schedules the
      // first binding pass.
      this.invalidateAll();
   }

   /**
    * Only a whole-object change (BR._all) of the observed LiveData marks bit 0 and is reported as
    * handled; any other field id is ignored.
    */
   public final boolean onChangeViewModelData(LiveData<ProfileBean> profileData, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Reading and clearing the flags under the lock means that a change arriving while views are
      // updated sets fresh bits for a further pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ProfileTabContract.IHeaderLayout headerLayout = this.headerLayout;
      ProfileViewModel viewModel = this.viewModel;
      boolean hasProfile;
      boolean noProfile;
      boolean hasAvatarUrl;
      ProfileBean profile;
      String avatarUrl;
      ProfileTabHeaderBinding.FollowingClickListener followingClick;
      ProfileTabHeaderBinding.FansClickListener fansClick;
      ProfileTabHeaderBinding.AvatarClickListener avatarClick;
      // Mask 15 covers bits 0 to 3, so any change recomputes listeners and profile values.
      // Otherwise all values stay null or false and no view section below runs, since masks 13, 10
      // and 8 lie inside 15 and bit 5 is only set in this block. The banner stub is still
      // processed.
      if ((dirtyFlags & 15L) != 0L) {
         // Mask 10 is bit 1 or a full rebind: the fans and followings listeners depend only on the
         // header layout. A null layout leaves both null.
         if ((dirtyFlags & 10L) != 0L && headerLayout != null) {
            ProfileTabHeaderBinding.FollowingClickListener followingListener = this.followingListener;
            if (followingListener == null) {
               followingListener = new ProfileTabHeaderBinding.FollowingClickListener();
               this.followingListener = followingListener;
            }

            followingClick = followingListener.setHeaderLayout(headerLayout);
            ProfileTabHeaderBinding.FansClickListener fansListener = this.fansListener;
            if (fansListener == null) {
               fansListener = new ProfileTabHeaderBinding.FansClickListener();
               this.fansListener = fansListener;
            }

            fansClick = fansListener.setHeaderLayout(headerLayout);
         } else {
            followingClick = null;
            fansClick = null;
         }

         // The avatar listener is rebuilt on any change, because it is applied under mask 15
         // together with hasAvatarUrl, which depends on the profile.
         if (headerLayout != null) {
            ProfileTabHeaderBinding.AvatarClickListener avatarListener = this.avatarListener;
            if (avatarListener == null) {
               avatarListener = new ProfileTabHeaderBinding.AvatarClickListener();
               this.avatarListener = avatarListener;
            }

            avatarClick = avatarListener.setHeaderLayout(headerLayout);
         } else {
            avatarClick = null;
         }

         LiveData<ProfileBean> profileData;
         if (viewModel != null) {
            profileData = viewModel.getProfile();
         } else {
            profileData = null;
         }

         // Registers the LiveData under local field id 0, which onFieldChange routes to
         // onChangeViewModelData.
         this.updateLiveDataRegistration(0, profileData);
         if (profileData != null) {
            profile = profileData.getValue();
         } else {
            profile = null;
         }

         // Mask 13 covers a profile, view model or full-rebind change. Bits 16 and 32 are set only
         // in the local copy to record the branch, and only bit 32 is read later to take the name
         // from the profile.
         if ((dirtyFlags & 13L) != 0L) {
            noProfile = profile == null;
            hasProfile = profile != null;
            if (hasProfile) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         } else {
            noProfile = false;
            hasProfile = false;
         }

         if (profile != null) {
            avatarUrl = profile.getIconUrl();
         } else {
            avatarUrl = null;
         }

         // A null profile gives a null URL and so false, which leaves the avatar not clickable.
         hasAvatarUrl = !TextUtils.isEmpty(avatarUrl);
      } else {
         avatarClick = null;
         profile = null;
         hasAvatarUrl = false;
         noProfile = false;
         hasProfile = false;
         followingClick = null;
         avatarUrl = null;
         fansClick = null;
      }

      String nameText;
      if ((dirtyFlags & 32L) != 0L && profile != null) {
         nameText = profile.getName();
      } else {
         nameText = null;
      }

      // Example: with a view model whose LiveData holds null, flags 4 give profileFlags 4 and
      // hasProfile false. The name becomes the register_and_login string, the login hint gets
      // noProfile true and the avatar URL is set to null.
      long profileFlags = dirtyFlags & 13L;
      if (profileFlags != 0L) {
         if (!hasProfile) {
            nameText = this.registerText.getResources().getString(R.string.register_and_login);
         }
      } else {
         nameText = null;
      }

      if (profileFlags != 0L) {
         this.avatarView.setAvatarUrl(avatarUrl);
         this.registerLayout.setVisibility(VisibilityUtils.toVisibility(hasProfile));
         TextViewBindingAdapter.setText(this.registerText, nameText);
         this.loginHintView.setVisibility(VisibilityUtils.toVisibility(noProfile));
      }

      if ((dirtyFlags & 15L) != 0L) {
         // ViewBindingAdapter.setOnClick sets the listener and makes the avatar clickable only
         // when hasAvatarUrl is true.
         ViewBindingAdapter.setOnClick(this.avatarView, avatarClick, hasAvatarUrl);
      }

      if ((dirtyFlags & 10L) != 0L) {
         this.profileTabFansTv.setOnClickListener(fansClick);
         this.profileTabFollowingsTv.setOnClickListener(followingClick);
      }

      // The shared touch listener depends on no variable, so it is attached only on a full rebind.
      if ((dirtyFlags & 8L) != 0L) {
         NoOpTouchListener touchListener = NoOpTouchListener.INSTANCE;
         this.profileTabFansTv.setOnTouchListener(touchListener);
         this.profileTabFollowingsTv.setOnTouchListener(touchListener);
      }

      // If the banner stub has been inflated with a binding, that binding runs in the same pass.
      if (this.profileTabBannerViewStub.getBinding() != null) {
         executeBindingsOn(this.profileTabBannerViewStub.getBinding());
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: bit 3 alone lies inside every mask in executeBindings, so it
         // already forces every section to run.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field id 0, the profile LiveData, is handled; other ids report no change.
      return localFieldId != 0 ? false : this.onChangeViewModelData((LiveData)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any id other than the two known variables returns false and leaves state unchanged.
      if (BR.headerLayout == variableId) {
         this.setHeaderLayout((ProfileTabContract.IHeaderLayout)variable);
      } else {
         if (BR.viewModel != variableId) {
            return false;
         }

         this.setViewModel((ProfileViewModel)variable);
      }

      return true;
   }

   @Override
   public void setHeaderLayout(@Nullable ProfileTabContract.IHeaderLayout headerLayout) {
      // Sets bit 1 so the next pass rebuilds all three click listeners, then notifies property
      // observers and requests a rebind.
      this.headerLayout = headerLayout;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BR.headerLayout);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable ProfileViewModel viewModel) {
      // Sets bit 2 so the next pass reads the profile LiveData again and registers it again.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   public static class AvatarClickListener implements View.OnClickListener {
      public ProfileTabContract.IHeaderLayout value;

      @Override
      public void onClick(View view) {
         this.value.onClickAvatar(view);
      }

      /**
       * Returns null for a null layout, so the view is given no listener; otherwise returns this
       * cached instance.
       */
      public ProfileTabHeaderBinding.AvatarClickListener setHeaderLayout(ProfileTabContract.IHeaderLayout headerLayout) {
         this.value = headerLayout;
         return headerLayout == null ? null : this;
      }
   }

   public static class FansClickListener implements View.OnClickListener {
      public ProfileTabContract.IHeaderLayout value;

      /**
       * Forwards fans clicks to the layout stored by setHeaderLayout, which follows the same null
       * rule as AvatarClickListener.
       */
      @Override
      public void onClick(View view) {
         this.value.onClickFans(view);
      }

      public ProfileTabHeaderBinding.FansClickListener setHeaderLayout(ProfileTabContract.IHeaderLayout headerLayout) {
         this.value = headerLayout;
         return headerLayout == null ? null : this;
      }
   }

   public static class FollowingClickListener implements View.OnClickListener {
      public ProfileTabContract.IHeaderLayout value;

      /**
       * Forwards followings clicks to the stored layout, under the same null rule.
       */
      @Override
      public void onClick(View view) {
         this.value.onClickFollowings(view);
      }

      public ProfileTabHeaderBinding.FollowingClickListener setHeaderLayout(ProfileTabContract.IHeaderLayout headerLayout) {
         this.value = headerLayout;
         return headerLayout == null ? null : this;
      }
   }
}
