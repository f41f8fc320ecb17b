/*
 * Drives a layer drawn in the host's fore-play container over an ad video. It binds a data-binding
 * view to the layer, reacts to a fixed set of player events, and turns clicks into either playback
 * or an ad click report. setView must run before handleVideoEvent or bindLifecycleOwner, because
 * both read the binding and throw if it is unset. isPlayPending and visibilityLiveData are shared
 * state: event 112 hides the view, sets the flag and clears visibility, while later events and
 * play requests raise visibility only when the flag is clear, until a fore-play event clears it.
 */
package unnamed;

import org.json.JSONException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.action.api.item.IFocusableItem;
import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.IVastInfo;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayerHost;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AdVideoForeplayLayer extends BaseVideoLayer<VideoContract.IAdVideoModel> {
    public VideoAdLayerForeplayBinding binding;
    /**
     * Set by event 112 and cleared by the fore-play event; while true, doVideoPlay,
     * onClickWithDetail and event 104 leave visibilityLiveData unchanged.
     */
    public boolean isPlayPending;
    /**
     * May be null; the click handlers then skip it but still report the ad click when the model
     * allows detail opening.
     */
    public final Function0<Unit> openDetailCallback;
    public final int layoutId = R.layout.video_ad_layer_foreplay;
    /**
     * Starts false; resetVisibility and event 112 set it false, while play requests and event 104
     * set it true unless a play is pending.
     */
    public MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>(Boolean.FALSE);

    // Default-argument constructor: bit 0 of the mask means "no callback given"
    public AdVideoForeplayLayer(Function0 function0, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, the no-argument constructor passes mask 1, so 1 & 1 is nonzero and the
        // callback becomes null.
        this((mask & 1) != 0 ? null : function0);
    }

    public final void resetVisibility() {
        this.visibilityLiveData.setValue(Boolean.FALSE);
    }

    @Override
    public void doVideoPlay(boolean openDetail) {
        // An open-detail request goes through the click path, which still plays the video instead
        // if it has a player and has not been played yet.
        if (openDetail) {
            onClickWithDetail(getView());
            return;
        }
        if (!this.isPlayPending) {
            this.visibilityLiveData.setValue(Boolean.TRUE);
        }
        VideoContract.IView<?> videoView = getVideoView();
        if (videoView != null) {
            // Playback starts from position 0; with no video view attached, only the visibility
            // value changes.
            videoView.play(0);
        }
    }

    @Override
    public ViewGroup getLayerContainer() {
        ILayerHost host = getHost();
        Intrinsics.checkNotNullExpressionValue(host, "host");
        ViewGroup layerForePlayContainer = host.getLayerForePlayContainer();
        Intrinsics.checkNotNullExpressionValue(layerForePlayContainer, "host.layerForePlayContainer");
        return layerForePlayContainer;
    }

    @Override
    public ArrayList<Integer> getSupportEvents() {
        // Only these four event types reach the branches of handleVideoEvent; the fore-play type
        // comes from VideoEventType, the others are fixed codes.
        return CollectionsKt.arrayListOf(Integer.valueOf(VideoEventType.forePlayEvent()), 115, 104, 112);
    }

    @Override
    public int getZIndex() {
        return LayerZIndex.adForePlay();
    }

    @Override
    public boolean handleVideoEvent(IVideoLayerEvent iVideoLayerEvent) {
        Integer valueOf;
        if (iVideoLayerEvent != null) {
            valueOf = iVideoLayerEvent.getType();
        } else {
            valueOf = null;
        }
        // Fore-play event: fills the binding from the model, applies the cover shape, shows the
        // view and registers this layer with VideoApi, then flushes pending bindings so the view
        // updates at once.
        if (valueOf != null && valueOf.intValue() == VideoEventType.forePlayEvent()) {
            VideoAdLayerForeplayBinding videoAdLayerForeplayBinding = this.binding;
            if (videoAdLayerForeplayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoAdLayerForeplayBinding.setAdVideoModel(getModel());
            // Clearing the flag here lets later 104 events and play requests raise visibility
            // again.
            this.isPlayPending = false;
            VideoAdLayerForeplayBinding videoAdLayerForeplayBinding2 = this.binding;
            if (videoAdLayerForeplayBinding2 != null) {
                ShapeableImageView shapeableImageView = videoAdLayerForeplayBinding2.coverView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.adVideoCoverIv");
                shapeableImageView.setShapeAppearanceModel(getModel().getVideoCoverShape());
                getView().setVisibility(View.VISIBLE);
                ClaymoreServiceLoader.loadService(VideoApi.class).registerVideoForePlayLayer(this);
                VideoAdLayerForeplayBinding videoAdLayerForeplayBinding3 = this.binding;
                if (videoAdLayerForeplayBinding3 != null) {
                    videoAdLayerForeplayBinding3.executePendingBindings();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (valueOf != null && valueOf.intValue() == 104) {
            if (!this.isPlayPending) {
                this.visibilityLiveData.setValue(Boolean.TRUE);
            }
        } else if (valueOf != null && valueOf.intValue() == 112) {
            // Event 112 hides the layer and marks a play as pending, so visibility stays false
            // until the next fore-play event.
            getView().setVisibility(View.GONE);
            this.isPlayPending = true;
            this.visibilityLiveData.setValue(Boolean.FALSE);
        } else if (valueOf != null && valueOf.intValue() == 115) {
            // Event 115 shows the layer again, drops focus from the model when it is focusable,
            // and clears visibility.
            getView().setVisibility(View.VISIBLE);
            Object model = getModel();
            IFocusableItem iFocusableItem = (IFocusableItem) (model instanceof IFocusableItem ? model : null);
            if (iFocusableItem != null) {
                ObservableField<FocusState> focused = iFocusableItem.getFocused();
                if (focused != null) {
                    focused.set(FocusState.NONE_FOCUSED);
                }
            }
            resetVisibility();
        }
        // Every event, handled here or not, is also passed to the base layer, whose result is
        // returned.
        return super.handleVideoEvent(iVideoLayerEvent);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    public void bindLifecycleOwner() {
        VideoAdLayerForeplayBinding videoAdLayerForeplayBinding = this.binding;
        if (videoAdLayerForeplayBinding != null) {
            // Prefers the view tree's lifecycle owner and falls back to the activity found from
            // the view when none is set.
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(getView());
            videoAdLayerForeplayBinding.setLifecycleOwner(owner == null ? ViewUtilsKt.findActivity(getView()) : owner);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setView(View value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.setView(value);
        // The binding is created here from the given view, so this must run before any method that
        // reads binding; the layer itself becomes the binding's video model.
        VideoAdLayerForeplayBinding bind = VideoAdLayerForeplayBinding.bind(value);
        Intrinsics.checkNotNullExpressionValue(bind, "this");
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(value);
        bind.setLifecycleOwner(owner == null ? ViewUtilsKt.findActivity(value) : owner);
        bind.setVideoModel(this);
        Intrinsics.checkNotNullExpressionValue(bind, "VideoAdLayerForeplayBind…yerForeplay\n            }");
        this.binding = bind;
    }

    public final MutableLiveData<Boolean> getVisibilityLiveData() {
        return this.visibilityLiveData;
    }

    public final void onClickWithDetail(View v) {
        String refer;
        Intrinsics.checkNotNullParameter(v, "v");
        // Repeated taps caught by isDoubleClick are dropped before any state changes.
        if (ViewUtilsKt.isDoubleClick(v)) {
            return;
        }
        // A video ad whose player exists and has not played yet is started instead of opening
        // detail; no player, or an already played video, falls through to the detail path.
        if (getModel().getVideoInfo() != null) {
            VideoContract.IView<?> videoView = getVideoView();
            if (videoView != null && !videoView.isPlayed()) {
                if (!this.isPlayPending) {
                    this.visibilityLiveData.setValue(Boolean.TRUE);
                }
                VideoContract.IView<?> videoView2 = getVideoView();
                if (videoView2 != null) {
                    videoView2.play(0);
                    return;
                }
                return;
            }
        }
        // The callback runs whether or not detail opening is enabled for the model.
        Function0<Unit> function0 = this.openDetailCallback;
        if (function0 != null) {
            function0.invoke();
        }
        if (getModel().getEnableOpenDetail()) {
            AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
            Context context = getContext();
            AdFeedBean videoAdBean = getModel().getVideoAdBean();
            String eventTag = getModel().getEventTag();
            // The refer value depends only on whether video info exists, not on whether the video
            // was played.
            if (getModel().getVideoInfo() != null) {
                refer = "video";
            } else {
                refer = "image";
            }
            IVastInfo vastInfo = getModel().getVastInfo();
            try {
                // The VAST click-track URL is forwarded when VAST info exists, otherwise null is
                // passed.
                adApi.handleAdClick(context, videoAdBean, eventTag, refer, -1, null, vastInfo != null ? vastInfo.getClickTrackUrl() : null);
            } catch (JSONException e) {
                // A JSONException from the ad API is rethrown unchecked, so it propagates to
                // whoever handled the click.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Follows the detail branch of onClickWithDetail but skips the double-click and play checks,
     * with refer fixed to title.
     */
    public final void onTitleClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Function0<Unit> function0 = this.openDetailCallback;
        if (function0 != null) {
            function0.invoke();
        }
        if (getModel().getEnableOpenDetail()) {
            AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
            Context context = getContext();
            AdFeedBean videoAdBean = getModel().getVideoAdBean();
            String eventTag = getModel().getEventTag();
            IVastInfo vastInfo = getModel().getVastInfo();
            try {
                adApi.handleAdClick(context, videoAdBean, eventTag, "title", -1, null, vastInfo != null ? vastInfo.getClickTrackUrl() : null);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public AdVideoForeplayLayer(Function0<Unit> function0) {
        this.openDetailCallback = function0;
    }

    public AdVideoForeplayLayer() {
        // Goes through the default-argument constructor with mask 1, which yields a null callback.
        this(null, 1, null);
    }
}
