/*
 * Binds a home tab layout to a BaseTabFragment view model and a TabViewModel item, keeping click
 * handlers, the app bar offset listener, view visibilities and the title text in step with them.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Five Boolean LiveData values from the tab item are observed through
 * registration slots 0 to 4, and each slot's callback sets its own low bit. The constructor ends
 * with invalidateAll, so the first pass is a full bind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.home.impl.R;

public class HomeLayoutBinding extends HomeTabFragmentBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that take no binding expression to slots 10 to 17 of the bindings array. Slots
     * 0 to 9 hold the views the constructor clears tags on or stores directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeCategoryContainer, 10);
        sViewsWithIds.put(R.id.homeCategoryTabLyt, 11);
        sViewsWithIds.put(R.id.homeReverseRadiusCorner, 12);
        sViewsWithIds.put(R.id.homeEditIconLyt, 13);
        sViewsWithIds.put(R.id.homeCategoryEditIconBgIv, 14);
        sViewsWithIds.put(R.id.stateViewContainer, 15);
        sViewsWithIds.put(R.id.homeViewPager, 16);
        sViewsWithIds.put(R.id.homeEditCategoryListContainer, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Each listener is created on the first bind that has a view model and is reused afterwards.
     * Later rebinds only retarget it through setViewModel.
     */
    public LivePredictionClickListener livePredictionListener;
    public BuzzCommentClickListener buzzCommentListener;
    public EditIconClickListener editIconListener;
    public SearchClickListener searchListener;
    public EditCheckedListener editCheckedListener;
    public LiveClickListener liveClickListener;
    // The view model currently registered as the app bar's offset listener, or null.
    private BaseTabFragment mOffsetListenerViewModel;
    // bits 0x1-0x10: tabItem LiveData fields, 0x20: viewModel, 0x40: tabItem, 0x80: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Collects all 18 view slots from the inflated root and hands them to the array constructor.
     */
    public HomeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable field slots, matching registration indices 0 to 4 in
        // executeBindings. Each cast relies on the layout placing that view type at that slot
        // index.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bytedance.common.widget.CheckableImageButton) bindings[14]
            , (com.bytedance.common.widget.CheckableImageButton) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.bytedance.buzzvideo.home.impl.widget.ReverseRadiusView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.bytedance.common.widget.InterceptViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            );
        // These tags only served to locate the views while mapping, so they are cleared once the
        // views are held in fields.
        this.homeAppBarLyt.setTag(null);
        this.pageContainer.setTag(null);
        this.homeCategoryEditIconIv.setTag(null);
        this.headerIcon.setTag(null);
        this.bottomContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.homeRoot.setTag(null);
        this.titleText.setTag(null);
        // rootLayout and subtitleText are not passed to the superclass, so this class keeps them
        // as its own fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets listeners, visibilities and the title
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x80, so this bit alone selects every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including a bit left by a LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((BaseTabFragment) variable);
        }
        else if (BR.tabItem == variableId) {
            setTabItem((BaseTabFragment.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseTabFragment ViewModel) {
        // The field is written before the flag so the requested rebind reads the new view model.
        // Bit 0x20 reaches only the 0xa0 branch: listeners, the offset listener and rootLayout
        // visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTabItem(@Nullable BaseTabFragment.TabViewModel TabItem) {
        // Bit 0x40 is part of every LiveData mask from 0xc1 to 0xd0. A new tab item therefore
        // re-registers all five slots and rereads their values, while the 0xa0 view model branch
        // is skipped.
        this.mTabItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tabItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 commentEntrance, 1
        // tabRedDot, 2 editIconRedDot, 3 livePrediction, 4 the live permission data. Each handler
        // sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditModeFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLiveDataFlag((LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Bit 0x1 is read by the 0xc1 branch, which sets pageContainer visibility from
     * commentEntrance.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Only a change of the whole value (BR._all) marks the field dirty. Returning true makes
        // the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read by the 0xc2 branch, which sets subtitleText visibility from tabRedDot.
     */
    public final boolean onChangeEditLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read by the 0xc4 branch, which sets headerIcon visibility from editIconRedDot.
     */
    public final boolean onChangeEditModeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditModeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read by the 0xc8 branch, which sets emptyContainer visibility from
     * livePrediction.
     */
    public final boolean onChangeSearchLiveData(LiveData<java.lang.Boolean> SearchLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read by the 0xd0 branch, which sets bottomContainer visibility from the live
     * permission data.
     */
    public final boolean onChangeLiveDataFlag(LiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A change arriving during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTabFragment viewModel = mViewModel;
        BaseTabFragment.TabViewModel tabItem = mTabItem;
        // 0xa0 combines the view model bit 0x20 with the full-rebind bit 0x80.
        long viewModelDirtyFlags = dirtyFlags & 0xa0L;
        LivePredictionClickListener viewModelOnClickLivePrediction = null;
        BuzzCommentClickListener viewModelOnClickBuzzComment = null;
        EditIconClickListener viewModelOnClickEditIcon = null;
        SearchClickListener viewModelOnClickSearch = null;
        EditCheckedListener viewModelOnEditButtonCheckedChange = null;
        LiveClickListener viewModelOnClickLive = null;
        // These defaults are applied only inside the same masked branches that compute the real
        // values, so a skipped value never reaches a view.
        boolean viewModelSdkAtLeastLollipop = false;
        boolean tabItemCommentEntranceValue = false;
        boolean tabItemTabRedDotValue = false;
        boolean tabItemEditIconRedDotValue = false;
        boolean tabItemLivePredictionValue = false;
        boolean tabItemLivePermissionValue = false;

        // With a null view model every listener local stays null, so the views below get their
        // handlers cleared.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            if (livePredictionListener == null) {
                livePredictionListener = new LivePredictionClickListener();
            }
            // setViewModel returns the listener itself, or null when handed null.
            viewModelOnClickLivePrediction = livePredictionListener.setViewModel(viewModel);
            if (buzzCommentListener == null) {
                buzzCommentListener = new BuzzCommentClickListener();
            }
            viewModelOnClickBuzzComment = buzzCommentListener.setViewModel(viewModel);
            if (editIconListener == null) {
                editIconListener = new EditIconClickListener();
            }
            viewModelOnClickEditIcon = editIconListener.setViewModel(viewModel);
            if (searchListener == null) {
                searchListener = new SearchClickListener();
            }
            viewModelOnClickSearch = searchListener.setViewModel(viewModel);
            // read viewModel.sdkAtLeastLollipop
            viewModelSdkAtLeastLollipop = viewModel.isSdkAtLeastLollipop();
            if (editCheckedListener == null) {
                editCheckedListener = new EditCheckedListener();
            }
            viewModelOnEditButtonCheckedChange = editCheckedListener.setViewModel(viewModel);
            if (liveClickListener == null) {
                liveClickListener = new LiveClickListener();
            }
            viewModelOnClickLive = liveClickListener.setViewModel(viewModel);
        }
        // 0xdf is every bit except 0x20, so a view model change alone never rereads the tab item
        // LiveData.
        if ((dirtyFlags & 0xdfL) != 0) {
            // For example, when only commentEntrance changes, dirtyFlags is 0x1. Since 0x1 & 0xc1
            // is nonzero, only this block runs, and further down only pageContainer visibility is
            // updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> tabItemCommentEntrance = null;
                if (tabItem != null) {
                    // read tabItem.commentEntrance
                    tabItemCommentEntrance = tabItem.getCommentEntrance();
                }
                // Registering null drops the observer in slot 0, so an old tab item's data stops
                // triggering rebinds. A non-null LiveData is observed, and its changes arrive as
                // onFieldChange with slot 0.
                updateLiveDataRegistration(0, tabItemCommentEntrance);
                // read tabItem.commentEntrance.getValue()
                tabItemCommentEntranceValue = ViewDataBinding.safeUnbox(tabItemCommentEntrance != null ? tabItemCommentEntrance.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> tabItemTabRedDot = null;
                if (tabItem != null) {
                    // read tabItem.tabRedDot
                    tabItemTabRedDot = tabItem.getTabRedDot();
                }
                updateLiveDataRegistration(1, tabItemTabRedDot);
                // read tabItem.tabRedDot.getValue()
                tabItemTabRedDotValue = ViewDataBinding.safeUnbox(tabItemTabRedDot != null ? tabItemTabRedDot.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> tabItemEditIconRedDot = null;
                if (tabItem != null) {
                    // read tabItem.editIconRedDot
                    tabItemEditIconRedDot = tabItem.getEditIconRedDot();
                }
                updateLiveDataRegistration(2, tabItemEditIconRedDot);
                // read tabItem.editIconRedDot.getValue()
                tabItemEditIconRedDotValue = ViewDataBinding.safeUnbox(tabItemEditIconRedDot != null ? tabItemEditIconRedDot.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> tabItemLivePrediction = null;
                if (tabItem != null) {
                    // read tabItem.livePrediction
                    tabItemLivePrediction = tabItem.getLivePrediction();
                }
                updateLiveDataRegistration(3, tabItemLivePrediction);
                // read tabItem.livePrediction.getValue()
                tabItemLivePredictionValue = ViewDataBinding.safeUnbox(tabItemLivePrediction != null ? tabItemLivePrediction.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> tabItemLivePermission = null;
                if (tabItem != null) {
                    // read tabItem.livePermission2
                    tabItemLivePermission = tabItem.getLivePermission();
                }
                updateLiveDataRegistration(4, tabItemLivePermission);
                // read tabItem.livePermission2.getValue()
                tabItemLivePermissionValue = ViewDataBinding.safeUnbox(tabItemLivePermission != null ? tabItemLivePermission.getValue() : null);
            }
        }
        // batch finished
        if (viewModelDirtyFlags != 0) {
            // Removing the previous view model first keeps the app bar from calling a stale or
            // duplicate offset listener after a view model swap.
            if (mOffsetListenerViewModel != null) {
                this.homeAppBarLyt.removeOnOffsetChangedListener(mOffsetListenerViewModel);
            }
            this.homeAppBarLyt.addOnOffsetChangedListener(viewModel);
            mOffsetListenerViewModel = viewModel;
            this.pageContainer.setOnClickListener(viewModelOnClickBuzzComment);
            this.homeCategoryEditIconIv.setOnClickListener(viewModelOnClickEditIcon);
            this.homeCategoryEditIconIv.setOnCheckedChange(viewModelOnEditButtonCheckedChange);
            this.bottomContainer.setOnClickListener(viewModelOnClickLive);
            this.emptyContainer.setOnClickListener(viewModelOnClickLivePrediction);
            this.titleText.setOnClickListener(viewModelOnClickSearch);
            // rootLayout visibility follows isSdkAtLeastLollipop, and it receives false when the
            // view model is null.
            this.rootLayout.setVisibility(VisibilityUtils.toVisibility(viewModelSdkAtLeastLollipop));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.pageContainer.setVisibility(VisibilityUtils.toVisibility(tabItemCommentEntranceValue));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.headerIcon.setVisibility(VisibilityUtils.toVisibility(tabItemEditIconRedDotValue));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.bottomContainer.setVisibility(VisibilityUtils.toVisibility(tabItemLivePermissionValue));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.emptyContainer.setVisibility(VisibilityUtils.toVisibility(tabItemLivePredictionValue));
        }
        // The title depends on no variable, so it is set only on a full rebind: the search_hint
        // format string filled with my_app_name.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,
                    this.titleText.getResources().getString(R.string.search_hint,
                            this.titleText.getResources().getString(R.string.my_app_name)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.subtitleText.setVisibility(VisibilityUtils.toVisibility(tabItemTabRedDotValue));
        }
    }

    // Listener Stub Implementations
    public static class LivePredictionClickListener implements android.view.View.OnClickListener{
        /**
         * This holds the view model that clicks are forwarded to. onClick does not check for null,
         * but a view only gets this listener when setViewModel returned it, which requires a
         * non-null view model.
         */
        public BaseTabFragment callbackArg_0;
        public LivePredictionClickListener setViewModel(BaseTabFragment viewModel) {
            this.callbackArg_0 = viewModel;
            return callbackArg_0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            callbackArg_0.onClickLivePrediction(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding clicks on pageContainer to onClickBuzzComment.
     */
    public static class BuzzCommentClickListener implements android.view.View.OnClickListener{
        public BaseTabFragment callbackArg_0;
        public BuzzCommentClickListener setViewModel(BaseTabFragment viewModel) {
            this.callbackArg_0 = viewModel;
            return callbackArg_0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            callbackArg_0.onClickBuzzComment(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the edit icon button to onClickEditIcon.
     */
    public static class EditIconClickListener implements android.view.View.OnClickListener{
        public BaseTabFragment callbackArg_0;
        public EditIconClickListener setViewModel(BaseTabFragment viewModel) {
            this.callbackArg_0 = viewModel;
            return callbackArg_0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            callbackArg_0.onClickEditIcon(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on titleText to onClickSearch.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public BaseTabFragment callbackArg_0;
        public SearchClickListener setViewModel(BaseTabFragment viewModel) {
            this.callbackArg_0 = viewModel;
            return callbackArg_0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            callbackArg_0.onClickSearch(arg0);
        }
    }
    /**
     * Same pattern for the edit icon's checked state, forwarding the Checkable and its new checked
     * value.
     */
    public static class EditCheckedListener implements com.bytedance.common.widget.CheckableImageButton.OnCheckedChangeListener{
        public BaseTabFragment callbackArg_0;
        public EditCheckedListener setViewModel(BaseTabFragment viewModel) {
            this.callbackArg_0 = viewModel;
            return callbackArg_0 == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.Checkable arg0, boolean arg1) {
            callbackArg_0.onEditButtonCheckedChange(arg0, arg1);
        }
    }
    /**
     * Same pattern, forwarding clicks on bottomContainer to onClickLive.
     */
    public static class LiveClickListener implements android.view.View.OnClickListener{
        public BaseTabFragment callbackArg_0;
        public LiveClickListener setViewModel(BaseTabFragment viewModel) {
            this.callbackArg_0 = viewModel;
            return callbackArg_0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            callbackArg_0.onClickLive(arg0);
        }
    }
}
