/*
 * A full-screen video layer that teaches the brightness and volume gestures once, then removes
 * itself. Event type 104 attaches the view and schedules a check 200 ms later; if enough play time
 * is left, showGuide posts a second runnable that, after 1000 ms more, fades the guide in and dims
 * its left and right backgrounds. The end of the left background's fade calls hideGuide, which
 * cancels pending work, detaches the view and removes the layer. The shared GuideStateHolder flags
 * decide whether the guide may appear at all, and the dismissed flag is set once it has shown. The
 * binding must be set through setView before onViewCreated or any animation reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayerHost;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class VideoBrightVolumeGuideLayer extends BaseVideoLayer<VideoContract.IVideoModel> {

    /**
     * Assigned only in setView; reading it earlier throws an uninitialized-property exception,
     * both in onViewCreated and in the static accessor below.
     */
    public VideoGestureBrightVolumeBinding binding;

    public final int layoutResId;
    // Shows the guide only when more than five seconds of the video are left.
    public final Runnable hideGuideRunnable;
    /**
     * Holds the runnable most recently posted by showGuide so hideGuide can cancel it; it stays
     * null until showGuide first runs.
     */
    private Runnable showGuideRunnable;

    /**
     * Lets the inner runnables reach the binding; the helper always throws when the binding is
     * unset, so the following throw null is never reached.
     */
    public static final VideoGestureBrightVolumeBinding access$getBinding(VideoBrightVolumeGuideLayer layer) {
        VideoGestureBrightVolumeBinding videoGestureBrightVolumeBinding = layer.binding;
        if (videoGestureBrightVolumeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return videoGestureBrightVolumeBinding;
    }

    public static final void access$hideGuide(VideoBrightVolumeGuideLayer layer) {
        layer.hideGuide();
    }

    public static final void access$showGuide(VideoBrightVolumeGuideLayer layer) {
        layer.showGuide();
    }

    public static final void access$fadeOutView(VideoBrightVolumeGuideLayer layer, View view, Runnable runnable) {
        layer.fadeOutView(view, runnable);
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public boolean shouldAttach() {
        return true;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        VideoGestureBrightVolumeBinding videoGestureBrightVolumeBinding = binding;
        if (videoGestureBrightVolumeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view tree's lifecycle owner is preferred; the activity found from the view is the
        // fallback when the tree has none, so the binding still gets an owner.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(getView());
        if (lifecycleOwner == null) {
            lifecycleOwner = ViewUtilsKt.findActivity(getView());
        }
        videoGestureBrightVolumeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Does nothing unless the view is attached. The pending check and any delayed show are
     * cancelled first, so neither can run after the view has left its parent and the host.
     */
    public final void hideGuide() {
        if (isViewAttached()) {
            getView().removeCallbacks(hideGuideRunnable);
            getView().removeCallbacks(showGuideRunnable);
            ViewParent parent = getView().getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(getView());
            }
            ILayerHost host = getHost();
            if (host != null) {
                host.removeLayer(this);
            }
            // Other layers are told the guide is gone only after both the view and the layer have
            // been removed.
            notifyEvent(new NotifyEvent(VideoEventType.guideHideType()));
        }
    }

    public VideoBrightVolumeGuideLayer() {
        this.layoutResId = R.layout.video_gesture_bright_volume_user_guide_layout;
        this.hideGuideRunnable = new Runnable() {
            @Override
            public final void run() {
                // A missing position or duration counts as 0. With a 60000 ms duration and a 50000
                // ms position, 10000 exceeds 5000 and the guide is scheduled; at 56000 ms only
                // 4000 remains, so nothing is shown here.
                int duration = NullableDefaultsKt.unboxIntOrDefault(((VideoContract.IVideoModel) VideoBrightVolumeGuideLayer.this.getModel()).getVideoPlayPositionInMs().getValue(), 0);
                int videoDuration = NullableDefaultsKt.unboxIntOrDefault(((VideoContract.IVideoModel) VideoBrightVolumeGuideLayer.this.getModel()).getVideoDurationInMs().getValue(), 0);
                if (videoDuration - duration > TimeUnit.SECONDS.toMillis(5)) {
                    VideoBrightVolumeGuideLayer.this.showGuide();
                    // Reported when the show is scheduled, not when it happens; the guide itself
                    // appears 1000 ms later, and a hideGuide call before then cancels it.
                    new EventLog("video_volume_light_guide_show", ((VideoContract.IVideoModel) VideoBrightVolumeGuideLayer.this.getModel()).getEventParamsMap()).report();
                }
            }
        };
    }

    @Override
    public ArrayList<Integer> getSupportEvents() {
        // Type 104 starts the guide; the guide-hide type and 101 both end it.
        return CollectionsKt.arrayListOf(104, VideoEventType.guideHideType(), 101);
    }

    @Override
    public boolean handleLateInitVideoEvent(IVideoLayerEvent event) {
        VideoStateInquirer videoStateInquirer = getVideoStateInquirer();
        // Outside full screen every event is ignored, including the hide ones. Every path returns
        // false, so the event is never consumed and other layers still receive it.
        if (!(videoStateInquirer != null && videoStateInquirer.isFullScreen())) {
            return false;
        }
        Integer type = event != null ? Integer.valueOf(event.getType()) : null;
        if (type != null && type.intValue() == 104) {
            // Null counts as not enabled here and as not dismissed below; in either blocking case
            // the layer removes itself without ever showing anything.
            if (!Intrinsics.areEqual(GuideStateHolder.instance.getGuideEnabled().getValue(), Boolean.TRUE)) {
                ILayerHost host = getHost();
                if (host != null) {
                    host.removeLayer(this);
                }
                return false;
            }
            if (Intrinsics.areEqual(GuideStateHolder.instance.getGuideDismissed().getValue(), Boolean.TRUE)) {
                ILayerHost host2 = getHost();
                if (host2 != null) {
                    host2.removeLayer(this);
                }
                return false;
            }
            showLayerView();
            // Cancelling before posting means repeated 104 events restart the 200 ms wait instead
            // of queuing several checks.
            getView().removeCallbacks(hideGuideRunnable);
            getView().postDelayed(hideGuideRunnable, 200);
        } else {
            // Only the guide-hide type or 101 reaches hideGuide; any other type returns without
            // effect.
            if (!(type != null && type.intValue() == VideoEventType.guideHideType()) && !(type != null && type.intValue() == 101)) {
                return false;
            }
            hideGuide();
        }

        return false;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "value");
        super.setView(view);
        // The binding is built from the view just installed, since onViewCreated and the show
        // animations all read it through the binding field.
        VideoGestureBrightVolumeBinding videoGestureBrightVolumeBinding = VideoGestureBrightVolumeBinding.bind(getView());
        Intrinsics.checkNotNullExpressionValue(videoGestureBrightVolumeBinding, "this");
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        if (lifecycleOwner == null) {
            lifecycleOwner = ViewUtilsKt.findActivity(getView());
        }
        videoGestureBrightVolumeBinding.setLifecycleOwner(lifecycleOwner);
        Intrinsics.checkNotNullExpressionValue(videoGestureBrightVolumeBinding, "VideoGestureBrightVolume\u2026ew.activity\n            }");
        binding = videoGestureBrightVolumeBinding;
    }

    @Override
    public int getZIndex() {
        return LayerZIndex.zIndex();
    }

    public final void showGuide() {
        // The runnable is stored in the field before postDelayed runs, so hideGuide can cancel it
        // during the 1000 ms wait.
        getView().postDelayed(showGuideRunnable = new Runnable() {
            @Override
            public final void run() {
                // Both notifications go out before the view is made visible.
                VideoBrightVolumeGuideLayer.this.notifyEvent(new NotifyEvent(VideoEventType.guideShowType()));
                VideoBrightVolumeGuideLayer.this.notifyEvent(new NotifyEvent(VideoEventType.guideShownType()));
                VideoBrightVolumeGuideLayer.this.getView().setVisibility(View.VISIBLE);
                ViewUtilsKt.fadeIn(VideoBrightVolumeGuideLayer.this.getView(), 200L, null);
                final VideoBrightVolumeGuideLayer videoBrightVolumeGuideLayer = VideoBrightVolumeGuideLayer.this;
                View view = VideoBrightVolumeGuideLayer.access$getBinding(videoBrightVolumeGuideLayer).videoLeftAreaBrightBg;
                Intrinsics.checkNotNullExpressionValue(view, "binding.videoLeftAreaBrightBg");
                // Once the runnable passed to fadeOutView runs, the left background waits 500 ms,
                // fades to 0 over 200 ms, and only then calls hideGuide, ending the whole guide.
                VideoBrightVolumeGuideLayer.access$fadeOutView(videoBrightVolumeGuideLayer, view, new Runnable() {
                    @Override
                    public final void run() {
                        VideoBrightVolumeGuideLayer.access$getBinding(videoBrightVolumeGuideLayer).videoLeftAreaBrightBg.animate().alpha(0.0f).setStartDelay(500L).setDuration(200L).withEndAction(new Runnable() {
                            @Override
                            public final void run() {
                                VideoBrightVolumeGuideLayer.access$hideGuide(videoBrightVolumeGuideLayer);
                            }
                        }).start();
                    }
                });
                View view2 = VideoBrightVolumeGuideLayer.access$getBinding(videoBrightVolumeGuideLayer).videoRightAreaBrightBg;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.videoRightAreaBrightBg");
                // The right background uses the same timings but has no end action; only the left
                // side's completion removes the guide, so changing one side's timings can cut the
                // other off mid-fade.
                VideoBrightVolumeGuideLayer.access$fadeOutView(videoBrightVolumeGuideLayer, view2, new Runnable() {
                    @Override
                    public final void run() {
                        VideoBrightVolumeGuideLayer.access$getBinding(videoBrightVolumeGuideLayer).videoRightAreaBrightBg.animate().alpha(0.0f).setStartDelay(500L).setDuration(200L).start();
                    }
                });
                // The flag is set as soon as the guide shows, so any later 104 event takes the
                // dismissed branch and removes the layer at once.
                GuideStateHolder.instance.getGuideDismissed().setValue(Boolean.TRUE);
            }
        }, 1000L);
    }

    public final void fadeOutView(final View view, final Runnable runnable) {
        // Dims the view to 25% opacity over 600 ms with deceleration; at the end,
        // GuideAnimationRunnable receives the view's animator and the caller's runnable.
        view.animate().alpha(0.25f).setDuration(600L).setInterpolator(new DecelerateInterpolator()).withEndAction(new GuideAnimationRunnable(view.animate(), runnable)).start();
    }

}
