package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;

/**
 * Binding of video_layer_gesture: the shadowed label over the video, shown while the layer's
 * gestureType is set. A seek shows the fast-move icon (turned by fastMoveForward) and the model's
 * videoFastSelectTimeText; a volume or brightness swipe shows the layer's iconDrawable and its level
 * (the percent, dimmed by volumeRatio or brightnessRatio).
 */
public class VideoLayerGestureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fastMoveIcon;
    @NonNull
    public final ShadowContainer shadowLabel;
    @NonNull
    public final TextView fastTimeText;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ProgressBar levelBar;
    @Nullable
    protected VideoContract.IVideoModel mModel;
    @Nullable
    protected VideoGestureLayer mLayer;
    private long mDirtyFlags = -1;

    public VideoLayerGestureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        this.fastMoveIcon = root.findViewById(R.id.fastMoveIcon);
        this.shadowLabel = root.findViewById(R.id.shadowLabel);
        this.fastTimeText = root.findViewById(R.id.videoLytFastCurrentTimeTv);
        this.levelIcon = root.findViewById(R.id.videoLytVolumeOrBrightnessIv);
        this.levelBar = root.findViewById(R.id.videoLytVolumeOrBrightnessPb);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerGestureBinding bind(@NonNull View view) {
        VideoLayerGestureBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new VideoLayerGestureBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setModel(@Nullable VideoContract.IVideoModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setLayer(@Nullable VideoGestureLayer layer) {
        this.mLayer = layer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        if (variable instanceof VideoContract.IVideoModel) {
            setModel((VideoContract.IVideoModel) variable);
            return true;
        }
        if (variable instanceof VideoGestureLayer) {
            setLayer((VideoGestureLayer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A value the label shows changed: rebind.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        VideoGestureLayer layer = mLayer;
        if (layer == null) {
            return;
        }
        VideoGestureLayer.GestureType type = value(0, layer.getGestureType());
        boolean fastMove = type == VideoGestureLayer.GestureType.VIDEO_FAST_MOVE;
        boolean volume = type == VideoGestureLayer.GestureType.MEDIA_VOLUME;
        shadowLabel.setVisibility(type != null ? View.VISIBLE : View.GONE);
        fastMoveIcon.setVisibility(fastMove ? View.VISIBLE : View.GONE);
        fastTimeText.setVisibility(fastMove ? View.VISIBLE : View.GONE);
        levelIcon.setVisibility(type != null && !fastMove ? View.VISIBLE : View.GONE);
        levelBar.setVisibility(type != null && !fastMove ? View.VISIBLE : View.GONE);
        // The backward icon, turned round for a forward seek.
        fastMoveIcon.setRotationY(Boolean.TRUE.equals(value(1, layer.getFastMoveForward())) ? 180f : 0f);
        fastTimeText.setText(mModel != null ? value(2, mModel.getVideoFastSelectTimeText()) : null);
        levelIcon.setImageDrawable(value(3, layer.getIconDrawable()));
        Integer volumePercent = value(4, layer.getVolumePercent());
        Integer brightnessPercent = value(5, layer.getBrightnessPercent());
        Float volumeRatio = value(6, layer.getVolumeRatio());
        Float brightnessRatio = value(7, layer.getBrightnessRatio());
        Integer percent = volume ? volumePercent : brightnessPercent;
        Float ratio = volume ? volumeRatio : brightnessRatio;
        levelBar.setProgress(percent != null ? percent : 0);
        levelBar.setAlpha(ratio != null ? ratio : 1f);
    }

    /** Observes the LiveData as this local field and reads it. */
    private <T> T value(int localFieldId, LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data.getValue();
    }
}
