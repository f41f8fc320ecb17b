package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.switchcompat.CustomSwitchCompat;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of video_layer_title: its views found by id; a view whose id the layout does not
 * give stays null.
 */
public class VideoLayerTitleBindingImpl extends VideoLayerTitleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLytBackIv, 1);
        sViewsWithIds.put(R.id.videoLytTitleTv, 2);
        sViewsWithIds.put(R.id.videoSocialActionGroup, 3);
        sViewsWithIds.put(R.id.videoLytMoreBtn, 4);
        sViewsWithIds.put(R.id.videoAutoPlayNextSwitchBtn, 5);
        sViewsWithIds.put(R.id.videoAutoPlayNextUserGuideViewStub, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoLayerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoLayerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (CustomSwitchCompat) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[6])
            , null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void setModel(VideoContract.IVideoModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLayer(VideoLayerTitle layer) {
        this.mLayer = layer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((VideoContract.IVideoModel) variable);
            return true;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The more button calls the layer's onVideoActionClicked.
        if ((dirtyFlags & 0x6L) != 0 && mLayer != null) {
            VideoLayerTitle layer = mLayer;
            videoLytMoreBtn.setOnClickListener(layer::onVideoActionClicked);
        }
    }
}
