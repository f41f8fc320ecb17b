/*
 * Holds the mute layout's root ConstraintLayout and mute button, plus a video model variable and a
 * mute layer variable whose setters a concrete subclass implements. The getters return the
 * protected fields as they were last stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

/**
 * Binding for the video_layer_mute layout: the controller root and the mute button, bound to a
 * video model and the mute layer.
 */
public abstract class VideoLayerMuteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout controllerVideoLayer;

    @NonNull
    public final ImageView muteButton;

    @Bindable
    protected VideoContract.IVideoModel videoModel;

    @Bindable
    protected VideoMuteLayer controllerModel;

    protected VideoLayerMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout controllerVideoLayer, ImageView muteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controllerVideoLayer = controllerVideoLayer;
        this.muteButton = muteButton;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    @Nullable
    public VideoContract.IVideoModel getVideoModel() {
        return videoModel;
    }

    public abstract void setControllerModel(@Nullable VideoMuteLayer controllerModel);

    @Nullable
    public VideoMuteLayer getControllerModel() {
        return controllerModel;
    }

    /**
     * Passes DataBindingUtil's default component, which is whatever was last set as the default
     * and may be null.
     */
    public static VideoLayerMuteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoLayerMuteBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the binding mapper for the binding of the video_layer_mute layout id for this view
        // and casts the result, so a mapper that returns another type for that id makes the cast
        // throw ClassCastException.
        return (VideoLayerMuteBinding) ViewDataBinding.bind(component, view, R.layout.video_layer_mute);
    }
}
