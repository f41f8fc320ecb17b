package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.switchcompat.CustomSwitchCompat;
import com.ss.android.article.topbuzzvideo.R;
import java.util.ArrayList;
import java.util.List;

/**
 * The binding of video_layer_title: its views found by id; a view whose id the layout does not
 * give stays null. The back, navigation and more buttons call the layer; the social group holds
 * one icon per share resource of the model, each sharing to its channel.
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
        sViewsWithIds.put(R.id.videoLytShareIv, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View navigationBtn;
    private final List<View> shareIcons = new ArrayList<>();

    public VideoLayerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoLayerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (CustomSwitchCompat) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[6])
            , null);
        navigationBtn = (View) bindings[7];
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
        // The model's share resources changed: rebind the icons.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        // The more, back and navigation buttons call the layer's onVideoActionClicked, onBackClicked
        // and onNavigationClicked.
        if ((dirtyFlags & 0x6L) != 0 && mLayer != null) {
            VideoLayerTitle layer = mLayer;
            videoLytMoreBtn.setOnClickListener(layer::onVideoActionClicked);
            videoLytBackIv.setOnClickListener(layer::onBackClicked);
            navigationBtn.setOnClickListener(layer::onNavigationClicked);
        }
        // The title is the model's.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(videoLytTitleTv, mModel != null ? mModel.getTitle() : null);
        }
        // One icon per share resource, before the switch; a tap shares to the channel at its place.
        LiveData<List<ShareChannelResource>> resources = mModel != null ? mModel.getShareResources() : null;
        updateLiveDataRegistration(0, resources);
        if ((dirtyFlags & 0xfL) != 0) {
            ViewGroup group = (ViewGroup) videoSocialActionGroup;
            for (View icon : shareIcons) {
                group.removeView(icon);
            }
            shareIcons.clear();
            List<ShareChannelResource> list = resources != null ? resources.getValue() : null;
            int size = (int) (36 * group.getResources().getDisplayMetrics().density);
            for (int i = 0; list != null && i < list.size(); i++) {
                ImageView icon = new ImageView(group.getContext());
                icon.setImageDrawable(list.get(i).getIcon());
                VideoLayerTitle layer = mLayer;
                int position = i;
                icon.setOnClickListener(layer != null ? v -> layer.shareByType(position) : null);
                group.addView(icon, i, new LinearLayout.LayoutParams(size, size));
                shareIcons.add(icon);
            }
        }
    }
}
