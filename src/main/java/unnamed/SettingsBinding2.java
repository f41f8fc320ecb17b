/*
 * Data binding for a settings screen with four switch rows (wifi, autoplay, data, clear cache) and
 * a back button. Each row shows a LiveData<SettingItem> taken from the view model. A change to one
 * of those LiveData values, to the handler or to the view model sets bits in dirtyFlags and
 * requests a rebind. executeBindings later takes the bits, clears them and refreshes only the rows
 * they cover. Clicks arrive at _internalCallbackOnClick through numbered callbacks, which pass the
 * clicked row's current item to the handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener;

public class SettingsBinding2 extends SettingManageFragmentBinding
    implements OnClickListener.Listener
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 wifi LiveData, 0x2 autoplay, 0x4
     * data, 0x8 clear cache, 0x10 handler, 0x20 view model, 0x40 full invalidation.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout clearCacheLayout;
    @NonNull
    public final TextView clearCacheText;
    @NonNull
    public final LinearLayout wifiLayout;
    @NonNull
    public final TextView wifiText;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final TextView dataText;
    @NonNull
    public final LinearLayout autoplayLayout;
    @NonNull
    public final TextView autoplayText;
    @Nullable
    public final android.view.View.OnClickListener platformClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    @Nullable
    public final android.view.View.OnClickListener wifiClickListener;
    @Nullable
    public final android.view.View.OnClickListener autoplayClickListener;

    static 
    {
        // The two views listed here get the fixed slots 14 and 15 in the 16-slot array that
        // mapBindings fills; slots 0 to 13 hold the other views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.manageTitleTv, 14);
        VIEW_IDS.put(R.id.platformContainerLyt, 15);
    }

    public SettingsBinding2(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        // mapBindings walks the view tree once and fills the 16 slots, which the next constructor
        // then casts to their view types.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 16, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public SettingsBinding2(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // The 4 is the number of local observable fields, matching the field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(databindingcomponent, view, 4, (Switch)aobj[4], (Switch)aobj[10], (ImageView)aobj[1], (TextView)aobj[14], (LinearLayout)aobj[15], (Switch)aobj[13], (Switch)aobj[7]);
        // The -1 marks everything dirty only briefly, because invalidateAll at the end replaces it
        // with 0x40.
        dirtyFlags = -1L;
        // The tags that were used to locate views are cleared once each view is held in a field.
        wifiSwitch.setTag(null);
        autoplaySwitch.setTag(null);
        backButton.setTag(null);
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        clearCacheLayout = (LinearLayout)aobj[11];
        clearCacheLayout.setTag(null);
        clearCacheText = (TextView)aobj[12];
        clearCacheText.setTag(null);
        wifiLayout = (LinearLayout)aobj[2];
        wifiLayout.setTag(null);
        wifiText = (TextView)aobj[3];
        wifiText.setTag(null);
        dataLayout = (LinearLayout)aobj[5];
        dataLayout.setTag(null);
        dataText = (TextView)aobj[6];
        dataText.setTag(null);
        autoplayLayout = (LinearLayout)aobj[8];
        autoplayLayout.setTag(null);
        autoplayText = (TextView)aobj[9];
        autoplayText.setTag(null);
        clearCacheSwitch.setTag(null);
        dataSwitch.setTag(null);
        setRootTag(view);
        // Each callback's number comes back as the first argument of _internalCallbackOnClick: 1
        // back, 2 wifi, 3 data row, 4 autoplay, 5 clear cache. So platformClickListener, numbered
        // 3, ends up on dataLayout.
        platformClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        clearClickListener = new OnClickListener(this, 5);
        wifiClickListener = new OnClickListener(this, 2);
        autoplayClickListener = new OnClickListener(this, 4);
        // Sets the full-invalidation bit and requests the first rebind. This matters because click
        // listeners are attached only in a pass where 0x40 is set, which happens only after
        // invalidateAll.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view)
    {
        // Id 1 needs only the handler, which is treated as a Fragment, and its activity gets
        // onBackPressed. If the handler is missing or the fragment has no activity, the click does
        // nothing.
        if(i == 1)
        {
            Fragment fragment = handler;
            if(fragment != null)
            {
                ComponentActivity activity = fragment.getActivity();
                if(activity != null)
                {
                    activity.onBackPressed();
                }
            }
            return;
        }
        SettingManagePresenter settingsHandler = handler;
        SettingsViewModel model = viewModel;
        // Row clicks need both the handler and the view model; if either is missing, the click is
        // dropped.
        if(settingsHandler == null || model == null)
        {
            return;
        }
        LiveData livedata;
        switch(i)
        {
        case 2:
            livedata = model.getWifiItem();
            break;

        case 3:
            livedata = model.getDataItem();
            break;

        case 4:
            livedata = model.getAutoplayItem();
            break;

        case 5:
            livedata = model.getClearCacheItem();
            break;

        default:
            return;
        }
        // The handler receives whatever the LiveData holds at click time, which is null if no
        // value has been set.
        if(livedata != null)
        {
            settingsHandler.onItemClick((SettingItem)livedata.getValue());
        }
    }

    @Override
    public void executeBindings()
    {
        long l;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass, and is not lost.
        synchronized(this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        SettingsViewModel model = viewModel;
        SettingItem wifiItem = null;
        boolean hasWifiItem = false;
        SettingItem autoplayItem = null;
        boolean hasAutoplayItem = false;
        SettingItem dataItem = null;
        boolean hasDataItem = false;
        SettingItem clearCacheItem = null;
        boolean hasClearCacheItem = false;
        // 0x6f is the union of the four row masks below. A change to the handler alone (0x10)
        // skips all row work, because the handler is read only when a click happens.
        if((0x6fL & l) != 0L)
        {
            // 0x61 combines full invalidation, the view model and the wifi LiveData. Each other
            // row mask pairs 0x40 and 0x20 with that row's own bit: 0x62 autoplay, 0x64 data, 0x68
            // clear cache.
            if((l & 0x61L) != 0L)
            {
                LiveData livedata = model != null ? model.getWifiItem() : null;
                // Observes the current LiveData under field id 0, so its changes reach
                // onChangeLiveDataA and set bit 0x1. Registering a different LiveData for the same
                // id replaces the earlier registration.
                updateLiveDataRegistration(0, livedata);
                wifiItem = livedata != null ? (SettingItem)livedata.getValue() : null;
                hasWifiItem = wifiItem != null;
                if(hasWifiItem)
                {
                    // These bits live only in the local copy and never reach dirtyFlags. With an
                    // item present, 0x400 enables reading its title and 0x40000 its checked state.
                    // Without one, 0x200 and 0x20000 are set instead, and nothing reads them.
                    l |= 0x400L | 0x40000L;
                } else
                {
                    l |= 0x200L | 0x20000L;
                }
            }
            if((l & 0x62L) != 0L)
            {
                LiveData livedata1 = model != null ? model.getAutoplayItem() : null;
                updateLiveDataRegistration(1, livedata1);
                autoplayItem = livedata1 != null ? (SettingItem)livedata1.getValue() : null;
                hasAutoplayItem = autoplayItem != null;
                if(hasAutoplayItem)
                {
                    l |= 0x4000L | 0x400000L;
                } else
                {
                    l |= 0x2000L | 0x200000L;
                }
            }
            if((l & 0x64L) != 0L)
            {
                LiveData livedata2 = model != null ? model.getDataItem() : null;
                updateLiveDataRegistration(2, livedata2);
                dataItem = livedata2 != null ? (SettingItem)livedata2.getValue() : null;
                hasDataItem = dataItem != null;
                if(hasDataItem)
                {
                    l |= 0x1000L | 0x100000L;
                } else
                {
                    l |= 0x800L | 0x80000L;
                }
            }
            if((l & 0x68L) != 0L)
            {
                LiveData livedata3 = model != null ? model.getClearCacheItem() : null;
                updateLiveDataRegistration(3, livedata3);
                clearCacheItem = livedata3 != null ? (SettingItem)livedata3.getValue() : null;
                hasClearCacheItem = clearCacheItem != null;
                if(hasClearCacheItem)
                {
                    l |= 0x100L | 0x10000L;
                } else
                {
                    l |= 0x80L | 0x8000L;
                }
            }
        }
        // Example: when a data item is present, 0x1000 and 0x100000 are set, so dataTitle and
        // dataChecked come from the item. Otherwise they stay null and false.
        String dataTitle = (l & 0x1000L) != 0L && dataItem != null ? dataItem.getTitle() : null;
        String wifiTitle = (l & 0x400L) != 0L && wifiItem != null ? wifiItem.getTitle() : null;
        String clearCacheTitle = (0x10000L & l) != 0L && clearCacheItem != null ? clearCacheItem.getTitle() : null;
        boolean clearCacheChecked = (l & 0x100L) != 0L && clearCacheItem != null ? clearCacheItem.isChecked() : false;
        boolean dataChecked = (l & 0x100000L) != 0L && dataItem != null ? dataItem.isChecked() : false;
        boolean autoplayChecked = (l & 0x400000L) != 0L && autoplayItem != null ? autoplayItem.isChecked() : false;
        boolean wifiChecked = (0x40000L & l) != 0L && wifiItem != null ? wifiItem.isChecked() : false;
        String autoplayTitle = (l & 0x4000L) != 0L && autoplayItem != null ? autoplayItem.getTitle() : null;
        // For each row, if its mask did not match or its item is absent, the title is reset to
        // null and the checked state to false. Only rows refreshed in this pass carry item values.
        if((l & 0x68L) != 0L)
        {
            if(!hasClearCacheItem)
            {
                clearCacheChecked = false;
                clearCacheTitle = null;
            }
        } else
        {
            clearCacheTitle = null;
            clearCacheChecked = false;
        }
        if((l & 0x61L) != 0L)
        {
            if(!hasWifiItem)
            {
                wifiTitle = null;
                wifiChecked = false;
            }
        } else
        {
            wifiTitle = null;
            wifiChecked = false;
        }
        if((l & 0x64L) != 0L)
        {
            if(!hasDataItem)
            {
                dataTitle = null;
                dataChecked = false;
            }
        } else
        {
            dataTitle = null;
            dataChecked = false;
        }
        if((l & 0x62L) != 0L)
        {
            if(!hasAutoplayItem)
            {
                autoplayChecked = false;
                autoplayTitle = null;
            }
        } else
        {
            autoplayTitle = null;
            autoplayChecked = false;
        }
        // Views are updated only for rows whose mask matched, so an unchanged row keeps its
        // current switch state and text.
        if((l & 0x61L) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(wifiSwitch, wifiChecked);
            // A row is shown only when its item exists.
            wifiLayout.setVisibility(VisibilityUtils.toVisibility(hasWifiItem));
            TextViewBindingAdapter.setText(wifiText, wifiTitle);
        }
        if((l & 0x62L) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(autoplaySwitch, autoplayChecked);
            autoplayLayout.setVisibility(VisibilityUtils.toVisibility(hasAutoplayItem));
            TextViewBindingAdapter.setText(autoplayText, autoplayTitle);
        }
        // Listeners are attached only on full invalidation (0x40). The same listener objects are
        // always reused, and they read handler and viewModel when clicked.
        if((l & 0x40L) != 0L)
        {
            backButton.setOnClickListener(backClickListener);
            clearCacheLayout.setOnClickListener(clearClickListener);
            wifiLayout.setOnClickListener(wifiClickListener);
            dataLayout.setOnClickListener(platformClickListener);
            autoplayLayout.setOnClickListener(autoplayClickListener);
        }
        if((l & 0x68L) != 0L)
        {
            clearCacheLayout.setVisibility(VisibilityUtils.toVisibility(hasClearCacheItem));
            TextViewBindingAdapter.setText(clearCacheText, clearCacheTitle);
            CompoundButtonBindingAdapter.setChecked(clearCacheSwitch, clearCacheChecked);
        }
        if((l & 0x64L) != 0L)
        {
            dataLayout.setVisibility(VisibilityUtils.toVisibility(hasDataItem));
            TextViewBindingAdapter.setText(dataText, dataTitle);
            CompoundButtonBindingAdapter.setChecked(dataSwitch, dataChecked);
        }
    }

    /**
     * Runs for field id 0, the wifi LiveData. Only a whole-object change (BR._all) sets bit 0x1
     * and returns true, which tells data binding that a rebind is needed.
     */
    public final boolean onChangeLiveDataA(MutableLiveData<SettingItem> data, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveDataB(MutableLiveData<SettingItem> data, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for field id 3, the clear-cache LiveData, and sets bit 0x8. C and D are declared out of
     * order, but onFieldChange routes each one by its own id.
     */
    public final boolean onChangeLiveDataD(MutableLiveData<SettingItem> data, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveDataC(MutableLiveData<SettingItem> data, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // A nonzero value means some bit is still waiting for executeBindings.
            if(dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns instead of OR-ing, because 0x40 already matches every row mask, so any
            // earlier bits would add nothing.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // Dispatches by the local field id given in executeBindings: 0 wifi, 1 autoplay, 2 data, 3
        // clear cache.
        switch(i)
        {
        default:
            return false;

        case 0: // '\0'
            return onChangeLiveDataA((MutableLiveData)obj, j);

        case 1: // '\001'
            return onChangeLiveDataB((MutableLiveData)obj, j);

        case 2: // '\002'
            return onChangeLiveDataC((MutableLiveData)obj, j);

        case 3: // '\003'
            return onChangeLiveDataD((MutableLiveData)obj, j);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        // Returns true only for handler and viewModel; any other id is ignored and returns false.
        if(BR.handler == i)
        {
            setHandler((SettingManagePresenter)obj);
        } else
        {
            if(BR.viewModel == i)
            {
                setViewModel((SettingsViewModel)obj);
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable SettingManagePresenter handlerParam)
    {
        handler = handlerParam;
        synchronized(this)
        {
            // Bit 0x10 lies outside every mask in executeBindings, so a new handler changes no
            // view, and clicks pick it up when they happen.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModelParam)
    {
        viewModel = viewModelParam;
        synchronized(this)
        {
            // Bit 0x20 matches all four row masks, so a new view model causes every row's LiveData
            // to be read and registered again.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
