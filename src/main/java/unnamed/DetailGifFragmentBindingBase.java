package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of detail_gif_fragment: the top bar, then the scrolling content (the GIF container,
 * title, the like/dislike/share buttons, the comment and ad containers) and the bottom bar; the top
 * bar, the buttons and the bottom bar are included layouts with their own bindings.
 * DetailGifFragmentBinding fills it in.
 */
public abstract class DetailGifFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final TopBarBinding detailGifTopBar;
    @NonNull
    public final FrameLayout detailGifContainer;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout afterRelatedAdContainer;
    @NonNull
    public final DetailContentBindingBase2 detailActionButtons;
    @NonNull
    public final BottomBarBindingBase detailBottomBar;

    @Bindable
    protected DetailVideoFragment.DetailVideoViewModel mViewModel;
    @Bindable
    protected GifDetailFragment mFragment;

    protected DetailGifFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarBinding detailGifTopBar, FrameLayout detailGifContainer, FrameLayout adContainer,
            FrameLayout afterRelatedAdContainer, DetailContentBindingBase2 detailActionButtons,
            BottomBarBindingBase detailBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailGifTopBar = detailGifTopBar;
        this.detailGifContainer = detailGifContainer;
        this.adContainer = adContainer;
        this.afterRelatedAdContainer = afterRelatedAdContainer;
        this.detailActionButtons = detailActionButtons;
        this.detailBottomBar = detailBottomBar;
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
