package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.buzzvideo.detail.impl.R;

/**
 * Binds detail_gif_fragment: the top bar's back and share buttons go to the fragment's onClickBack
 * and onClickShareButton. Bits of mDirtyFlags: 0x1 viewModel, 0x2 fragment, 0x4 full rebind.
 */
public class DetailGifFragmentBinding extends DetailGifFragmentBindingBase {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailGifFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            root.findViewById(R.id.detailGifBackBtn),
            root.findViewById(R.id.detailGifShareBtn),
            (FrameLayout) root.findViewById(R.id.detailGifContainer),
            (FrameLayout) root.findViewById(R.id.detailAdContainer),
            (FrameLayout) root.findViewById(R.id.detailAfterRelatedAdContainer));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GifDetailFragment fragment = mFragment;
        if ((dirtyFlags & 0x6L) != 0) {
            detailGifBackBtn.setOnClickListener(fragment == null ? null : fragment::onClickBack);
            detailGifShareBtn.setOnClickListener(fragment == null ? null : fragment::onClickShareButton);
        }
    }

    @NonNull
    public static DetailGifFragmentBinding bind(@NonNull View view) {
        return new DetailGifFragmentBinding(null, view);
    }
}
