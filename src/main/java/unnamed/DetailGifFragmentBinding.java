package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.common.bean.FeedBean;

/**
 * Binds detail_gif_fragment: the included top bar, buttons and bottom bar get the fragment as their
 * view and the view model as their model; the buttons show once the article has loaded
 * (detailFeedBean holds a bean). The title's expand icon goes to the fragment's onClickExpandTitle;
 * the description shows the view model's desc while isDescriptionExpanded. Bits of mDirtyFlags: 0x1
 * viewModel, 0x2 fragment, 0x4 full rebind, 0x8 detailFeedBean LiveData, 0x10 desc and
 * descriptionExpanded LiveData (local fields 1 and 2).
 */
public class DetailGifFragmentBinding extends DetailGifFragmentBindingBase {

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View titleExpandIcon;
    private final TextView descView;

    public DetailGifFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3,
            new DetailTopBarBinding(bindingComponent, root.findViewById(R.id.detailGifTopBar)),
            (FrameLayout) root.findViewById(R.id.detailGifContainer),
            (FrameLayout) root.findViewById(R.id.detailAdContainer),
            (FrameLayout) root.findViewById(R.id.detailAfterRelatedAdContainer),
            new DetailContentBindingImpl(bindingComponent, root.findViewById(R.id.detailActionButtonsLyt)),
            new DetailVideoBottomBarBinding(bindingComponent, root.findViewById(R.id.detailBottomBarLyt)));
        setContainedBinding(detailGifTopBar);
        setContainedBinding(detailActionButtons);
        setContainedBinding(detailBottomBar);
        titleExpandIcon = root.findViewById(R.id.detailTitleExpandIv);
        descView = root.findViewById(R.id.detailDescTv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        detailGifTopBar.invalidateAll();
        detailActionButtons.invalidateAll();
        detailBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return detailGifTopBar.hasPendingBindings() || detailActionButtons.hasPendingBindings()
            || detailBottomBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailGifTopBar.setLifecycleOwner(lifecycleOwner);
        detailActionButtons.setLifecycleOwner(lifecycleOwner);
        detailBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DetailVideoFragment.DetailVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable GifDetailFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldId == 1 || localFieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        DetailVideoFragment.DetailVideoViewModel viewModel = mViewModel;
        GifDetailFragment fragment = mFragment;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<FeedBean> feedBean = viewModel != null ? viewModel.getDetailFeedBean() : null;
            updateLiveDataRegistration(0, feedBean);
            boolean loaded = feedBean != null && feedBean.getValue() != null;
            detailActionButtons.getRoot().setVisibility(loaded ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<String> desc = viewModel != null ? viewModel.getDesc() : null;
            LiveData<Boolean> expanded = viewModel != null ? viewModel.isDescriptionExpanded() : null;
            updateLiveDataRegistration(1, desc);
            updateLiveDataRegistration(2, expanded);
            descView.setText(desc != null ? desc.getValue() : null);
            descView.setVisibility(safeUnbox(expanded != null ? expanded.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            detailActionButtons.setModel(viewModel);
            detailBottomBar.setModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            detailGifTopBar.setTopBarView(fragment);
            titleExpandIcon.setOnClickListener(fragment == null ? null : fragment::onClickExpandTitle);
            detailActionButtons.setView(fragment);
            detailBottomBar.setPresenter(fragment);
        }
        executeBindingsOn(detailGifTopBar);
        executeBindingsOn(detailActionButtons);
        executeBindingsOn(detailBottomBar);
    }

    @NonNull
    public static DetailGifFragmentBinding bind(@NonNull View view) {
        return new DetailGifFragmentBinding(null, view);
    }
}
