/*
 * Declares the fields and constructor shared by the controller layout's binding. A concrete
 * subclass maps the views, passes each one to this constructor to be stored in a final field, and
 * implements the two abstract setters. The controller and model fields are protected so the
 * subclass setters can write them, and no getters are declared here. Callers reach each control
 * through the public fields and give the binding its data only through setController and setModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController;
import com.bytedance.common.widget.CheckableImageButton;
import com.bytedance.common.widget.ShadowContainer;
import com.bytedance.common.widget.SoloSeekBar;

/**
 * The binding of video_layer_controller: the play controls over a video (seek bar, times, rewind
 * and forward, mute, speed, fullscreen, like and comment), with the model and the controller
 * layer. VideoLayerBinding3 is its generated implementation.
 */
public abstract class VideoLayerBindingBase extends ViewDataBinding {
    /**
     * Group and Barrier are ConstraintLayout helpers: a Group changes the visibility of every view
     * it references at once, and a Barrier only positions other views. These fields are handles
     * for layout and visibility rather than widgets drawn on screen.
     */
    @NonNull
    public final Group controllerCurtainOptimized;
    @NonNull
    public final ShadowContainer videoImmersiveReplayIv;
    @NonNull
    public final ImageView videoLytBackward10sIv;
    @NonNull
    public final ImageButton rewindButton;
    @NonNull
    public final ShadowContainer videoLytBackwardBtnCtn;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final View videoLytCurtainBottomIv;
    @NonNull
    public final View detailView;
    @NonNull
    public final ImageView videoLytForward10sIv;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final ShadowContainer videoLytForwardBtnCnt;
    @NonNull
    public final Barrier videoLytFullBottomActionGroupLine;
    @NonNull
    public final Barrier videoLytFullScreenBottomActionBarrier;
    @NonNull
    public final Group bottomActionBarrier;
    @NonNull
    public final Space bottomActionGroup;
    @NonNull
    public final ImageView fullscreenButton;
    @NonNull
    public final TextView notifyPlayView;
    @NonNull
    public final BuzzActionCheckedTextView likeButton;
    @NonNull
    public final CheckableImageButton muteButton;
    /**
     * A nested binding for an included layout, so the play button's own views are reached through
     * its fields, not from this class.
     */
    @NonNull
    public final VideoLayerPlayButtonBinding includedPlayButton;
    @NonNull
    public final ShadowContainer curtainView;
    @NonNull
    public final Group videoLytPlayButtonsLyt;
    @NonNull
    public final SoloSeekBar seekBar;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView elapsedText;
    /**
     * Wraps a ViewStub whose view does not exist until the stub is inflated; check isInflated, or
     * use getRoot after inflation, rather than assuming a view is there.
     */
    @NonNull
    public final ViewStubProxy muteTipStub;

    @Bindable
    protected VideoLayerController controller;
    @Bindable
    protected VideoContract.IVideoModel model;

    protected VideoLayerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Group controllerCurtainOptimized, ShadowContainer videoImmersiveReplayIv, ImageView videoLytBackward10sIv,
            ImageButton rewindButton, ShadowContainer videoLytBackwardBtnCtn, TextView commentButton,
            View videoLytCurtainBottomIv, View detailView, ImageView videoLytForward10sIv, ImageButton forwardButton,
            ShadowContainer videoLytForwardBtnCnt, Barrier videoLytFullBottomActionGroupLine,
            Barrier videoLytFullScreenBottomActionBarrier, Group bottomActionBarrier, Space bottomActionGroup,
            ImageView fullscreenButton, TextView notifyPlayView, BuzzActionCheckedTextView likeButton,
            CheckableImageButton muteButton, VideoLayerPlayButtonBinding includedPlayButton, ShadowContainer curtainView,
            Group videoLytPlayButtonsLyt, SoloSeekBar seekBar, TextView speedText, TextView durationText,
            TextView elapsedText, ViewStubProxy muteTipStub) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // binding, and the subclass chooses it.
        super(bindingComponent, root, localFieldCount);
        // Each of the 27 view fields is final and assigned once here, so a binding keeps the same
        // view objects for its whole life.
        this.controllerCurtainOptimized = controllerCurtainOptimized;
        this.videoImmersiveReplayIv = videoImmersiveReplayIv;
        this.videoLytBackward10sIv = videoLytBackward10sIv;
        this.rewindButton = rewindButton;
        this.videoLytBackwardBtnCtn = videoLytBackwardBtnCtn;
        this.commentButton = commentButton;
        this.videoLytCurtainBottomIv = videoLytCurtainBottomIv;
        this.detailView = detailView;
        this.videoLytForward10sIv = videoLytForward10sIv;
        this.forwardButton = forwardButton;
        this.videoLytForwardBtnCnt = videoLytForwardBtnCnt;
        this.videoLytFullBottomActionGroupLine = videoLytFullBottomActionGroupLine;
        this.videoLytFullScreenBottomActionBarrier = videoLytFullScreenBottomActionBarrier;
        this.bottomActionBarrier = bottomActionBarrier;
        this.bottomActionGroup = bottomActionGroup;
        this.fullscreenButton = fullscreenButton;
        this.notifyPlayView = notifyPlayView;
        this.likeButton = likeButton;
        this.muteButton = muteButton;
        this.includedPlayButton = includedPlayButton;
        this.curtainView = curtainView;
        this.videoLytPlayButtonsLyt = videoLytPlayButtonsLyt;
        this.seekBar = seekBar;
        this.speedText = speedText;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.muteTipStub = muteTipStub;
    }

    /**
     * Both setters take nullable values; what the layout shows after a null is decided by the
     * subclass's executeBindings.
     */
    public abstract void setController(@Nullable VideoLayerController controller);

    public abstract void setModel(@Nullable VideoContract.IVideoModel model);
}
