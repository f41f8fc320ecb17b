/*
 * Connects the history list's edit bar to its fragment and view model. The setters and the
 * LiveData callback only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose inputs changed: both
 * click listeners from vh, and the delete button's enabled state from vm's checked count. The
 * count is observed as local field 0, re-registered whenever that part is rebound, and its changes
 * come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_history_fragment: the list and the edit bar under it, whose delete button calls
 * vh.onClickDelete and is enabled while vm.checkedCountLive is above 0. Its clear-all button calls
 * vh.onClickClearHistory. Bits of mDirtyFlags:
 * 0x1 vm.checkedCountLive, 0x2 vh, 0x4 vm, 0x8 everything.
 */
public class FeedHistoryFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by a binding tag; the number is their slot in
        // the array mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final FrameLayout feedEditBarLyt;

    @NonNull
    public final TextView feedDeleteTv;

    @NonNull
    public final TextView feedClearAllTv;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public ActionFeedFragment mVh;

    @Bindable
    public ActionFeedFragment.ViewModel mVm;

    public DeleteClickListener mVhOnClickDelete;

    public ClearHistoryClickListener mVhOnClickClearHistory;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedHistoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into five slots: 0 to 3 are the tagged views, and 4
        // is recyclerView, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FeedHistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: vm.checkedCountLive under local id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it is mapped; recyclerView keeps its own
        // tag, since it was found by id.
        this.mboundView0.setTag(null);
        this.feedEditBarLyt = (FrameLayout) bindings[1];
        this.feedEditBarLyt.setTag(null);
        this.feedDeleteTv = (TextView) bindings[2];
        this.feedDeleteTv.setTag(null);
        this.feedClearAllTv = (TextView) bindings[3];
        this.feedClearAllTv.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Schedules the first pass so the views get their listeners and enabled state without
        // waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is tested by both masks in executeBindings, so the next pass redoes every step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Lets generic code set vh and vm by id; any other id returns false and the binding keeps
        // nothing for it.
        if (BR.vh == variableId) {
            setVh((ActionFeedFragment) variable);
        } else if (BR.vm == variableId) {
            setVm((ActionFeedFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVh(@Nullable ActionFeedFragment vh) {
        this.mVh = vh;
        synchronized (this) {
            // Only bit 0x2 is marked, so the next pass rebuilds the click listeners but leaves the
            // delete button's enabled state alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Nullable
    public ActionFeedFragment getVh() {
        return mVh;
    }

    public void setVm(@Nullable ActionFeedFragment.ViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xd only, so a new view model re-reads its count and
            // re-registers the observer without touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public ActionFeedFragment.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot that updateLiveDataRegistration(0, ...) registers, so
                // only the checked count arrives here.
                return onChangeVmCheckedCountLive((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCheckedCountLive(MutableLiveData<Integer> vmCheckedCountLive, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class schedule a
        // rebind for the marked bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setter that runs meanwhile
            // marks its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionFeedFragment vh = mVh;
        ActionFeedFragment.ViewModel vm = mVm;
        DeleteClickListener vhOnClickDelete = null;
        ClearHistoryClickListener vhOnClickClearHistory = null;
        boolean vmCheckedCountAboveZero = false;
        // Mask 0xa is vh (0x2) or everything (0x8). With vh null, both listeners stay null and the
        // buttons are left without one.
        if ((dirtyFlags & 0xaL) != 0) {
            if (vh != null) {
                // Each listener is made once per binding and reused, then pointed at the current
                // vh by setValue.
                if (mVhOnClickDelete == null) {
                    mVhOnClickDelete = new DeleteClickListener();
                }
                vhOnClickDelete = mVhOnClickDelete.setValue(vh);
                if (mVhOnClickClearHistory == null) {
                    mVhOnClickClearHistory = new ClearHistoryClickListener();
                }
                vhOnClickClearHistory = mVhOnClickClearHistory.setValue(vh);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Integer> vmCheckedCountLive = null;
            if (vm != null) {
                // read vm.checkedCountLive
                vmCheckedCountLive = vm.getCheckedCountLive();
            }
            // Moves observation to the current LiveData and drops any earlier one; with null,
            // nothing is observed. Updates only flow while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, vmCheckedCountLive);
            // read vm.checkedCountLive.getValue() > 0
            vmCheckedCountAboveZero = ViewDataBinding.safeUnbox(vmCheckedCountLive != null ? vmCheckedCountLive.getValue() : null) > 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Views are written only after all values are computed, each under the same mask that
            // computed its value.
            this.feedDeleteTv.setOnClickListener(vhOnClickDelete);
            this.feedClearAllTv.setOnClickListener(vhOnClickClearHistory);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.feedDeleteTv.setEnabled(vmCheckedCountAboveZero);
        }
    }

    public static FeedHistoryFragmentBinding bind(@NonNull View view) {
        // Uses the app's default binding component; the deprecated overload does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from feed_history_fragment.
        return (FeedHistoryFragmentBinding) bind(component, view, R.layout.feed_history_fragment);
    }

    public static class DeleteClickListener implements View.OnClickListener {
        private ActionFeedFragment value;

        public DeleteClickListener setValue(ActionFeedFragment value) {
            this.value = value;
            // Returning null for a null target lets executeBindings pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set before the listener is ever attached, because setValue hands back null
            // otherwise.
            this.value.onClickDelete(arg0);
        }
    }

    public static class ClearHistoryClickListener implements View.OnClickListener {
        private ActionFeedFragment value;

        public ClearHistoryClickListener setValue(ActionFeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the fragment given by the last setValue.
            this.value.onClickClearHistory(arg0);
        }
    }
}
