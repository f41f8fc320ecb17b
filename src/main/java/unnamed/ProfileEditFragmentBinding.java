/*
 * Data-binding class for the profile_edit_fragment layout. It holds two bindable values, a
 * ProfileEditFragment and a ProfileState, plus references to the avatar, name, bio, edit and save
 * views. Concrete subclasses supply the setters, and the static bind methods attach the binding to
 * an existing view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.profile.impl.R;

public abstract class ProfileEditFragmentBinding extends ViewDataBinding {
  /**
   * Bindable fields start null, and the getters return them as they are, so callers must handle
   * null.
   */
  @Bindable
  public ProfileEditFragment mUser;

  @NonNull
  public final BuzzNormalUserAvatarView avatarView;

  /**
   * Kept separate from mUser, with its own abstract setter and a plain getter.
   */
  @Bindable
  public ProfileState mProfileState;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EmojiAppCompatEditText nameInput;

  @NonNull
  public final TextView profileDescriptionLimitTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EmojiAppCompatEditText bioInput;

  public ProfileEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BuzzNormalUserAvatarView avatarView, TextView nameLabel, EmojiAppCompatEditText nameInput,
      TextView genderLabel, TextView mainGoodsLabel, ImageView editIcon, TextView saveButton,
      TextView infoLabel, EmojiAppCompatEditText bioInput, TextView mainBrandLabel,
      FrameLayout shareLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameLabel = nameLabel;
    this.nameInput = nameInput;
    this.profileDescriptionLimitTv = genderLabel;
    this.editIcon = editIcon;
    this.saveButton = saveButton;
    this.bioInput = bioInput;
  }

  public abstract void setUser(@Nullable ProfileEditFragment user);

  @Nullable
  public ProfileEditFragment getUser() {
    return mUser;
  }

  public abstract void setProfileState(@Nullable ProfileState profileState);

  @Nullable
  public ProfileState getProfileState() {
    return mProfileState;
  }

  public static ProfileEditFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument form, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the profile_edit_fragment layout id and its result is cast to
    // this type, so the view must be inflated from that layout.
    return (ProfileEditFragmentBinding) ViewDataBinding.bind(component, view, R.layout.profile_edit_fragment);
  }
}
