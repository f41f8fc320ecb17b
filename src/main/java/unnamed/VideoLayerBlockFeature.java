/*
 * Shows and hides a panel layered over a video. It slides in from the side when the params event
 * arrives, and it slides out or vanishes on other player events or on a tap on one of its rows.
 * setView binds the layer's view and keeps that binding. onBind then attaches this object and a
 * lifecycle owner to the binding and fills one row for each dislike word in the model's feed bean.
 * Every hide path in the class ends in hide, and every show goes through showWithAnimation. Both
 * first check that the view is attached and test its visibility, and in the immersive full-screen
 * list type they keep the model's overlay-showing flag and the full-screen frame layout in step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout;
import com.bytedance.common.bean.DislikeWord;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.widget.SwipeDismissLayout;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.event.IVideoLayerEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLayerBlockFeature extends BaseVideoLayer<VideoContract.IVideoModel> {
    public final int layoutId = R.layout.video_layer_block;
    /**
     * Filled once while the object is built, by calling getSupportEvents. getSupportEventList
     * returns this same list each time rather than building a new one.
     */
    public List<Integer> supportEvents = getSupportEvents();
    /**
     * Holds the last String payload of the params event. It is null when that payload was absent
     * or was not a String, and it is read through getEventParam.
     */
    public String eventParam;
    /**
     * Set by setView. onBind and populateDislikeItems read it, so setView must have run before
     * either of them.
     */
    public VideoLayerBlockBinding binding;

    public static final String getEventParam(VideoLayerBlockFeature layer) {
        return layer.eventParam;
    }

    /**
     * Delegates straight to hide with both arguments as given, with no defaults applied.
     */
    public static final void hideLayer(VideoLayerBlockFeature layer, boolean withAnimation, Function0<Unit> onHidden) {
        layer.hide(withAnimation, onHidden);
    }

    @Override
    public ArrayList<Integer> getSupportEvents() {
        // handleVideoEvent has one branch for each of these four event types.
        return CollectionsKt.arrayListOf(VideoEventType.getParamsEvent(), 102, 101, 307);
    }

    @Override
    public int getZIndex() {
        return LayerZIndex.getBlockLayerZIndex();
    }

    @Override
    public boolean handleVideoEvent(IVideoLayerEvent event) {
        boolean isHandled = false;
        int eventType = event.getType();
        VideoContract.IView<?> videoView;

        // When the panel is attached and visible, it hides with animation and the event is
        // consumed: the method returns true here and the base handler never sees it. If the panel
        // is not showing, control falls through to the base handler at the end.
        if (eventType == 307) {
            if (isViewAttached() && getView().getVisibility() == 0) {
                isHandled = true;
                hide$default(this, false, null, 3, null);
                // In the immersive full-screen list, closing the panel while the video context
                // reports full screen also sends the close event to that context.
                if (getModel().getListType() == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                    videoView = getVideoView();
                    if (videoView != null) {
                        VideoContext videoController = videoView.getVideoContext();
                        if (videoController != null && videoController.isFullScreen()) {
                            videoController.notifyEvent(new NotifyEvent(VideoEventType.getCloseEvent()));
                        }
                    }
                }

                return isHandled;
            }
        } else if (eventType == VideoEventType.getParamsEvent()) {
            Object params = event.getParams();
            // A payload that is not a String is stored as null instead of failing the cast.
            this.eventParam = (String) (params instanceof String  ? params : null);
            showWithAnimation();
        } else if (eventType == 102) {
            // Here isHandled only suppresses the hide. In the immersive full-screen list with the
            // immersive comment option true, the panel stays up, yet the event still reaches the
            // base handler below.
            if (getModel().getListType() == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN
                    && Intrinsics.areEqual(getModel().isImmersiveCommentOpt().getValue(), true)) {
                isHandled = true;
            }

            if (!isHandled) {
                hide$default(this, false, null, 3, null);
            }
        } else if (eventType == 101) {
            // Mask 2 keeps withAnimation false, so this hide is immediate, unlike the animated
            // hides that mask 3 gives.
            hide$default(this, false, null, 2, null);
        }

        return super.handleVideoEvent(event);
    }

    @Override
    public void onBind() {
        super.onBind();
        this.binding.setFeature(this);
        // Uses the view tree's lifecycle owner when one is set and otherwise falls back to the
        // activity found from the view. setView applies the same rule.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.getView());
        this.binding.setLifecycleOwner(owner != null
                ? owner
                : ViewUtilsKt.findActivity(this.getView()));
        // Forces the bindings to apply now, before the dislike rows are added, rather than at the
        // next frame.
        this.binding.executePendingBindings();
        this.populateDislikeItems();
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public List<Integer> getSupportEventList() {
        return supportEvents;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void setView(View value) {
        super.setView(value);
        // The binding is built from the view the base class now holds, so super.setView must run
        // first.
        VideoLayerBlockBinding blockBinding = VideoLayerBlockBinding.bind(this.getView());
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(value);
        blockBinding.setLifecycleOwner(owner != null
                ? owner
                : ViewUtilsKt.findActivity(value));
        blockBinding.setFeature(this);
        SwipeDismissLayout dismissLayout = blockBinding.dismissLayout;
        dismissLayout.setOnDragLayoutListener(new BlockDragListener(dismissLayout, this, value));

        this.binding = blockBinding;
    }

    @SuppressLint("InflateParams")
    public final void populateDislikeItems() {
        // Clearing first means a repeated bind replaces the rows instead of duplicating them. With
        // no feed bean or no dislike words, the container is left empty.
        this.binding.reportItems.removeAllViews();
        FeedBean feedBean = this.getModel().getFeedBean();
        if (feedBean != null) {
            Iterable<DislikeWord> words = feedBean.getDislikeWords();
            if (words != null) {
                for (DislikeWord word : words) {
                    LinearLayout container = this.binding.reportItems;
                    // Inflated with no parent, so the row's root layout attributes are not
                    // applied, and addView gives it the container's default layout params.
                    View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.video_layer_report_item, null, false);
                    VideoLayerReportItemBinding itemBinding = VideoLayerReportItemBinding.bind(itemView);
                    TextView titleView = itemBinding.videoReportItemTitle;
                    titleView.setText(word.getWordStr());
                    // Each row's listener receives its own row view, its word and this layer.
                    itemView.setOnClickListener(new DislikeItemClickListener(itemView, word, this));
                    container.addView(itemView);
                }
            }
        }

    }

    public final void hide(boolean withAnimation, final Function0<Unit>  onHidden) {
        // Visibility 0 is View.VISIBLE. A panel that is detached or already hidden is left
        // untouched, and onHidden is not called.
        if (this.isViewAttached() && this.getView().getVisibility() == 0) {
            if (this.getModel().getListType() == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                this.getModel().isImmersiveFullVideoOverLayerShowing().setValue(Boolean.FALSE);
            }

            View view = this.getView();
            VideoLayerFullScreenFrameLayout fullScreenLayout = (VideoLayerFullScreenFrameLayout) (!(view instanceof VideoLayerFullScreenFrameLayout) ? null : view);
            if (fullScreenLayout != null) {
                fullScreenLayout.setLayerShowing(false);
            }

            if (!withAnimation) {
                // GONE hides the view at once. translationX is left as it is, and the next show
                // resets it.
                this.getView().setVisibility(View.GONE);
                if (onHidden != null) {
                    onHidden.invoke();
                }
            } else {
                // Slides the view right by the screen's short side over 200 ms, for example 1080
                // px on a 1080 by 1920 screen. It then hides the view, scrolls its scroll view
                // back to the top, and only after that calls onHidden.
                this.getView().animate().translationX((float) ContextExtKt.getScreenShortSide(AppHolder.Companion.getInstance().getApp())).setDuration((long) 200).withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        VideoLayerBlockFeature.this.getView().setVisibility(View.GONE);
                        ScrollView scrollView = (ScrollView) VideoLayerBlockFeature.this.getView().findViewById(R.id.videoLayerScrollView);
                        if (scrollView != null) {
                            scrollView.scrollTo(0, 0);
                        }

                        if (onHidden != null) {
                            onHidden.invoke();
                        }
                    }
                }).start();
            }
        }

    }

    // Bit 1 of mask selects the default for withAnimation (true), bit 2 the default for onHidden (null).
    public static void hide$default(VideoLayerBlockFeature layer, boolean withAnimation, Function0<Unit> onHidden, int mask, Object unused) {
        // For example, dismiss passes mask 3, so both defaults apply and the call becomes
        // hide(true, null). Mask 1 from hideAndNotify keeps its callback but still animates.
        if ((mask & 1) != 0) {
            withAnimation = true;
        }

        if ((mask & 2) != 0) {
            onHidden = null;
        }

        layer.hide(withAnimation, onHidden);
    }

    public final void showWithAnimation() {
        // Runs only when the view is attached and not VISIBLE, so a second show while the panel is
        // open does nothing.
        if (this.isViewAttached() && this.getView().getVisibility() != 0) {
            if (this.getModel().getListType() == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                this.getModel().isImmersiveFullVideoOverLayerShowing().setValue(Boolean.TRUE);
            }

            View view = this.getView();
            VideoLayerFullScreenFrameLayout fullScreenLayout = (VideoLayerFullScreenFrameLayout) (!(view instanceof VideoLayerFullScreenFrameLayout) ? null : view);
            if (fullScreenLayout != null) {
                fullScreenLayout.setLayerShowing(true);
            }

            // The start value is set explicitly, so the slide-in starts one short side to the
            // right whatever translationX the previous hide left, and it ends at 0.
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.getView(), "translationX", (float) ContextExtKt.getScreenShortSide(AppHolder.Companion.getInstance().getApp()), 0.0F);
            anim.setDuration((long) 200);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Visibility is turned on when the animation starts rather than before it, and
                    // the show event is sent at that same moment.
                    VideoLayerBlockFeature.this.getView().setVisibility(View.VISIBLE);
                    VideoLayerBlockFeature.this.notifyEvent(new NotifyEvent(VideoEventType.getShowEvent(), true));
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            anim.start();
        }

    }

    public final void hideAndNotify() {
        // The hide event is sent only after the slide-out ends, because it runs as the onHidden
        // callback.
        Function0<Unit> onHidden = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                VideoLayerBlockFeature.this.notifyEvent(new NotifyEvent(VideoEventType.getHideEvent(), true));
            }
        };
        // Mask 1 turns withAnimation to true while keeping the callback given above.
        hide$default(this, false, onHidden, 1, null);
    }

    public final void dismiss() {
        // Animated hide with no callback, so unlike hideAndNotify it sends no hide event.
        hide$default(this, false, null, 3, null);
    }
}
