package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.common.widget.CheckableImageButton;

/**
 * The binding of detail_video_bottom_bar: the comment input, the comment icon with its count, the
 * favor button and the quick-share and share icons. DetailVideoBottomBarBinding fills it in.
 */
public abstract class BottomBarBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView commentInputText;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final CheckableImageButton favorButton;
    @NonNull
    public final ImageView quickShareIcon;
    @NonNull
    public final ImageView shareIcon;

    @Bindable
    protected DetailContract.BottomBar.IModel model;
    @Bindable
    protected Boolean favored;
    @Bindable
    protected DetailContract.BottomBar.IView presenter;

    protected BottomBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView commentCountText, TextView commentInputText, ImageView commentIcon,
            CheckableImageButton favorButton, ImageView quickShareIcon, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commentCountText = commentCountText;
        this.commentInputText = commentInputText;
        this.commentIcon = commentIcon;
        this.favorButton = favorButton;
        this.quickShareIcon = quickShareIcon;
        this.shareIcon = shareIcon;
    }

    @Nullable
    public DetailContract.BottomBar.IModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable DetailContract.BottomBar.IModel model);

    @Nullable
    public Boolean getFavored() {
        return favored;
    }

    public abstract void setFavored(@Nullable Boolean favored);

    @Nullable
    public DetailContract.BottomBar.IView getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable DetailContract.BottomBar.IView presenter);

    /** What detail_video_layout hands its bottom bar: the detail state, whose bottom-bar part is the model. */
    public void setDetailState(@Nullable DetailVideoFragment.DetailVideoViewModel detailState) {
        setModel(detailState);
    }

    /** Handed on as a variable: a bottom bar layout without a show-more view ignores it. */
    public void setShowMoreEnabled(@Nullable Boolean showMoreEnabled) {
        setVariable(BR.showMoreEnabled, showMoreEnabled);
    }
}
