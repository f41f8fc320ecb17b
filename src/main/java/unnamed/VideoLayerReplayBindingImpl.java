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
import androidx.lifecycle.LiveData;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.article.topbuzzvideo.R;
import java.util.List;

/**
 * The binding of video_layer_replay: its views found by id, and the recommended video's view
 * bound to the model's videoEndRecommendVideo and the layer's onItemClick; the replay buttons
 * (onReplayClick), the share-to title and the share icons (the model's shareResources, each calling
 * shareCurrentFeed with its place) shown as the layer's overlayVisible, titleVisible and
 * shareIconsVisible say.
 */
public class VideoLayerReplayBindingImpl extends VideoLayerReplayBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoShareIcon1, 1);
        sViewsWithIds.put(R.id.videoShareIcon2, 2);
        sViewsWithIds.put(R.id.videoShareIcon3, 3);
        sViewsWithIds.put(R.id.videoShareIcon4, 4);
        sViewsWithIds.put(R.id.videoShareToTitle, 5);
        sViewsWithIds.put(R.id.videoEndRecommendClickWrapperView, 6);
        sViewsWithIds.put(R.id.videoEndRecommendLeftCoverIv, 7);
        sViewsWithIds.put(R.id.videoEndRecommendTitleTv, 8);
        sViewsWithIds.put(R.id.videoReplayTv, 9);
        sViewsWithIds.put(R.id.videoReplayIvAfterShareGroup, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View recommendWrapper;
    private final TextView recommendTitle;
    private final View replayButton;
    private final View replayAfterShareButton;

    public VideoLayerReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VideoLayerReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]);
        recommendWrapper = (View) bindings[6];
        recommendTitle = (TextView) bindings[8];
        replayButton = (View) bindings[9];
        replayAfterShareButton = (View) bindings[10];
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
        if (BR.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The recommended video, a visibility or the share resources changed: rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The recommended video shows with its title, carries its bean as the tag and opens on a tap.
        LiveData<FeedBean> recommend = mVideoModel != null ? mVideoModel.getVideoEndRecommendVideo() : null;
        updateLiveDataRegistration(0, recommend);
        FeedBean bean = recommend != null ? recommend.getValue() : null;
        recommendWrapper.setVisibility(bean != null ? View.VISIBLE : View.GONE);
        recommendWrapper.setTag(bean);
        recommendTitle.setText(bean != null ? bean.getTitle() : null);
        recommendWrapper.setOnClickListener(mLayer != null ? mLayer::onItemClick : null);

        // Replay and the share-to title as overlayVisible and titleVisible say; with the share icons
        // (shareIconsVisible) replay follows them.
        RecommendOverlayLayer layer = mLayer;
        boolean overlay = layer != null && isTrue(1, layer.getOverlayVisible());
        boolean shareIcons = layer != null && isTrue(3, layer.getShareIconsVisible());
        replayButton.setVisibility(overlay ? View.VISIBLE : View.GONE);
        replayAfterShareButton.setVisibility(shareIcons ? View.VISIBLE : View.GONE);
        videoShareToTitle.setVisibility(layer != null && isTrue(2, layer.getTitleVisible()) ? View.VISIBLE : View.GONE);
        replayButton.setOnClickListener(layer != null ? layer::onReplayClick : null);
        replayAfterShareButton.setOnClickListener(layer != null ? layer::onReplayClick : null);
        // One icon per share resource, up to four, each sharing to the channel at its place.
        LiveData<List<ShareChannelResource>> resources = mVideoModel != null ? mVideoModel.getShareResources() : null;
        updateLiveDataRegistration(4, resources);
        List<ShareChannelResource> list = resources != null ? resources.getValue() : null;
        ImageView[] icons = {videoShareIcon1, videoShareIcon2, videoShareIcon3, videoShareIcon4};
        for (int i = 0; i < icons.length; i++) {
            ShareChannelResource resource = list != null && i < list.size() ? list.get(i) : null;
            icons[i].setVisibility((overlay || shareIcons) && resource != null ? View.VISIBLE : View.GONE);
            icons[i].setImageDrawable(resource != null ? resource.getIcon() : null);
            int index = i;
            icons[i].setOnClickListener(layer != null ? v -> layer.shareCurrentFeed(index) : null);
        }
    }

    /** Observes the layer's visibility as this local field and reads it. */
    private boolean isTrue(int localFieldId, LiveData<Boolean> visible) {
        updateLiveDataRegistration(localFieldId, visible);
        return Boolean.TRUE.equals(visible.getValue());
    }
}
