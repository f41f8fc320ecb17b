/*
 * Concrete replay binding. mapBindings walks the root once and fills a six-slot array: slot 0
 * holds the root and slots 1 to 5 the views listed in sViewsWithIds. The private constructor hands
 * those slots to the base class. Each setter stores its variable, ORs in its dirty bit (0x1 model,
 * 0x2 layer) and requests a rebind; invalidateAll sets the word to 0x4 and executeBindings clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of video_layer_replay: its views found by id; a view whose id the layout does not
 * give stays null.
 */
public class VideoLayerReplayBindingImpl extends VideoLayerReplayBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slot number decides which
     * constructor argument the view becomes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoShareIcon1, 1);
        sViewsWithIds.put(R.id.videoShareIcon2, 2);
        sViewsWithIds.put(R.id.videoShareIcon3, 3);
        sViewsWithIds.put(R.id.videoShareIcon4, 4);
        sViewsWithIds.put(R.id.videoShareToTitle, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoLayerReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: one root slot plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoLayerReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , null);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared, so
        // DataBindingUtil.getBinding later returns this object for that root.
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
    public void setVideoModel(VideoContract.IVideoModel videoModel) {
        this.mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLayer(RecommendOverlayLayer layer) {
        this.mLayer = layer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the video model id is taken here. The layer goes in only through setLayer, and any
        // other id returns false so the caller knows it was not accepted.
        if (BR.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
