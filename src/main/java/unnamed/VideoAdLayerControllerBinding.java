/*
 * Holds the nine views of the ad controller layout as final fields, plus two bindable variables:
 * the ad video model and the controller layer. Subclasses set both variables through the abstract
 * setters, while only the video model can be read back here, through getVideoModel. The view
 * fields are filled once in the constructor and never change, so a binding stays tied to the one
 * inflated view tree it was built for.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.CheckableImageButton;
import com.bytedance.common.widget.SoloSeekBar;

/**
 * The binding of video_ad_layer_controller: an ad video's controls (cover, title bar, mute, play
 * and pause, progress and times), with the ad model and the controller layer. AdVideoControlBinding
 * is its generated implementation.
 */
public abstract class VideoAdLayerControllerBinding extends ViewDataBinding {
    @NonNull
    public final View adControlLytCover;
    @NonNull
    public final FrameLayout adFullscreenTitleBarLyt;
    @NonNull
    public final CheckableImageButton adMuteCib;
    @NonNull
    public final LinearLayout videoAdBottomBarLyt;
    @NonNull
    public final TextView mDurationText;
    @NonNull
    public final CheckableImageButton mMuteButton;
    @NonNull
    public final CheckableImageButton videoAdPlayOrPauseCib;
    @NonNull
    public final SoloSeekBar videoAdProgressSb;
    @NonNull
    public final TextView mProgressText;

    /**
     * getVideoModel returns this field. mViewModel below has no getter in this class and is
     * reachable only from subclasses.
     */
    @Bindable
    protected VideoContract.IAdVideoModel mVideoModel;
    @Bindable
    protected AdVideoLayerController mViewModel;

    /**
     * The views arrive in this fixed order from the subclass's view mapping. The constructor only
     * stores them, so each one has to be the view of matching id and type in the layout.
     */
    protected VideoAdLayerControllerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View adControlLytCover, FrameLayout adFullscreenTitleBarLyt, CheckableImageButton adMuteCib,
            LinearLayout videoAdBottomBarLyt, TextView mDurationText, CheckableImageButton mMuteButton,
            CheckableImageButton videoAdPlayOrPauseCib, SoloSeekBar videoAdProgressSb, TextView mProgressText) {
        // localFieldCount sizes the parent's table of observed fields that subclasses register.
        super(bindingComponent, root, localFieldCount);
        this.adControlLytCover = adControlLytCover;
        this.adFullscreenTitleBarLyt = adFullscreenTitleBarLyt;
        this.adMuteCib = adMuteCib;
        this.videoAdBottomBarLyt = videoAdBottomBarLyt;
        this.mDurationText = mDurationText;
        this.mMuteButton = mMuteButton;
        this.videoAdPlayOrPauseCib = videoAdPlayOrPauseCib;
        this.videoAdProgressSb = videoAdProgressSb;
        this.mProgressText = mProgressText;
    }

    /**
     * Binds a view already inflated from the controller layout, using the default binding
     * component, and casts the result to this type.
     */
    @NonNull
    public static VideoAdLayerControllerBinding bind(@NonNull View view) {
        return (VideoAdLayerControllerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_ad_layer_controller);
    }

    @Nullable
    public VideoContract.IAdVideoModel getVideoModel() {
        return mVideoModel;
    }

    /**
     * The subclass implements this setter. Whatever it stores in mVideoModel is what getVideoModel
     * returns.
     */
    public abstract void setVideoModel(@Nullable VideoContract.IAdVideoModel videoModel);

    public abstract void setViewModel(@Nullable AdVideoLayerController viewModel);
}
