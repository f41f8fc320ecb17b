/*
 * Declares the views and the two variables of the video_layer_more layout; a concrete subclass
 * supplies the constructor arguments and the two setters. The views include two SeekBars, two
 * GridLayouts, seven checkable speed entries and a nested bottom-bar binding, inside a
 * swipe-dismiss layout and a scroll view. The getters return the protected fields directly, so
 * they reflect whatever the subclass setters last stored.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * The binding of video_layer_more; VideoLayerMoreBindingImpl fills it in.
 */
public abstract class VideoLayerMoreBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout; its own views are reached through its fields.
     */
    @NonNull
    public final VideoBottomBarBinding innerButtons;
    @NonNull
    public final SeekBar brightnessProgress;
    @NonNull
    public final TextView videoLayerMoreBrightnessTv;
    @NonNull
    public final GridLayout videoLayerMoreGyt;
    @NonNull
    public final ConstraintLayout innerButtonsContainer;
    @NonNull
    public final GridLayout videoLayerMoreResolutionGyt;
    @NonNull
    public final TextView videoLayerMoreResolutionTv;
    /**
     * The seven speed entries are CheckedTextViews, so each keeps its own checked state, and
     * nothing in this class links them to one another.
     */
    @NonNull
    public final CheckedTextView speed0_5View;
    @NonNull
    public final CheckedTextView speed0_75View;
    @NonNull
    public final CheckedTextView speed1_0View;
    @NonNull
    public final CheckedTextView speed1_25View;
    @NonNull
    public final CheckedTextView speed1_5View;
    @NonNull
    public final CheckedTextView speed1_75View;
    @NonNull
    public final CheckedTextView speed2_0View;
    @NonNull
    public final TextView videoLayerMoreSpeedTv;
    @NonNull
    public final SwipeDismissLayout videoLayerMoreSwipeDismissLyt;
    @NonNull
    public final SeekBar volumeProgress;
    @NonNull
    public final TextView videoLayerMoreVolumeTv;
    @NonNull
    public final View videoLayerMoreVw;
    @NonNull
    public final ScrollView videoLayerScrollView;

    @Bindable
    protected VideoContract.IVideoModel mVideoModel;
    @Bindable
    protected VideoLayerMore mViewModel;

    /**
     * The component is typed Object to match the ViewDataBinding constructor it forwards to, and
     * _localFieldCount is how many observable fields the base class will track.
     */
    protected VideoLayerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoBottomBarBinding innerButtons, SeekBar brightnessProgress, TextView videoLayerMoreBrightnessTv,
            GridLayout videoLayerMoreGyt, ConstraintLayout innerButtonsContainer,
            GridLayout videoLayerMoreResolutionGyt, TextView videoLayerMoreResolutionTv,
            CheckedTextView speed0_5View, CheckedTextView speed0_75View, CheckedTextView speed1_0View,
            CheckedTextView speed1_25View, CheckedTextView speed1_5View, CheckedTextView speed1_75View,
            CheckedTextView speed2_0View, TextView videoLayerMoreSpeedTv,
            SwipeDismissLayout videoLayerMoreSwipeDismissLyt, SeekBar volumeProgress,
            TextView videoLayerMoreVolumeTv, View videoLayerMoreVw, ScrollView videoLayerScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerButtons = innerButtons;
        this.brightnessProgress = brightnessProgress;
        this.videoLayerMoreBrightnessTv = videoLayerMoreBrightnessTv;
        this.videoLayerMoreGyt = videoLayerMoreGyt;
        this.innerButtonsContainer = innerButtonsContainer;
        this.videoLayerMoreResolutionGyt = videoLayerMoreResolutionGyt;
        this.videoLayerMoreResolutionTv = videoLayerMoreResolutionTv;
        this.speed0_5View = speed0_5View;
        this.speed0_75View = speed0_75View;
        this.speed1_0View = speed1_0View;
        this.speed1_25View = speed1_25View;
        this.speed1_5View = speed1_5View;
        this.speed1_75View = speed1_75View;
        this.speed2_0View = speed2_0View;
        this.videoLayerMoreSpeedTv = videoLayerMoreSpeedTv;
        this.videoLayerMoreSwipeDismissLyt = videoLayerMoreSwipeDismissLyt;
        this.volumeProgress = volumeProgress;
        this.videoLayerMoreVolumeTv = videoLayerMoreVolumeTv;
        this.videoLayerMoreVw = videoLayerMoreVw;
        this.videoLayerScrollView = videoLayerScrollView;
    }

    @Nullable
    public VideoContract.IVideoModel getVideoModel() {
        return mVideoModel;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    @Nullable
    public VideoLayerMore getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VideoLayerMore viewModel);

    @NonNull
    public static VideoLayerMoreBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already attached to the view if there is one;
        // otherwise it picks the binding class from the view's layout tag. It throws
        // IllegalArgumentException for a view with no binding layout tag, and the cast fails if
        // the result is not a VideoLayerMoreBinding.
        return (VideoLayerMoreBinding) DataBindingUtil.bind(view);
    }
}
