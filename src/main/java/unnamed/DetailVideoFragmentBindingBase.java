package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of detail_video_fragment: the video area (player container, post-patch ad slot,
 * back and more buttons) above the scrolling content (title, the like/dislike/share buttons, the
 * comment and ad containers) and the bottom bar; the buttons and the bottom bar are included
 * layouts with their own bindings.
 * DetailVideoFragmentBinding fills it in.
 */
public abstract class DetailVideoFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final View videoContentView;
    @NonNull
    public final FrameLayout detailVideoContainer;
    @NonNull
    public final FrameLayout detailPostPathAd;
    @NonNull
    public final ImageView detailBackBtn;
    @NonNull
    public final ImageView detailMoreBtn;
    @NonNull
    public final ViewBinding detailContentLayout;
    @NonNull
    public final DetailAd detailAd;
    @NonNull
    public final DetailContentBindingBase2 detailActionButtons;
    @NonNull
    public final BottomBarBindingBase detailBottomBar;

    @Bindable
    protected DetailVideoFragment.DetailVideoViewModel mVm;
    @Bindable
    protected DetailVideoFragment mFragment;
    @Bindable
    protected Boolean mShowShareBtn;

    /**
     * The two ad slots of the content: the one below the article and the one after the related
     * feed.
     */
    public static final class DetailAd {
        @NonNull
        public final ViewGroup mTtAdContainer;
        @NonNull
        public final ViewGroup mTtAdContainerTwo;

        public DetailAd(@NonNull ViewGroup mTtAdContainer, @NonNull ViewGroup mTtAdContainerTwo) {
            this.mTtAdContainer = mTtAdContainer;
            this.mTtAdContainerTwo = mTtAdContainerTwo;
        }
    }

    protected DetailVideoFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View videoContentView, FrameLayout detailVideoContainer, FrameLayout detailPostPathAd,
            ImageView detailBackBtn, ImageView detailMoreBtn, ViewBinding detailContentLayout, DetailAd detailAd,
            DetailContentBindingBase2 detailActionButtons, BottomBarBindingBase detailBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContentView = videoContentView;
        this.detailVideoContainer = detailVideoContainer;
        this.detailPostPathAd = detailPostPathAd;
        this.detailBackBtn = detailBackBtn;
        this.detailMoreBtn = detailMoreBtn;
        this.detailContentLayout = detailContentLayout;
        this.detailAd = detailAd;
        this.detailActionButtons = detailActionButtons;
        this.detailBottomBar = detailBottomBar;
    }

    @Nullable
    public DetailVideoFragment.DetailVideoViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable DetailVideoFragment.DetailVideoViewModel vm);

    @Nullable
    public DetailVideoFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable DetailVideoFragment fragment);

    @Nullable
    public Boolean getShowShareBtn() {
        return mShowShareBtn;
    }

    public abstract void setShowShareBtn(@Nullable Boolean showShareBtn);
}
