/*
 * Video layer that shows a GIF cover in the host's fore-play container and starts playback when
 * clicked. bindView must run first: it inflates the binding that onBind and the 104 and 115 event
 * branches read, and those throw through Intrinsics if the binding is missing. onBind attaches the
 * lifecycle owner and GIF model, then registers the layer with the service loaded for VideoApi.
 * handleVideoEvent switches view visibility, resets the model's focus and caches the play
 * position. onForePlayClick leads to doVideoPlay, which reports the play and starts the video
 * view.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.action.api.item.IFocusableItem;
import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.event.ProgressChangeEvent;
import com.ss.android.videoshop.layer.ILayerHost;

import java.util.ArrayList;
import java.util.List;

public final class GifForeplayLayer extends BaseVideoLayer<VideoContract.IGifModel> {
    /**
     * Set only by bindView; reading it earlier throws UninitializedPropertyAccessException through
     * Intrinsics.
     */
    public VideoGifLayerBinding binding;
    public final int layoutId = R.layout.video_gif_layer_foreplay;
    /**
     * Holds only the gifForePlayEvent type, fewer than the types listed by getSupportEvents.
     */
    public List<Integer> eventList = CollectionsKt.listOf(VideoEventType.gifForePlayEvent());

    @Override
    public ViewGroup getLayerContainer() {
        // Without a host the layer has no container, and null is returned.
        ILayerHost host = getHost();
        if (host != null) {
            return host.getLayerForePlayContainer();
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getZIndex() {
        return LayerZIndex.gifForePlay();
    }

    public List<Integer> getEventList() {
        return this.eventList;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "value");
        super.bindView(view);
        VideoGifLayerBinding it = VideoGifLayerBinding.inflate(getView());
        Intrinsics.checkNotNullExpressionValue(it, "this");
        // Falls back to the activity found from the view when the view tree carries no lifecycle
        // owner.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner == null) {
            owner = ViewUtilsKt.findActivity(view);
        }
        it.setLifecycleOwner(owner);
        it.setData(this);
        Intrinsics.checkNotNullExpressionValue(it, "VideoGifLayerForeplayBin\u2026yerForePlay\n            }");
        this.binding = it;
    }

    @Override
    public boolean handleVideoEvent(IVideoLayerEvent iVideoLayerEvent) {
        Intrinsics.checkNotNullParameter(iVideoLayerEvent, "event");
        int type = iVideoLayerEvent.getType();
        // 104 hides only the gif image view, while 112 hides the whole layer view.
        if (type == 104) {
            VideoGifLayerBinding videoGifLayerBinding = this.binding;
            if (videoGifLayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            View view = videoGifLayerBinding.videoLytGifIv;
            Intrinsics.checkNotNullExpressionValue(view, "binding.videoLytGifIv");
            view.setVisibility(View.GONE);
        } else if (type == 112) {
            getView().setVisibility(View.GONE);
        } else if (type == 115) {
            VideoGifLayerBinding videoGifLayerBinding2 = this.binding;
            if (videoGifLayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            View view2 = videoGifLayerBinding2.videoLytGifIv;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.videoLytGifIv");
            view2.setVisibility(View.VISIBLE);
            getView().setVisibility(View.VISIBLE);
            Object model = getModel();
            IFocusableItem iFocusableItem = (IFocusableItem) (!(model instanceof IFocusableItem) ? null : model);
            if (iFocusableItem != null) {
                ObservableField<FocusState> focused = iFocusableItem.getFocused();
                if (focused != null) {
                    focused.set(FocusState.NONE_FOCUSED);
                }
            }
        } else if (type == 200) {
            // The position is cast to int and stored in the shared PlayerStateStore position cache
            // under the model's group id; an event that is not a ProgressChangeEvent stores
            // nothing.
            ProgressChangeEvent progressEvent = (ProgressChangeEvent) (!(iVideoLayerEvent instanceof ProgressChangeEvent) ? null : iVideoLayerEvent);
            Integer valueOf = progressEvent != null ? Integer.valueOf((int) progressEvent.getPosition()) : null;
            if (valueOf != null) {
                ((LruCache) PlayerStateStore.instance.getPositionCache()).put(getModel().getGroupId(), Integer.valueOf(valueOf.intValue()));
            }
        }
        // Every event, handled above or not, still goes to the superclass.
        return super.handleVideoEvent(iVideoLayerEvent);
    }

    @Override
    public void onBind() {
        super.onBind();
        VideoGifLayerBinding videoGifLayerBinding = this.binding;
        if (videoGifLayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The owner is resolved again from the layer's current view, with the same activity
        // fallback as bindView.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(getView());
        if (owner == null) {
            owner = ViewUtilsKt.findActivity(getView());
        }
        videoGifLayerBinding.setLifecycleOwner(owner);
        VideoGifLayerBinding videoGifLayerBinding2 = this.binding;
        if (videoGifLayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        videoGifLayerBinding2.setGifModel(getModel());
        // Registration comes after the model is set on the binding.
        ClaymoreServiceLoader.loadService(VideoApi.class).registerVideoForePlayLayer(this);
    }

    public boolean isPlayable() {
        return true;
    }

    @Override
    public void doVideoPlay(boolean byUserClick) {
        // The play is reported even when no video view is available.
        VideoEventReporter.Companion.getInstance().reportGifPlay(getModel().getEventParamsMap());
        VideoContract.IView<?> videoView = getVideoView();
        if (videoView != null) {
            videoView.play(0);
        }
        // Only a user click scrolls the focused video into view; automatic plays leave the scroll
        // position alone.
        if (byUserClick) {
            VideoContract.IView<?> videoView2 = getVideoView();
            if (videoView2 != null) {
                IVideoSnapperFocus iVideoSnapperFocus = videoView2.getIVideoSnapperFocus();
                if (iVideoSnapperFocus != null) {
                    iVideoSnapperFocus.scrollFocusedVideoVisibleToUser(getView());
                }
            }
        }
    }

    public final void onForePlayClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        doVideoPlay(true);
    }

    @Override
    public ArrayList<Integer> getSupportEvents() {
        // Lists the event types this layer subscribes to; handleVideoEvent acts on 104, 112, 115
        // and 200 and leaves the others to the superclass.
        return CollectionsKt.arrayListOf(104, 112, 200, 115, Integer.valueOf(VideoEventType.gifForePlayEvent()));
    }
}
