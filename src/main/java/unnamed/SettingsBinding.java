/*
 * Data binding for a screen with a state container, a back icon, and the state view and list slots
 * handed to the superclass. The constructor maps the root into a four-slot array, wires the back
 * icon's click listener and schedules a first bind. The fragment set through setVariable or
 * setViewModel is read only when the back icon is clicked, where it triggers the activity's back
 * handling; dirtyFlags records pending work between the setters and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.generated.callback.OnClickListener;

public class SettingsBinding extends SettingBlockUserListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of the state view and list to slots 2 and 3 of the bindings array; slots 0 and
     * 1 are read as the LinearLayout and back icon in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.stateViewContainer, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final LinearLayout stateContainer;

    @NonNull
    public final ImageView backIcon;

    @Nullable
    public final View.OnClickListener backClickListener;

    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (FrameLayout) bindings[2]);
        stateContainer = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapBindings.
        stateContainer.setTag(null);
        backIcon = (ImageView) bindings[1];
        backIcon.setTag(null);
        setRootTag(root);
        // Clicks on this wrapper come back to _internalCallbackOnClick with source id 1.
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter running meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listener; a fragment change alone (0x1) needs
        // nothing here because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon.setOnClickListener(backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.fragment == variableId) {
            setViewModel((BlockUserListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlockUserListFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Fragment fragment = this.mViewModel;

        boolean fragmentAdd = fragment != null;
        boolean fragmentGetActivityAdd = fragmentAdd;
        boolean viewModelIsNullOperation = fragmentGetActivityAdd;

        // Back handling runs only when a fragment is set and attached to an activity; the source
        // id is ignored.
        ComponentActivity fragmentActivity = null;
        if (viewModelIsNullOperation) {
            fragmentActivity = fragment.getActivity();
        }

        boolean fragmentGetActivity = fragmentActivity != null;
        if (fragmentGetActivity) {
            fragmentActivity.onBackPressed();
        }
    }
}
