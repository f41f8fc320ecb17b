/*
 * Data binding that ties a back button, title, help text, an image view and a view pager to a
 * ProfileActionListFragment and an ActionViewModel. Setting either variable, or a change in the
 * view model's checkable or check-mode LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * that depend on them. The bits are: 1 checkable, 2 check mode, 4 uiState, 8 viewModel, 16 full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.common.widget.ViewPagerFixed;
import com.google.android.material.tabs.TabLayout;

public class ProfileTabBinding4 extends ProfileActionListWrapperFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public HelpClickListener helpClickListener;
    public CloseClickListener closeClickListener;
    public BackClickListener backClickListener;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView helpText;

    static {
        // Maps the view with id profileActionTab to slot 6 of the bound-views array, which is the
        // slot the constructor casts to TabLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profileActionTab, 6);
    }

    public ProfileTabBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven view slots are mapped from the layout, and the other constructor casts each one to
        // its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ProfileTabBinding4(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The 2 is the number of observed LiveData fields, matching the registration ids 0 and 1
        // used in executeBindings.
        super(dataBindingComponent, view, 2, (ImageView) os[3], (TabLayout) os[6], (ViewPagerFixed) os[5]);
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker data binding placed in the layout to locate that
        // view.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) os[1];
        this.backButton.setTag(null);
        this.titleText = (TextView) os[2];
        this.titleText.setTag(null);
        this.helpText = (TextView) os[4];
        this.helpText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        // This overwrites the -1 set above with bit 16 alone, so the first pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void setUiState(@Nullable ProfileActionListFragment.ActionViewModel actionViewModel) {
        // Bit 4 falls inside masks 21 and 22. The next pass therefore re-reads both LiveData
        // values and updates the enabled state and both visibilities, but leaves the listeners and
        // the title alone.
        this.uiState = actionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileActionListFragment.ActionViewModel actionViewModel = this.uiState;
        ProfileActionListFragment profileActionListFragment = this.viewModel;
        ListTabType listTabType = null;
        CloseClickListener closeListener = null;
        boolean checkable;
        boolean notCheckable;
        boolean checkMode;
        // 23 is 16|4|2|1. Mask 21 adds bit 1 for checkable and 22 adds bit 2 for check mode. So
        // with flags 1, checkable is re-read while checkMode stays false and the enabled update is
        // skipped.
        if ((flags & 23) != 0) {
            if ((flags & 21) != 0) {
                LiveData checkableLiveData = actionViewModel != null ? actionViewModel.getCheckableLiveData() : null;
                // Registering under id 0 sends later changes of this LiveData to case 0 of
                // onFieldChange. safeUnbox turns a missing or null value into false.
                updateLiveDataRegistration(0, checkableLiveData);
                checkable = ViewDataBinding.safeUnbox(checkableLiveData != null ? (Boolean) checkableLiveData.getValue() : null);
                // imageView and helpText receive opposite flags: when checkable is true, helpText
                // gets true and imageView gets false.
                notCheckable = ViewDataBinding.safeUnbox(Boolean.valueOf(!checkable));
            } else {
                checkable = false;
                notCheckable = false;
            }
            if ((flags & 22) != 0) {
                LiveData checkModeLiveData = actionViewModel != null ? actionViewModel.getCheckModeLiveData() : null;
                updateLiveDataRegistration(1, checkModeLiveData);
                checkMode = ViewDataBinding.safeUnbox(checkModeLiveData != null ? (Boolean) checkModeLiveData.getValue() : null);
            } else {
                checkMode = false;
            }
        } else {
            checkMode = false;
            checkable = false;
            notCheckable = false;
        }
        // 24 is 16|8, so listeners and the title are rebuilt only on full invalidation or a new
        // viewModel.
        long listenerFlags = flags & 24;
        BackClickListener backListener;
        HelpClickListener helpListener;
        int titleResId;
        if (listenerFlags != 0) {
            if (profileActionListFragment != null) {
                HelpClickListener helpClickListener = this.helpClickListener;
                if (helpClickListener == null) {
                    helpClickListener = new HelpClickListener();
                    this.helpClickListener = helpClickListener;
                }
                // Each listener object is created once and reused, with only its fragment
                // replaced. The setter returns null when the fragment is null, so the view then
                // gets no click listener.
                helpListener = helpClickListener.setValue(profileActionListFragment);
                CloseClickListener closeClickListener = this.closeClickListener;
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                    this.closeClickListener = closeClickListener;
                }
                closeListener = closeClickListener.setViewModel(profileActionListFragment);
                BackClickListener backClickListener = this.backClickListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    this.backClickListener = backClickListener;
                }
                backListener = backClickListener.setValue(profileActionListFragment);
                listTabType = profileActionListFragment.getActionType();
            } else {
                helpListener = null;
                backListener = null;
                closeListener = null;
            }
            if (listTabType != null) {
                titleResId = listTabType.getTitleResId();
            } else {
                titleResId = 0;
            }
        } else {
            helpListener = null;
            backListener = null;
            titleResId = 0;
        }
        if ((flags & 22) != 0) {
            BindingAdapters.setEnabled(this.imageView, checkMode);
        }
        if (listenerFlags != 0) {
            this.imageView.setOnClickListener(closeListener);
            this.backButton.setOnClickListener(backListener);
            this.titleText.setText(titleResId);
            this.helpText.setOnClickListener(helpListener);
        }
        if ((flags & 21) != 0) {
            this.imageView.setVisibility(VisibilityUtils.toVisibility(notCheckable));
            this.helpText.setVisibility(VisibilityUtils.toVisibility(checkable));
        }
        // Runs only when bit 16 is set, that is, on the first pass after construction or
        // invalidateAll.
        if ((flags & 16) != 0) {
            this.viewPager.setOffscreenPageLimit(1);
        }
    }

    @Override
    public void setViewModel(@Nullable ProfileActionListFragment profileActionListFragment) {
        this.viewModel = profileActionListFragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onCheckModeChanged(MutableLiveData<Boolean> liveData, int i) {
        // Only whole-value changes (BR._all) set bit 2; any other property id is reported as not
        // handled.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean onCheckableChanged(MutableLiveData<Boolean> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The id is the one given to updateLiveDataRegistration: 0 is checkable, 1 is check mode,
        // and any other id is ignored.
        switch (i) {
            case 0:
                return onCheckableChanged((MutableLiveData) obj, i2);
            case 1:
                return onCheckModeChanged((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true only for the uiState and viewModel ids; any other id changes nothing.
        if (BR.uiState == i) {
            setUiState((ProfileActionListFragment.ActionViewModel) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((ProfileActionListFragment) obj);
        }
        return true;
    }

    /**
     * Sends clicks on the back button to the fragment's onClickBack.
     */
    public static class BackClickListener implements View.OnClickListener {
        public ProfileActionListFragment value;

        @Override
        public void onClick(View view) {
            this.value.onClickBack(view);
        }

        public BackClickListener setValue(ProfileActionListFragment profileActionListFragment) {
            this.value = profileActionListFragment;
            if (this.value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Set on the image view; clicks go to onCheckClick.
     */
    public static class CloseClickListener implements View.OnClickListener {
        public ProfileActionListFragment value;

        @Override
        public void onClick(View view) {
            this.value.onCheckClick(view);
        }

        public CloseClickListener setViewModel(ProfileActionListFragment profileActionListFragment) {
            this.value = profileActionListFragment;
            if (this.value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Set on the help text; clicks go to onUncheckClick.
     */
    public static class HelpClickListener implements View.OnClickListener {
        public ProfileActionListFragment value;

        public HelpClickListener setValue(ProfileActionListFragment profileActionListFragment) {
            this.value = profileActionListFragment;
            if (profileActionListFragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onUncheckClick(view);
        }
    }
}
