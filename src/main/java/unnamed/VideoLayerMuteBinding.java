package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * Binding for the video_layer_mute layout: the root is the mute button. It shows while the model's
 * isVideoMuteLayerVisible is true, is selected while the layer's mute state is, and a click goes to
 * the layer's onMuteClicked. Dirty bits: 0x1 muteState LiveData, 0x2 isVideoMuteLayerVisible
 * LiveData, 0x4 layer, 0x8 videoModel.
 */
public class VideoLayerMuteBinding extends ViewDataBinding {
    @Nullable
    private VideoMuteLayer mLayer;
    @Nullable
    private VideoContract.IVideoModel mVideoModel;
    private long mDirtyFlags = -1L;

    public VideoLayerMuteBinding(@NonNull View root) {
        super(null, root, 2);
        setRootTag(root);
        invalidateAll();
    }

    public static VideoLayerMuteBinding bind(@NonNull View view) {
        return new VideoLayerMuteBinding(view);
    }

    public void setLayer(@Nullable VideoMuteLayer layer) {
        mLayer = layer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setVideoModel(@Nullable VideoContract.IVideoModel videoModel) {
        mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoMuteLayer layer = mLayer;
        VideoContract.IVideoModel videoModel = mVideoModel;
        View root = getRoot();
        if ((dirtyFlags & 0x5L) != 0) {
            LiveData<Boolean> muteState = layer != null ? layer.getMuteState() : null;
            updateLiveDataRegistration(0, muteState);
            root.setSelected(safeUnbox(muteState != null ? muteState.getValue() : null));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            root.setOnClickListener(layer != null ? layer::onMuteClicked : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            LiveData<Boolean> visible = videoModel != null ? videoModel.isVideoMuteLayerVisible() : null;
            updateLiveDataRegistration(1, visible);
            root.setVisibility(safeUnbox(visible != null ? visible.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
