package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of detail_gif_fragment: the top bar, the GIF container and the two ad slots of the
 * content. DetailGifFragmentBinding fills it in.
 */
public abstract class DetailGifFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final View detailGifBackBtn;
    @NonNull
    public final View detailGifShareBtn;
    @NonNull
    public final FrameLayout detailGifContainer;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout afterRelatedAdContainer;

    @Bindable
    protected DetailVideoFragment.DetailVideoViewModel mViewModel;
    @Bindable
    protected GifDetailFragment mFragment;

    protected DetailGifFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View detailGifBackBtn, View detailGifShareBtn, FrameLayout detailGifContainer,
            FrameLayout adContainer, FrameLayout afterRelatedAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailGifBackBtn = detailGifBackBtn;
        this.detailGifShareBtn = detailGifShareBtn;
        this.detailGifContainer = detailGifContainer;
        this.adContainer = adContainer;
        this.afterRelatedAdContainer = afterRelatedAdContainer;
    }

    @Nullable
    public DetailVideoFragment.DetailVideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DetailVideoFragment.DetailVideoViewModel viewModel);

    @Nullable
    public GifDetailFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable GifDetailFragment fragment);
}
