/*
 * A video player layer that catches double taps on its view. Each double tap plays an animation
 * and, if the video is not yet liked, sends a like request through the action service.
 * setupGestures installs a GestureTouchListener wrapping a GestureDetector whose onDoubleTap calls
 * handleDoubleTap. The layer declares the gesture event as its only supported event, and it uses
 * the gesture layer's z-index and layout.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.android.videoshop.api.VideoStateInquirer;

import java.util.ArrayList;

public final class DoubleTapLayer extends BaseVideoLayer<VideoContract.IVideoModel> {

    public final int layoutId = R.layout.video_story_layer_gesture;

    @Override
    public ArrayList<Integer> getSupportEvents() {
        return CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(VideoEventType.gestureEvent())});
    }

    @Override
    public int getZIndex() {
        return LayerZIndex.gestureLayer();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupGestures() {
        super.setupGestures();
        // GestureTouchListener returns true for every event, so this view consumes all the touches
        // it receives, not only double taps.
        getLayerView().setOnTouchListener(new GestureTouchListener(new GestureDetector(getLayerView().getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                handleDoubleTap();
                // Returning true marks the double tap as handled.
                return true;
            }
        })));
    }

    // Plays the double-tap animation and likes the video unless playback has finished or it is already liked.
    public final void handleDoubleTap() {
        // The activity is needed to build the like action; without one, the tap is ignored
        // entirely.
        AppCompatActivity activity = ViewUtilsKt.findActivity(getLayerView());
        if (activity != null) {
            VideoStateInquirer videoStateInquirer = getVideoStateInquirer();
            // A missing state inquirer counts as playback not completed, so the tap still goes
            // through.
            if (videoStateInquirer == null || !videoStateInquirer.isVideoPlayCompleted()) {
                View view = getLayerView();
                // The animator takes a ViewGroup; if the layer view is not one, neither the
                // animation nor the like happens.
                if (!(view instanceof ViewGroup)) {
                    view = null;
                }
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup != null) {
                    DoubleTapAnimator.play(viewGroup);
                    // The animation plays on every double tap, but a like is sent only when the
                    // video is not liked already, so repeated double taps send no repeat likes.
                    if (!getVideoModel().isLiked().get()) {
                        ActionApi actionService = ClaymoreServiceLoader.loadService(ActionApi.class);
                        // The current dislike state is passed along with the single group id, and
                        // the action source is NONE.
                        LikeArticleAction actionParams = new LikeArticleAction(activity, true, ActionSource.NONE, ArrayUtilsKt.singletonList(getVideoModel().getGroupId()), getVideoModel().isDisliked().get());
                        // The stats tag the action as "double_click" at position
                        // "double_list_video". The callback passed is null, so the result is not
                        // observed here.
                        ActionStats eventParams = new ActionStats(new FeedActionParams(((VideoContract.IVideoModel) getVideoModel()).getEventParamsMap()), "double_click");
                        eventParams.setPosition("double_list_video");
                        actionService.likeArticle(actionParams, eventParams, null);
                    }
                }
            }
        }
    }
}
