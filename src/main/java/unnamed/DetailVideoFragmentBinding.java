package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.common.bean.FeedBean;

/**
 * Binds detail_video_fragment. The back button goes to the fragment's onBackIconClick and the more
 * button to its onClickMore; the more button shows while the view model's
 * videoShowMoreBtnInTitleBar is true. The included buttons and bottom bar get the view model as
 * their model and the fragment as their view, the included user-info bar the view model as its
 * detail state and the fragment as its presenter; the buttons and the user-info bar show once the
 * article has loaded (detailFeedBean holds a bean). The title's expand icon goes to the fragment's
 * onClickExpandTitle; the description shows the view model's desc while isDescriptionExpanded. Bits
 * of mDirtyFlags: 0x1 show-more LiveData, 0x2 vm, 0x4 fragment, 0x8 showShareBtn, 0x10 full rebind,
 * 0x20 detailFeedBean LiveData, 0x40 desc and descriptionExpanded LiveData (local fields 2 and 3).
 */
public class DetailVideoFragmentBinding extends DetailVideoFragmentBindingBase {

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final DetailVideoUserInfoBarBinding detailUserInfoBar;
    private final View titleExpandIcon;
    private final TextView descView;

    public DetailVideoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4,
            root.findViewById(R.id.videoContentView),
            (FrameLayout) root.findViewById(R.id.detailVideoContainer),
            (FrameLayout) root.findViewById(R.id.detailPostPatchAdContainer),
            (ImageView) root.findViewById(R.id.detailBackBtn),
            (ImageView) root.findViewById(R.id.detailMoreBtn),
            contentLayout(root.findViewById(R.id.detailContentLayout)),
            new DetailAd((ViewGroup) root.findViewById(R.id.detailAdContainer),
                (ViewGroup) root.findViewById(R.id.detailAfterRelatedAdContainer)),
            new DetailContentBindingImpl(bindingComponent, root.findViewById(R.id.detailActionButtonsLyt)),
            new DetailVideoBottomBarBinding(bindingComponent, root.findViewById(R.id.detailBottomBarLyt)));
        setContainedBinding(detailActionButtons);
        setContainedBinding(detailBottomBar);
        detailUserInfoBar = new DetailVideoUserInfoBarBinding(bindingComponent, root.findViewById(R.id.detailUserInfoBar));
        setContainedBinding(detailUserInfoBar);
        titleExpandIcon = root.findViewById(R.id.detailTitleExpandIv);
        descView = root.findViewById(R.id.detailDescTv);
        setRootTag(root);
        invalidateAll();
    }

    private static androidx.viewbinding.ViewBinding contentLayout(final View view) {
        return () -> view;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        detailActionButtons.invalidateAll();
        detailBottomBar.invalidateAll();
        detailUserInfoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return detailActionButtons.hasPendingBindings() || detailBottomBar.hasPendingBindings()
            || detailUserInfoBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailActionButtons.setLifecycleOwner(lifecycleOwner);
        detailBottomBar.setLifecycleOwner(lifecycleOwner);
        detailUserInfoBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setVm(@Nullable DetailVideoFragment.DetailVideoViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable DetailVideoFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setShowShareBtn(@Nullable Boolean showShareBtn) {
        this.mShowShareBtn = showShareBtn;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x20L;
            }
            return true;
        }
        if (localFieldId == 2 || localFieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailVideoFragment.DetailVideoViewModel vm = mVm;
        final DetailVideoFragment fragment = mFragment;
        if ((dirtyFlags & 0x13L) != 0) {
            LiveData<Boolean> showMoreBtn = vm != null ? vm.getVideoShowMoreBtnInTitleBar() : null;
            updateLiveDataRegistration(0, showMoreBtn);
            boolean showMore = safeUnbox(showMoreBtn != null ? showMoreBtn.getValue() : null);
            detailMoreBtn.setVisibility(showMore ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<FeedBean> feedBean = vm != null ? vm.getDetailFeedBean() : null;
            updateLiveDataRegistration(1, feedBean);
            boolean loaded = feedBean != null && feedBean.getValue() != null;
            detailActionButtons.getRoot().setVisibility(loaded ? View.VISIBLE : View.GONE);
            detailUserInfoBar.getRoot().setVisibility(loaded ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData<String> desc = vm != null ? vm.getDesc() : null;
            LiveData<Boolean> expanded = vm != null ? vm.isDescriptionExpanded() : null;
            updateLiveDataRegistration(2, desc);
            updateLiveDataRegistration(3, expanded);
            descView.setText(desc != null ? desc.getValue() : null);
            descView.setVisibility(safeUnbox(expanded != null ? expanded.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            detailActionButtons.setModel(vm);
            detailBottomBar.setModel(vm);
            detailUserInfoBar.setDetailState(vm);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            detailBackBtn.setOnClickListener(fragment == null ? null : v -> fragment.onBackIconClick());
            detailMoreBtn.setOnClickListener(fragment == null ? null : fragment::onClickMore);
            titleExpandIcon.setOnClickListener(fragment == null ? null : fragment::onClickExpandTitle);
            detailActionButtons.setView(fragment);
            detailBottomBar.setPresenter(fragment);
            detailUserInfoBar.setPresenter(fragment);
        }
        executeBindingsOn(detailActionButtons);
        executeBindingsOn(detailBottomBar);
        executeBindingsOn(detailUserInfoBar);
    }

    @NonNull
    public static DetailVideoFragmentBinding bind(@NonNull View view) {
        return new DetailVideoFragmentBinding(null, view);
    }
}
