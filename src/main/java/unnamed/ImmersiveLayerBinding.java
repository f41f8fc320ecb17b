package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;

/**
 * Binding of video_layer_immersive_617_foreplay: the immersive layer's title, cover, play button, loading
 * and auto-play-next switch. The model and layer variables are kept for the layout.
 */
public class ImmersiveLayerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar videoLytLoadingIv;
    @NonNull
    public final SwitchCompat videoAutoPlayNextSwitchBtn;
    @NonNull
    public final TextView videoStaticLytTitle;
    @NonNull
    public final VideoLayerCoverBinding videoStaticLytCover;
    @NonNull
    public final VideoLayerPlayButtonBinding videoPlayOrPauseCib;
    @NonNull
    public final ShadowContainer shadowView;
    @Nullable
    protected VideoContract.IVideoModel mViewModel;
    @Nullable
    protected VideoLayerImmersive mLayer;
    private long mDirtyFlags = -1;

    public ImmersiveLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.videoLytLoadingIv = root.findViewById(R.id.videoLytLoadingIv);
        this.videoAutoPlayNextSwitchBtn = root.findViewById(R.id.videoAutoPlayNextSwitchBtn);
        this.videoStaticLytTitle = root.findViewById(R.id.videoStaticLytTitle);
        this.videoStaticLytCover = VideoLayerCoverBinding.bind(root.findViewById(R.id.videoStaticLytCover));
        this.videoPlayOrPauseCib = VideoLayerPlayButtonBinding.bind(root.findViewById(R.id.videoPlayOrPauseCib));
        this.shadowView = root.findViewById(R.id.shadowView);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ImmersiveLayerBinding bind(@NonNull View view) {
        ImmersiveLayerBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new ImmersiveLayerBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setViewModel(@Nullable VideoContract.IVideoModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setLayer(@Nullable VideoLayerImmersive layer) {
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
