/*
 * Binds a profile-editing screen to a ProfileState holding four LiveData values (description,
 * profile, save-enable and name) and to a ProfileEditFragment that handles clicks. Setters and
 * LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, re-reads and re-registers only the LiveData whose bits are set, then
 * pushes the values to the views. Two inverse listeners write typed text back into the name and
 * description LiveData, and four click listeners forward to the fragment by source id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;
import com.bytedance.common.bean.ProfileBean;

public class ProfileEditBindingImpl extends ProfileEditFragmentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;
    @Nullable
    public final android.view.View.OnClickListener stateClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    /**
     * Two-way path for nameInput: copies the current text into profileState's name LiveData. It
     * does nothing while the state or its name LiveData is null.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameChangedtrue0 = TextViewBindingAdapter.getTextString(nameInput);
            ProfileState profileState = ProfileEditBindingImpl.this.mProfileState;
            boolean profileStateJavaLangObjectNull1 = (profileState != null);
            if (profileStateJavaLangObjectNull1) {
                MutableLiveData<String> nameData = profileState.getName();
                boolean nameDataJavaLangObjectNull1 = (nameData != null);
                if (nameDataJavaLangObjectNull1) {
                    nameData.setValue(nameChangedtrue0);
                }
            }
        }
    };
    /**
     * Same as nameChangedListener, but copies bioInput's text into the description LiveData.
     */
    public InverseBindingListener descriptionChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionChangedtrue0 = TextViewBindingAdapter.getTextString(bioInput);
            ProfileState profileState = ProfileEditBindingImpl.this.mProfileState;
            boolean profileStateJavaLangObjectNull1 = (profileState != null);
            if (profileStateJavaLangObjectNull1) {
                MutableLiveData<String> descriptionBioInput = profileState.getDescription();
                boolean descriptionBioInputJavaLangObjectNull1 = (descriptionBioInput != null);
                if (descriptionBioInputJavaLangObjectNull1) {
                    descriptionBioInput.setValue(descriptionChangedtrue0);
                }
            }
        }
    };
    // bits 0-3: description, profile, save-enable and name LiveData; bit 4: user;
    // bit 5: profileState; bit 6: full rebind
    public long dirtyFlags = -1L;

    public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 13 views, slots 0–12, which the other constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observed local fields, which are the LiveData
        // registrations 0–3 used in executeBindings.
        super(bindingComponent, root, 4, (BuzzNormalUserAvatarView) bindings[4], (TextView) bindings[5], (EmojiAppCompatEditText) bindings[7], (TextView) bindings[12], (TextView) bindings[11], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (EmojiAppCompatEditText) bindings[6], (TextView) bindings[10], (FrameLayout) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags only served mapBindings in locating views, so they are cleared once the views
        // are mapped.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[3];
        this.loadingLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameLabel.setTag(null);
        this.nameInput.setTag(null);
        this.editIcon.setTag(null);
        this.saveButton.setTag(null);
        this.bioInput.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new OnClickListener(this, 4);
        this.stateClickListener = new OnClickListener(this, 2);
        this.avatarClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileEditTitleTv, 8);
        sViewsWithIds.put(R.id.stateViewContainer, 9);
        sViewsWithIds.put(R.id.profileNameTipTv, 10);
        sViewsWithIds.put(R.id.profileDescriptionTipTv, 11);
        sViewsWithIds.put(R.id.profileDescriptionLimitTv, 12);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case reads mUser once into a local and skips the call when it is null, so a click
        // before setUser does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProfileEditFragment user = mUser;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                userJavaLangObjectNull1 = (user) != (null);
                if (userJavaLangObjectNull1) {
                    user.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProfileEditFragment user = mUser;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                userJavaLangObjectNull1 = (user) != (null);
                if (userJavaLangObjectNull1) {
                    user.submitProfile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ProfileEditFragment user = mUser;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                userJavaLangObjectNull1 = (user) != (null);
                if (userJavaLangObjectNull1) {
                    user.showPictureChooser();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ProfileEditFragment user = mUser;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                userJavaLangObjectNull1 = (user) != (null);
                if (userJavaLangObjectNull1) {
                    user.showPictureChooser();
                }
                break;
            }
        }
    }

    @Override
    public void setUser(@Nullable ProfileEditFragment User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 is tested by none of executeBindings' masks, so setting the user changes no
            // view. Click handlers read mUser directly at click time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not applied.
        if (BR.user == variableId) {
            setUser((ProfileEditFragment) variable);
        } else if (BR.profileState == variableId) {
            setProfileState((ProfileState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileState(@Nullable ProfileState ProfileState) {
        this.mProfileState = ProfileState;
        synchronized(this) {
            // Bit 0x20 is part of each LiveData mask (0x61, 0x62, 0x64, 0x68), so a new state
            // re-reads and re-registers all four LiveData values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.profileState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 set by the constructor.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 description, 1
        // profile, 2 save-enable, 3 name. These map to bits 0x1, 0x2, 0x4 and 0x8 in that order.
        // An unknown index returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileState((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeProfileStateProfile((LiveData<ProfileBean>) object, fieldId);
            case 2 :
                return onChangeProfileStateLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeProfileStateBio((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProfileState(MutableLiveData<String> description, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning false for other
        // ids means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProfileStateProfile(LiveData<ProfileBean> Profile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProfileStateLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProfileStateBio(MutableLiveData<String> bio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String descriptionValue = null;
        boolean profileLoaded = false;
        String avatarUrl = null;
        boolean saveEnabled = false;
        String nameValue = null;
        ProfileState profileState = this.mProfileState;

        // 0x6f covers bits 0–3, 0x20 and 0x40. The block is skipped only when 0x10 (user) is the
        // sole dirty bit; for example, dirtyFlags 0x10 gives 0x10 & 0x6f = 0.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<String> descriptionData = null;
                if (profileState != null) {
                    descriptionData = profileState.getDescription();
                }
                // Registering with null drops observation at index 0, so a previous state's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, descriptionData);

                if (descriptionData != null) {
                    descriptionValue = descriptionData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<ProfileBean> profileData = null;
                if (profileState != null) {
                    profileData = profileState.getProfile();
                }
                updateLiveDataRegistration(1, profileData);

                ProfileBean profile = null;
                if (profileData != null) {
                    profile = profileData.getValue();
                }
                // True only when the profile LiveData holds a non-null bean; avatarUrl stays null
                // otherwise.
                profileLoaded = profile != null;

                if (profile != null) {
                    avatarUrl = profile.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Boolean> saveEnableData = null;
                if (profileState != null) {
                    saveEnableData = profileState.getSaveEnable();
                }
                updateLiveDataRegistration(2, saveEnableData);

                // safeUnbox turns a null Boolean into false, so a missing state or value leaves
                // saving disabled.
                saveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(saveEnableData != null ? saveEnableData.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> nameData = null;
                if (profileState != null) {
                    nameData = profileState.getName();
                }
                updateLiveDataRegistration(3, nameData);

                if (nameData != null) {
                    nameValue = nameData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // loadingLayout and saveButton both get their visibility from the same profileLoaded
            // value.
            this.loadingLayout.setVisibility(VisibilityUtils.toVisibility(profileLoaded));
            this.avatarView.setAvatarUrl(avatarUrl);
            this.saveButton.setVisibility(VisibilityUtils.toVisibility(profileLoaded));
        }
        // Runs only on a full rebind, because these listeners and text watchers do not depend on
        // data and need attaching just once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.avatarView.setOnClickListener(avatarClickListener);
            this.nameLabel.setOnClickListener(saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
            this.editIcon.setOnClickListener(backClickListener);
            this.saveButton.setOnClickListener(stateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionChangedListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Example: after setProfileState, dirtyFlags is 0x20, and 0x20 & 0x68 is non-zero, so
            // the name is re-read and set. It is set to null when the state or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, nameValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setEnabled(this.saveButton, saveEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Uses the same mask, 0x61, that read descriptionValue above, so this runs exactly
            // when that value was refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioInput, descriptionValue);
        }
    }
}
