package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of detail_video_layout: the title bar's back icon and show-more button, the user
 * info bar, content layout and bottom bar it includes, and the video, ad, state and comment detail
 * containers. DetailVideoLayoutBinding fills it in.
 */
public abstract class DetailVideoLayoutBindingBase extends ViewDataBinding {
    public final ImageView mBackIcon;
    public final BottomBarBindingBase mBottomBar;
    public final FrameLayout mCommentDetailContainer;
    public final FrameLayout mDetailContainer;
    public final DetailContentBindingBase mContentLayout;
    public final ImageView mShowMoreBtn;
    public final FrameLayout mPostPatchAdContainer;
    public final DetailUserInfoBarBindingBase mUserInfoBar;
    public final FrameLayout mVideoContainer;
    public final FrameLayout mStateViewContainer;
    public final ConstraintLayout mTitleContainer;

    @Bindable
    protected DetailVideoFragment.DetailVideoViewModel detailViewModel;
    @Bindable
    protected Boolean showMoreEnabled;
    @Bindable
    protected DetailVideoFragment presenter;

    protected DetailVideoLayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, BottomBarBindingBase bottomBar, FrameLayout commentDetailContainer,
            FrameLayout detailContainer, DetailContentBindingBase contentLayout, ImageView showMoreBtn,
            FrameLayout postPatchAdContainer, DetailUserInfoBarBindingBase userInfoBar,
            FrameLayout videoContainer, FrameLayout stateViewContainer, ConstraintLayout titleContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mBackIcon = backIcon;
        this.mBottomBar = bottomBar;
        this.mCommentDetailContainer = commentDetailContainer;
        this.mDetailContainer = detailContainer;
        this.mContentLayout = contentLayout;
        this.mShowMoreBtn = showMoreBtn;
        this.mPostPatchAdContainer = postPatchAdContainer;
        this.mUserInfoBar = userInfoBar;
        this.mVideoContainer = videoContainer;
        this.mStateViewContainer = stateViewContainer;
        this.mTitleContainer = titleContainer;
    }

    public abstract void setDetailState(@Nullable DetailVideoFragment.DetailVideoViewModel detailState);

    public abstract void setShowMoreEnabled(@Nullable Boolean showMoreEnabled);

    public abstract void setPresenter(@Nullable DetailVideoFragment presenter);
}
