/*
 * Binds setting_privacy_fragment without generated view mapping. It finds four views by id,
 * registers the root and schedules a full rebind. setFragment stores the PrivacySettingsFragment
 * variable and requests a rebind. executeBindings hangs one click listener on each view, and only
 * when bit 2 is pending. Every listener reads mFragment when clicked and calls the matching
 * fragment method. setVariable is the library's generic way in, and it accepts only BR.fragment.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.R;

/**
 * Binding of setting_privacy_fragment: its back button and rows call the fragment variable (back,
 * cookies policy, privacy policy, terms of service).
 */
public class SettingPrivacyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View privacySettingBackIv;
    @NonNull
    public final View settingCookiePolicyLyt;
    @NonNull
    public final View settingPrivacyPolicyLyt;
    @NonNull
    public final View settingPrivacyUserAgreementLyt;

    /**
     * Replacing it takes effect on the next click, because the listeners hold this binding rather
     * than a fragment.
     */
    @Nullable
    public PrivacySettingsFragment mFragment;

    /**
     * Bit 1 marks a new fragment, bit 2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public SettingPrivacyFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 watched observable fields, so onFieldChange never has to report a change.
        super(bindingComponent, root, 0);
        privacySettingBackIv = root.findViewById(R.id.privacySettingBackIv);
        settingCookiePolicyLyt = root.findViewById(R.id.settingCookiePolicyLyt);
        settingPrivacyPolicyLyt = root.findViewById(R.id.settingPrivacyPolicyLyt);
        // A missing id leaves its field null, and the listener step in executeBindings would then
        // throw.
        settingPrivacyUserAgreementLyt = root.findViewById(R.id.settingPrivacyUserAgreementLyt);
        setRootTag(root);
        // Queues bit 2, so the first pass attaches the four listeners.
        invalidateAll();
    }

    @NonNull
    public static SettingPrivacyFragmentBinding bind(@NonNull View view) {
        // Returns a new binding each time, even for a view that already has one.
        return new SettingPrivacyFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setFragment(@Nullable PrivacySettingsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of this binding hear of the new fragment through the BR.fragment id.
        notifyPropertyChanged(BR.fragment);
        // Example: a fresh binding holds 2, and setFragment makes it 3. executeBindings reads 3,
        // resets the flags to 0, and since 3 & 2 is 2 it attaches the listeners. A later
        // setFragment makes it 1, and 1 & 2 is 0, so nothing is reattached.
        super.requestRebind();
    }

    @Nullable
    public PrivacySettingsFragment getFragment() {
        return mFragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards a pending bit 1, which would add no work.
            dirtyFlags = 2;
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
        if (BR.fragment == variableId) {
            // The cast fails for an object that is not a PrivacySettingsFragment; null passes and
            // clears the fragment.
            setFragment((PrivacySettingsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The listeners read the fragment when clicked, so a click before it is set does nothing.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            privacySettingBackIv.setOnClickListener(v -> {
                if (mFragment != null) mFragment.onClickBack();
            });
            settingCookiePolicyLyt.setOnClickListener(v -> {
                if (mFragment != null) mFragment.openCookiesPolicy();
            });
            settingPrivacyPolicyLyt.setOnClickListener(v -> {
                if (mFragment != null) mFragment.openPrivacyPolicy();
            });
            settingPrivacyUserAgreementLyt.setOnClickListener(v -> {
                if (mFragment != null) mFragment.openTermsOfService();
            });
        }
    }
}
