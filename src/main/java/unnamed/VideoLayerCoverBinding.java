/*
 * Looks up the cover image view, keeps the video model set through setVideoModel, and on a rebind
 * loads the model's cover URL into the image with Glide. Dirty bits decide whether the load runs,
 * so a rebind with no flagged change starts no load.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

/**
 * Binding of video_layer_cover: the cover image shown before the video plays.
 */
public class VideoLayerCoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoLytCoverIv;
    @Nullable
    protected VideoContract.IVideoModel mVideoModel;
    /**
     * Bit 0x1 marks a model change and 0x8 a full rebind; executeBindings tests both with the mask
     * 0x9.
     */
    private long mDirtyFlags = -1;

    public VideoLayerCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.videoLytCoverIv = root.findViewById(R.id.videoLytCoverIv);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerCoverBinding bind(@NonNull View view) {
        VideoLayerCoverBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new VideoLayerCoverBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setVideoModel(@Nullable VideoContract.IVideoModel videoModel) {
        this.mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns false for every variable, a video model included, so the model can be set only
        // through setVideoModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVideoModel call that
            // arrives during the load sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoContract.IVideoModel videoModel = mVideoModel;
        // For example, after setVideoModel the flags are 0x1, and 0x1 & 0x9 = 1, so the load runs.
        // A null model or null cover URL skips the load and leaves whatever image the view already
        // shows.
        if ((dirtyFlags & 0x9L) != 0 && videoModel != null && videoModel.getCoverUrl() != null) {
            Glide.with(videoLytCoverIv).load(videoModel.getCoverUrl()).into(videoLytCoverIv);
        }
    }
}
