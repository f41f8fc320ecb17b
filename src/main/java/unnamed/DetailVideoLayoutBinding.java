/*
 * Data binding for a detail-video screen: the constructor maps thirteen views and included layouts
 * into an indexed array, hands them to the base class and marks everything dirty. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears those bits, recomputes only the values whose bits are set, applies them to
 * views and included bindings, then runs the included bindings. The back icon goes through a
 * shared click callback to the presenter, while the show-more button uses a listener bound to the
 * current presenter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.detail.impl.generated.callback.OnClickListener;

public class DetailVideoLayoutBinding extends DetailVideoLayoutBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    /**
     * Single click callback with id 1; it is attached to the back icon and delivered to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    static {
        // Thirteen slots in the bindings array: the root layout at index 0 includes four layouts
        // whose bindings land at indexes 4 to 7, and VIEW_ID_MAP puts five id-only views at 8 to
        // 12; the constructor's casts depend on these positions.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"detail_video_user_info_bar", "detail_video_content_layout", "buzz_gradient_divider", "detail_video_bottom_bar"}, new int[] {4, 5, 6, 7}, new int[] {com.bytedance.buzzvideo.detail.impl.R.layout.detail_video_user_info_bar, com.bytedance.buzzvideo.detail.impl.R.layout.detail_video_content_layout, com.bytedance.buzzvideo.data.R.layout.buzz_gradient_divider, com.bytedance.buzzvideo.detail.impl.R.layout.detail_video_bottom_bar});
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(com.bytedance.buzzvideo.detail.impl.R.id.detailVideoContainer, 8);
        VIEW_ID_MAP.put(com.bytedance.buzzvideo.detail.impl.R.id.detailPostPatchAdContainer, 9);
        VIEW_ID_MAP.put(com.bytedance.buzzvideo.detail.impl.R.id.stateViewContainer, 10);
        VIEW_ID_MAP.put(com.bytedance.buzzvideo.detail.impl.R.id.detailContainer, 11);
        VIEW_ID_MAP.put(com.bytedance.buzzvideo.detail.impl.R.id.detailCommentDetailContainer, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRoot;
    @Nullable
    public final GradientDividerBinding mDividerBinding;
    // listeners
    public MoreClickListener mMoreClickListener;

    /**
     * Collects the views into the indexed array, then delegates to the array constructor.
     */
    public DetailVideoLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    public DetailVideoLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of locally observed fields, matching local ids 0 to 5 in
        // onFieldChange. Each cast must match the index mapBindings assigned; indexes 3 and 6 are
        // kept by this class instead of the base.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (BottomBarBindingBase) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (DetailContentBindingBase) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (DetailUserInfoBarBindingBase) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tag drops the marker mapBindings used to find this view.
        this.mBackIcon.setTag(null);
        setContainedBinding(this.mBottomBar);
        setContainedBinding(this.mContentLayout);
        this.mShowMoreBtn.setTag(null);
        setContainedBinding(this.mUserInfoBar);
        this.mDividerBinding = (GradientDividerBinding) bindings[6];
        setContainedBinding(this.mDividerBinding);
        this.mRoot = (android.widget.FrameLayout) bindings[3];
        this.mRoot.setTag(null);
        this.mTitleContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks a full rebind and invalidates the included bindings, so the first executeBindings
        // pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is in every mask tested in executeBindings, so
                // other bits add nothing to a full pass.
                mDirtyFlags = 0x200L;
        }
        mUserInfoBar.invalidateAll();
        mContentLayout.invalidateAll();
        mDividerBinding.invalidateAll();
        mBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each included binding is asked in turn; the
        // first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mUserInfoBar.hasPendingBindings()) {
            return true;
        }
        if (mContentLayout.hasPendingBindings()) {
            return true;
        }
        if (mDividerBinding.hasPendingBindings()) {
            return true;
        }
        if (mBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.detailViewModel == variableId) {
            setDetailState((DetailVideoFragment.DetailVideoViewModel) variable);
        }
        else if (BR.showMoreEnabled == variableId) {
            setShowMoreEnabled((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((DetailVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailState(@Nullable DetailVideoFragment.DetailVideoViewModel DetailState) {
        // The field is written before the lock is taken; executeBindings reads it after
        // snapshotting the flags, so the new model is picked up on the next pass. Bit 0x40 reruns
        // the three LiveData reads and the detail-state pushes to included bindings.
        this.detailViewModel = DetailState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }
    @Override
    public void setShowMoreEnabled(@Nullable Boolean showMoreEnabled) {
        this.showMoreEnabled = showMoreEnabled;
        synchronized(this) {
            // Bit 0x80 only drives the bottom bar's showMoreEnabled push.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showMoreEnabled);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DetailVideoFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x100 rebinds the show-more listener and pushes the presenter to three included
            // bindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match registration indexes: 0, 1 and 5 are the LiveData registered in
        // executeBindings, and 2, 3 and 4 are the included bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowMoreBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailState((androidx.lifecycle.LiveData<com.bytedance.common.bean.FeedBean>) object, fieldId);
            case 2 :
                return onChangeBottomBar((BottomBarBindingBase) object, fieldId);
            case 3 :
                return onChangeContentLayout((DetailContentBindingBase) object, fieldId);
            case 4 :
                return onChangeUserInfoBar((DetailUserInfoBarBindingBase) object, fieldId);
            case 5 :
                return onChangeRelatedLoadFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowMoreBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowMoreBtn, int fieldId) {
        // Only the whole-object change id marks the bit and returns true; any other field id
        // returns false and leaves the flags untouched. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailState(androidx.lifecycle.LiveData<com.bytedance.common.bean.FeedBean> DetailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentLayout(DetailContentBindingBase ContentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x4, 0x8 and 0x10 match no mask in executeBindings; a pass they trigger
                    // only reruns the included bindings at its end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfoBar(DetailUserInfoBarBindingBase UserInfoBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(BottomBarBindingBase BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelatedLoadFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RelatedLoadFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all four included bindings after the base class.
        super.setLifecycleOwner(lifecycleOwner);
        mUserInfoBar.setLifecycleOwner(lifecycleOwner);
        mContentLayout.setLifecycleOwner(lifecycleOwner);
        mDividerBinding.setLifecycleOwner(lifecycleOwner);
        mBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes arriving during this pass set fresh bits and
        // request another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.bytedance.common.bean.FeedBean> detailStateDetailFeedBean = null;
        boolean showMoreBtnGetValueJavaLangBooleanValue = false;
        int detailStateHasRelatedFeedBeansInt0Int8 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> showMoreBtn = null;
        java.lang.Boolean relatedLoadFinishValue = null;
        boolean presenterDetailRelatedHasData = false;
        boolean detailStateHasDetailFeedBean = false;
        int detailFeedBeanVisibility = 0;
        DetailVideoFragment.DetailVideoViewModel detailState = this.detailViewModel;
        java.lang.Boolean showMoreEnabled = this.showMoreEnabled;
        androidx.lifecycle.LiveData<java.lang.Boolean> relatedLoadFinish = null;
        DetailVideoFragment Presenter = this.presenter;
        java.lang.Boolean showMoreBtnGetValue = null;
        com.bytedance.common.bean.FeedBean detailStateDetailFeedBeanGetValue = null;
        android.view.View.OnClickListener presenterBackClickMoreListener = null;

        // 0x263 gathers every bit that needs a LiveData read: full rebind, view model, and the
        // three LiveData ids 0x1, 0x2 and 0x20.
        if ((dirtyFlags & 0x263L) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {

                    if (detailState != null) {
                        // read detailState.videoShowMoreBtnInTitleBar
                        showMoreBtn = detailState.getVideoShowMoreBtnInTitleBar();
                    }
                    // Re-registers observation under local id 0 so a later value change reaches
                    // onChangeShowMoreBtn and sets bit 0x1.
                    updateLiveDataRegistration(0, showMoreBtn);


                    if (showMoreBtn != null) {
                        // read detailState.videoShowMoreBtnInTitleBar.getValue()
                        showMoreBtnGetValue = showMoreBtn.getValue();
                    }

                    // safeUnbox turns a null value into false.
                    showMoreBtnGetValueJavaLangBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showMoreBtnGetValue);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (detailState != null) {
                        // read detailState.detailFeedBean
                        detailStateDetailFeedBean = detailState.getDetailFeedBean();
                    }
                    updateLiveDataRegistration(1, detailStateDetailFeedBean);


                    if (detailStateDetailFeedBean != null) {
                        // read detailState.detailFeedBean.getValue()
                        detailStateDetailFeedBeanGetValue = detailStateDetailFeedBean.getValue();
                    }
                    // Example: a loaded FeedBean makes the content layout and user info bar
                    // VISIBLE; a missing LiveData or a null value makes both GONE.
                    detailStateHasDetailFeedBean = detailStateDetailFeedBeanGetValue != null;

                if ((dirtyFlags & 0x242L) != 0) {
                    if (detailStateHasDetailFeedBean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read detailState.detailFeedBean.getValue() != null ? View.VISIBLE : View.GONE
                detailFeedBeanVisibility = (detailStateHasDetailFeedBean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (detailState != null) {
                        // read detailState.relatedFeedAndCommentLoadFinish
                        relatedLoadFinish = detailState.getRelatedFeedAndCommentLoadFinish();
                    }
                    updateLiveDataRegistration(5, relatedLoadFinish);


                    if (relatedLoadFinish != null) {
                        // read detailState.relatedFeedAndCommentLoadFinish.getValue()
                        relatedLoadFinishValue = relatedLoadFinish.getValue();
                    }
                    // Example: relatedFeedAndCommentLoadFinish holding true hides mRoot (GONE);
                    // false, null or no view model leaves it VISIBLE.
                    presenterDetailRelatedHasData = androidx.databinding.ViewDataBinding.safeUnbox(relatedLoadFinishValue);
                if ((dirtyFlags & 0x260L) != 0) {
                    if(presenterDetailRelatedHasData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read presenterDetailRelatedHasData ? View.GONE : View.VISIBLE
                detailStateHasRelatedFeedBeansInt0Int8 = (presenterDetailRelatedHasData) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {



                if ((dirtyFlags & 0x300L) != 0) {
                    // One MoreClickListener is created lazily and rebound to each new presenter;
                    // with a null presenter the listener stays null, so the show-more button ends
                    // up with no click handler.
                    if (Presenter != null) {
                            if (mMoreClickListener == null) {
                                mMoreClickListener = new MoreClickListener();
                            }
                        // read Presenter::onClickMore
                        presenterBackClickMoreListener = mMoreClickListener.bindPresenter(Presenter);
                    }

                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The back icon's callback never changes, so it is attached only on a full rebind.
            this.mBackIcon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The view model goes to three included bindings; the divider binding receives no
            // variables.
            this.mBottomBar.setDetailState(detailState);
            this.mContentLayout.setDetailState(detailState);
            this.mUserInfoBar.setDetailState(detailState);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mBottomBar.setPresenter(Presenter);
            this.mContentLayout.setPresenter(Presenter);
            this.mShowMoreBtn.setOnClickListener(presenterBackClickMoreListener);
            this.mUserInfoBar.setPresenter(Presenter);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mBottomBar.setShowMoreEnabled(showMoreEnabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.mContentLayout.getRoot().setVisibility(detailFeedBeanVisibility);
            this.mUserInfoBar.getRoot().setVisibility(detailFeedBeanVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Visibility comes from the unboxed show-more value, so a null value counts as false.
            this.mShowMoreBtn.setVisibility(VisibilityUtils.toVisibility(showMoreBtnGetValueJavaLangBooleanValue));
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.mRoot.setVisibility(detailStateHasRelatedFeedBeansInt0Int8);
        }
        // Included bindings run after this binding has pushed its variables into them, so they see
        // the new values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mUserInfoBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mContentLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mDividerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mBottomBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The presenter is read at click time, so a later setPresenter takes effect without a
        // rebind; sourceId is not checked because this class creates only one callback, id 1.
        DetailVideoFragment Presenter = this.presenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            Presenter.onBackIconClick();
        }
    }
    public static class MoreClickListener implements android.view.View.OnClickListener{
        public DetailVideoFragment mPresenter;
        public MoreClickListener bindPresenter(DetailVideoFragment value) {
            this.mPresenter = value;
            // Returns null for a null presenter so the caller clears the click listener instead of
            // attaching one with no presenter to call.
            return this.mPresenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mPresenter.onClickMore(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
