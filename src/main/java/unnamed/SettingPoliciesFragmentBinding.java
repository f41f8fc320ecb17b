/*
 * Binds setting_policies_fragment without generated view mapping. The constructor looks up three
 * views by id, registers the root with the library and schedules a full rebind. setFragment stores
 * the PolicySettingsFragment variable, marks bit 1 and requests a rebind. executeBindings attaches
 * the three click listeners only when bit 2 is set, and each listener checks mFragment at click
 * time. setVariable lets the library's generic path reach setFragment through BR.fragment.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.R;

/**
 * Binding of setting_policies_fragment: its back button and rows call the fragment variable (back,
 * user agreement, privacy policy).
 */
public class SettingPoliciesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View policiesSettingBackIv;
    @NonNull
    public final View settingPoliciesAgreementLyt;
    @NonNull
    public final View settingPoliciesSafetyLyt;

    /**
     * Written by setFragment and read by the listeners on every click, so replacing it needs no
     * new listeners.
     */
    @Nullable
    public PolicySettingsFragment mFragment;

    /**
     * Bit 1 marks a new fragment, bit 2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public SettingPoliciesFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 observable fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0);
        // Each id must exist in the inflated layout. A missing one leaves the field null, and
        // executeBindings would then throw when setting a listener.
        policiesSettingBackIv = root.findViewById(R.id.policiesSettingBackIv);
        settingPoliciesAgreementLyt = root.findViewById(R.id.settingPoliciesAgreementLyt);
        settingPoliciesSafetyLyt = root.findViewById(R.id.settingPoliciesSafetyLyt);
        setRootTag(root);
        // Sets bit 2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @NonNull
    public static SettingPoliciesFragmentBinding bind(@NonNull View view) {
        // Builds a new binding on each call instead of returning one already tied to the view.
        return new SettingPoliciesFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setFragment(@Nullable PolicySettingsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Tells any property-change observers of this binding that the fragment variable changed.
        notifyPropertyChanged(BR.fragment);
        // Bit 1 by itself attaches nothing in executeBindings, so this rebind only clears the
        // flags.
        super.requestRebind();
    }

    @Nullable
    public PolicySettingsFragment getFragment() {
        return mFragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1, which needs no work of its own.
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
        // Any other id is not handled here, and the caller gets false.
        if (BR.fragment == variableId) {
            setFragment((PolicySettingsFragment) variable);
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
            policiesSettingBackIv.setOnClickListener(v -> {
                if (mFragment != null) mFragment.onClickBack();
            });
            settingPoliciesAgreementLyt.setOnClickListener(v -> {
                if (mFragment != null) mFragment.openUserAgreement();
            });
            settingPoliciesSafetyLyt.setOnClickListener(v -> {
                if (mFragment != null) mFragment.openPrivacyPolicy();
            });
        }
    }
}
