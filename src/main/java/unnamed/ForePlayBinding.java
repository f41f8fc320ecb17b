package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;

/**
 * Binding of video_layer_foreplay: the fore-play layer's title, cover, play button, loading
 * and shadow. The model and layer variables are kept for the layout.
 */
public class ForePlayBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar videoLytLoadingIv;
    @NonNull
    public final TextView videoStaticLytTitle;
    @NonNull
    public final VideoLayerCoverBinding videoStaticLytCover;
    @NonNull
    public final VideoLayerPlayButtonBinding videoPlayOrPauseCib;
    @NonNull
    public final ShadowContainer videoStaticLytShadow;
    @Nullable
    protected VideoContract.IVideoModel mBind;
    @Nullable
    protected VideoForePlayLayer mLayer;
    private long mDirtyFlags = -1;

    public ForePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.videoLytLoadingIv = root.findViewById(R.id.videoLytLoadingIv);
        this.videoStaticLytTitle = root.findViewById(R.id.videoStaticLytTitle);
        this.videoStaticLytCover = VideoLayerCoverBinding.bind(root.findViewById(R.id.videoStaticLytCover));
        this.videoPlayOrPauseCib = VideoLayerPlayButtonBinding.bind(root.findViewById(R.id.videoPlayOrPauseCib));
        this.videoStaticLytShadow = root.findViewById(R.id.videoStaticLytShadow);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ForePlayBinding bind(@NonNull View view) {
        ForePlayBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new ForePlayBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setBind(@Nullable VideoContract.IVideoModel bind) {
        this.mBind = bind;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public VideoContract.IVideoModel getBind() {
        return mBind;
    }

    @Nullable
    public VideoForePlayLayer getLayer() {
        return mLayer;
    }

    public void setLayer(@Nullable VideoForePlayLayer layer) {
        this.mLayer = layer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
