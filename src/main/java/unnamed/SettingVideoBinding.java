/*
 * Binds a video settings screen's views to a settings view model and a contract object, using a
 * bitmask of dirty flags to decide which views to refresh. Setters and LiveData notifications only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and pushes values into the views. Five LiveData slots 0 to 4 map to bits
 * 0x1 to 0x10, while 0x20 marks a new contract, 0x40 a new view model and 0x80 a full rebind. Row
 * clicks go through numbered callbacks to the contract, and the mute switch writes its state back
 * into the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

/**
 * The base class holds most row views plus the mVideoContract and mViewModel fields used here;
 * views needed only by this binding are declared below.
 */
public class SettingVideoBinding extends SettingOtherViewModel implements com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily by executeBindings and then reused across rebinds; it carries the contract
     * that mute switch changes are forwarded to.
     */
    public MuteListener mMuteListener;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView liveAutoPlayText;
    @NonNull
    public final TextView gifAutoPlayText;
    @NonNull
    public final TextView videoAutoPlayText;
    /**
     * Each callback passes its own source ID, equal to the number in its name, to
     * _internalCallbackOnClick, so one method serves every clickable row.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.settingVideoTitleTv, 13);
        sViewsWithIds.put(R.id.settingVideoFontSizeLevelTv, 14);
    }

    public SettingVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SettingVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the base class's table of observed fields, matching LiveData slots 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each index must match the slot mapBindings gave that view; a mismatch throws
        // ClassCastException or binds the wrong view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.liveAutoPlayText = (android.widget.TextView) bindings[11];
        this.gifAutoPlayText = (android.widget.TextView) bindings[7];
        this.videoAutoPlayText = (android.widget.TextView) bindings[9];
        // Clears the tags mapBindings used to find these views, leaving the tags free once the
        // views are held in fields.
        this.cacheLayout.setTag(null);
        this.cacheSizeText.setTag(null);
        this.fontSizeLayout.setTag(null);
        this.gifAutoPlayText.setTag(null);
        this.gifLayout.setTag(null);
        this.liveAutoPlayText.setTag(null);
        this.liveLayout.setTag(null);
        this.muteLayout.setTag(null);
        this.muteSwitch.setTag(null);
        this.notificationLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.videoAutoPlayText.setTag(null);
        this.videoLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener(this, 4);
        // Must come last: the listeners above are only installed by the first executeBindings,
        // which this schedules by marking everything dirty.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x80 alone suffices because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use; any set bit means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches a generic variable ID to the typed setter; a value of the wrong type throws
     * ClassCastException, and false tells the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoContract == variableId) {
            setVideoContract((com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoContract(@Nullable com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo VideoContract) {
        // The field is written before the dirty bit is set, so a pass that sees 0x20 also reads
        // the new contract.
        this.mVideoContract = VideoContract;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.videoContract);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoAutoPlayChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onGifAutoPlayChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onCacheSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveAutoPlayChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onMuteChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVideoAutoPlayChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VideoAutoPlay, int fieldId) {
        // LiveData changes arrive as whole-object notifications (BR._all); returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 is picked up by masks 0xc2 and 0xdf in executeBindings.
     */
    public final boolean onGifAutoPlayChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> GifAutoPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 is picked up by mask 0xc4, which refreshes the cache size text.
     */
    public final boolean onCacheSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CacheSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 is picked up by mask 0xc8, which refreshes the live auto-play label.
     */
    public final boolean onLiveAutoPlayChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveAutoPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 is picked up by mask 0xd0, which refreshes the switch's checked state.
     */
    public final boolean onMuteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MuteSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change arriving while the views
        // are updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once so every branch below works on the same contract and view model
        // even if a setter runs meanwhile.
        SettingContract.IVideo videoContract = mVideoContract;
        SettingsViewModel viewModel = mViewModel;
        MuteListener muteSwitchOnCheckedChangeListener = null;
        // A null view model or LiveData leaves these at 0 or false, so the auto-play labels show
        // the "all" string, the cache text is null and the switch is unchecked.
        int videoAutoPlay = 0;
        boolean videoAutoPlayAll = false;
        boolean viewModelIsLiveConfigOff = false;
        int gifAutoPlay = 0;
        boolean gifAutoPlayAll = false;
        String viewModelCacheSizeGetValue = null;
        int liveAutoPlay = 0;
        boolean liveAutoPlayAll = false;
        boolean muteChecked = false;

        // 0xa0 means the contract changed (0x20) or a full rebind (0x80). With no contract the
        // listener stays null, and only the inverse listener is installed on the switch below.
        if ((dirtyFlags & 0xa0L) != 0 && videoContract != null) {
            // one listener instance is reused across rebinds
            if (mMuteListener == null) {
                mMuteListener = new MuteListener();
            }
            muteSwitchOnCheckedChangeListener = mMuteListener.setValue(videoContract);
        }

        // 0xdf is every input bit except the contract bit 0x20, so a contract change alone reads
        // nothing from the view model.
        if ((dirtyFlags & 0xdfL) != 0) {
                // 0xc1 combines view model (0x40), full rebind (0x80) and the video auto-play
                // LiveData (0x1).
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData<Integer> viewModelVideoAutoPlay = null;
                        if (viewModel != null) {
                            // read viewModel.videoAutoPlay
                            viewModelVideoAutoPlay = viewModel.getVideoAutoPlay();
                        }
                        // Re-registers slot 0 against whatever LiveData the view model returns
                        // now, so observation follows a replaced view model or LiveData; null
                        // stops observing the slot.
                        updateLiveDataRegistration(0, viewModelVideoAutoPlay);

                        // read ViewDataBinding.safeUnbox(viewModel.videoAutoPlay.getValue())
                        videoAutoPlay = ViewDataBinding.safeUnbox(viewModelVideoAutoPlay != null ? viewModelVideoAutoPlay.getValue() : null);
                        // The value picks the label: 0 means all, 1 means Wi-Fi, anything else
                        // off; 0x4000 marks a nonzero value that needs the Wi-Fi or off label
                        // below.
                        videoAutoPlayAll = videoAutoPlay == 0;
                        if (videoAutoPlayAll) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                // The live-config flag is read through a plain method, not LiveData, so it is
                // re-read only when the view model changes or on a full rebind.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                        // read viewModel.isLiveConfigOff()
                        viewModelIsLiveConfigOff = viewModel.isLiveConfigOff();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<Integer> viewModelGifAutoPlay = null;
                        if (viewModel != null) {
                            // read viewModel.gifAutoPlay
                            viewModelGifAutoPlay = viewModel.getGifAutoPlay();
                        }
                        updateLiveDataRegistration(1, viewModelGifAutoPlay);

                        // read ViewDataBinding.safeUnbox(viewModel.gifAutoPlay.getValue())
                        gifAutoPlay = ViewDataBinding.safeUnbox(viewModelGifAutoPlay != null ? viewModelGifAutoPlay.getValue() : null);
                        gifAutoPlayAll = gifAutoPlay == 0;
                        if (gifAutoPlayAll) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData<String> viewModelCacheSize = null;
                        if (viewModel != null) {
                            // read viewModel.cacheSize
                            viewModelCacheSize = viewModel.getCacheSize();
                        }
                        updateLiveDataRegistration(2, viewModelCacheSize);

                        // The cache size string is shown unchanged; a null LiveData or value
                        // leaves the text null.
                        if (viewModelCacheSize != null) {
                            // read viewModel.cacheSize.getValue()
                            viewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<Integer> viewModelLiveAutoPlay = null;
                        if (viewModel != null) {
                            // read viewModel.liveAutoPlay
                            viewModelLiveAutoPlay = viewModel.getLiveAutoPlay();
                        }
                        updateLiveDataRegistration(3, viewModelLiveAutoPlay);

                        // read ViewDataBinding.safeUnbox(viewModel.liveAutoPlay.getValue())
                        liveAutoPlay = ViewDataBinding.safeUnbox(viewModelLiveAutoPlay != null ? viewModelLiveAutoPlay.getValue() : null);
                        liveAutoPlayAll = liveAutoPlay == 0;
                        if (liveAutoPlayAll) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                // Mask 0xd0 adds the mute LiveData bit 0x10 to the view model and full-rebind
                // bits.
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<Boolean> viewModelMuteSwitch = null;
                        if (viewModel != null) {
                            // read viewModel.muteSwitch
                            viewModelMuteSwitch = viewModel.getMuteSwitch();
                        }
                        updateLiveDataRegistration(4, viewModelMuteSwitch);

                        // read ViewDataBinding.safeUnbox(viewModel.muteSwitch.getValue())
                        muteChecked = ViewDataBinding.safeUnbox(viewModelMuteSwitch != null ? viewModelMuteSwitch.getValue() : null);
                }
        }

        String videoAutoPlayLabel = null;
        // Example: videoAutoPlay 1 set 0x4000 above, so the Wi-Fi string loads; with 2 the off
        // string loads; with 0 this block is skipped and the block further down loads the "all"
        // string.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean videoAutoPlayWifi = videoAutoPlay == 1;
            dirtyFlags |= videoAutoPlayWifi ? 0x2000L : 0x1000L;
            videoAutoPlayLabel = this.videoAutoPlayText.getResources().getString(videoAutoPlayWifi ? R.string.auto_play_choice_wifi : R.string.auto_play_choice_off);
        }
        String gifAutoPlayLabel = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean gifAutoPlayWifi = gifAutoPlay == 1;
            dirtyFlags |= gifAutoPlayWifi ? 0x200L : 0x100L;
            gifAutoPlayLabel = this.gifAutoPlayText.getResources().getString(gifAutoPlayWifi ? R.string.auto_play_choice_wifi : R.string.auto_play_choice_off);
        }
        String liveAutoPlayLabel = null;
        if ((dirtyFlags & 0x400L) != 0) {
            boolean liveAutoPlayWifi = liveAutoPlay == 1;
            dirtyFlags |= liveAutoPlayWifi ? 0x20000L : 0x10000L;
            liveAutoPlayLabel = this.liveAutoPlayText.getResources().getString(liveAutoPlayWifi ? R.string.auto_play_choice_wifi : R.string.auto_play_choice_off);
        }
        // Supplies the "all" label for a 0 value; it never overwrites a Wi-Fi or off label because
        // 0x400 is set only for nonzero values.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (liveAutoPlayAll) {
                liveAutoPlayLabel = this.liveAutoPlayText.getResources().getString(R.string.auto_play_choice_all);
            }
        }
        else {
            liveAutoPlayLabel = null;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (videoAutoPlayAll) {
                videoAutoPlayLabel = this.videoAutoPlayText.getResources().getString(R.string.auto_play_choice_all);
            }
        }
        else {
            videoAutoPlayLabel = null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (gifAutoPlayAll) {
                gifAutoPlayLabel = this.gifAutoPlayText.getResources().getString(R.string.auto_play_choice_all);
            }
        }
        else {
            gifAutoPlayLabel = null;
        }

        // Each text is written only when its own group is dirty, so a change to one setting does
        // not reset the other rows.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.liveAutoPlayText, liveAutoPlayLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.gifAutoPlayText, gifAutoPlayLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.videoAutoPlayText, videoAutoPlayLabel);
        }
        // Click listeners never change, so they are installed only on a full rebind. The inverse
        // mute listener is installed again together with the contract listener below.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cacheLayout.setOnClickListener(mCallback2);
            this.fontSizeLayout.setOnClickListener(mCallback1);
            this.gifLayout.setOnClickListener(mCallback4);
            this.liveLayout.setOnClickListener(mCallback6);
            this.muteLayout.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.muteSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, muteSwitchandroidCheckedAttrChanged);
            this.notificationLayout.setOnClickListener(mCallback7);
            this.videoLayout.setOnClickListener(mCallback5);
        }
        // Uses the cache string read under the same 0xc4 mask above, so it is never a stale
        // default.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.cacheSizeText, viewModelCacheSizeGetValue);
        }
        // Shares mask 0xc0 with the read above, so the flag passed in is always the freshly read
        // one.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.liveLayout.setVisibility(VisibilityUtils.toVisibility(viewModelIsLiveConfigOff));
        }
        // The library adapter changes the switch only when the state differs, which ends the round
        // trip where the inverse listener writes the value back and triggers another rebind.
        if ((dirtyFlags & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.muteSwitch, muteChecked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.muteSwitch, muteSwitchOnCheckedChangeListener, muteSwitchandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class MuteListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * Must be non-null while this listener is attached, since onCheckedChanged calls it
         * without a check.
         */
        public com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo value;
        public MuteListener setValue(com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo value) {
            this.value = value;
            // Null for a null contract means the caller installs no contract listener; otherwise
            // this instance is returned for direct use.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to the contract.
            this.value.onMuteSwitchChanged(arg0, arg1);
        }
    }
    /**
     * Installed on the switch next to the contract listener; when the user toggles the switch, it
     * copies the checked state into viewModel.muteSwitch.
     */
    public InverseBindingListener muteSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.muteSwitch.getValue()
            //         is viewModel.muteSwitch.setValue((java.lang.Boolean) ((java.lang.Boolean) (muteSwitch.isChecked())))
            boolean intInt321Boolean = muteSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingsViewModel viewModel = mViewModel;
            // viewModel.muteSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMuteSwitch = null;
            // viewModel.muteSwitch != null
            boolean viewModelMuteSwitchJavaLangObjec = false;



            // With no view model or no mute LiveData the new state is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMuteSwitch = viewModel.getMuteSwitch();

                viewModelMuteSwitchJavaLangObjec = (viewModelMuteSwitch) != (null);
                if (viewModelMuteSwitchJavaLangObjec) {




                    // Writing the LiveData notifies slot 4, so onMuteChanged sets 0x10 and the
                    // switch is rebound from this same value.
                    viewModelMuteSwitch.setValue((java.lang.Boolean) ((java.lang.Boolean) (intInt321Boolean)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId names the row clicked, as wired in executeBindings: 1 font size, 2 cache, 3
        // mute row, 4 GIF, 5 video, 6 live, 7 notifications; other IDs do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                // The local copy keeps a concurrent setVideoContract from nulling the contract
                // between check and call; clicks with no contract set are ignored.
                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    videoContract.onClickFontSize();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    videoContract.onClickCache();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    // Tapping the mute row reports a click only; the switch's own toggles reach
                    // the contract through MuteListener instead.
                    videoContract.onClickMute();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    videoContract.onClickGif();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    videoContract.onClickVideo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    videoContract.onClickLive();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // videoContract
                com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IVideo videoContract = mVideoContract;
                // videoContract != null
                boolean videoContractJavaLangObjectNull = false;



                videoContractJavaLangObjectNull = (videoContract) != (null);
                if (videoContractJavaLangObjectNull) {


                    // Same null-guarded pattern as the other cases, for the notifications row
                    // wired to mCallback7.
                    videoContract.onClickNotification();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
