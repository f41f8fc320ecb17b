package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.command.IVideoLayerCommand;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayer;
import com.ss.android.videoshop.layer.ILayerHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer over a video view. Its view is inflated from getLayoutId into the host's container on the
 * first event it receives; the model is the one of the video view it is attached to, bound again
 * whenever it changes (the setup event, which every layer hears, binds a new one).
 */
public abstract class BaseVideoLayer<T> implements ILayer, ActivatedLayer {
    public static final ScreenSize screenSize = new ScreenSize();

    private ILayerHost host;
    private VideoContract.IView<?> videoView;
    private View layerView;
    private Object boundModel;
    private boolean touchActive;
    private boolean showing;

    public abstract int getLayoutId();

    @Override
    public int getZIndex() {
        return 0;
    }

    @Override
    public ArrayList<Integer> getSupportEvents() {
        return new ArrayList<>();
    }

    public List<Integer> getSupportedEvents() {
        return getSupportEvents();
    }

    public List<Integer> getEventIds() {
        return getSupportEvents();
    }

    public List<Integer> getSupportEventList() {
        return getSupportEvents();
    }

    @Override
    public List<Integer> getActivateEvents() {
        return new ArrayList<>();
    }

    // Whether the layer shows the video's title; the title layer does.
    public boolean isTitleEnabled() {
        return false;
    }

    // Whether the layer covers the whole video, as the end-of-video overlay does.
    public boolean isOverlayMode() {
        return false;
    }

    // The events this layer takes before the layers under it.
    public List<Integer> getInterceptEvents() {
        return new ArrayList<>();
    }

    // Whether the layer's view takes touches; the gesture layers do.
    public boolean shouldHandleTouch() {
        return false;
    }

    // Marks the layer's panel as shown or hidden, apart from its view's visibility.
    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    // Marks a touch gesture of this layer as under way, from its down to its up or cancel.
    public void setTouchActive(boolean active) {
        touchActive = active;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isInteractive() {
        return false;
    }

    public boolean shouldAttach() {
        return true;
    }

    // Whether the layer goes away on a swipe; the swipe-dismiss layers say so.
    public boolean isDismissible() {
        return false;
    }

    public void attachView(VideoContract.IView<?> view) {
        videoView = view;
    }

    @SuppressWarnings("unchecked")
    public T getModel() {
        return videoView != null ? (T) videoView.getModel() : null;
    }

    public T getVideoModel() {
        return getModel();
    }

    public VideoContract.IView<?> getVideoView() {
        return videoView;
    }

    public Context getContext() {
        if (layerView != null) {
            return layerView.getContext();
        }
        ViewGroup container = getLayerContainer();
        return container != null ? container.getContext() : null;
    }

    public ILayerHost getHost() {
        return host;
    }

    public VideoStateInquirer getVideoStateInquirer() {
        return host != null ? host.getVideoStateInquirer() : null;
    }

    public ViewGroup getLayerContainer() {
        return host != null ? host.getLayerMainContainer() : null;
    }

    public View getView() {
        return layerView;
    }

    public View getLayerView() {
        return getView();
    }

    // bindView, setView, setLayerView and attachView(View) each take the new view; subclasses
    // override whichever they need and call super, and the last one keeps it.
    public void bindView(View value) {
        setView(value);
    }

    public void setView(View value) {
        setLayerView(value);
    }

    public void setLayerView(View value) {
        attachView(value);
    }

    public void attachView(View value) {
        layerView = value;
    }

    // Puts the layer's view back into the host's container if it was taken out, and shows it.
    public void showLayerView() {
        if (layerView == null) {
            return;
        }
        if (layerView.getParent() == null) {
            ViewGroup container = getLayerContainer();
            if (container != null) {
                container.addView(layerView);
            }
        }
        layerView.setVisibility(View.VISIBLE);
    }

    // Whether the layer's view has been made (it is on the first event the layer receives).
    public boolean isViewInitialized() {
        return layerView != null;
    }

    public boolean isViewAttached() {
        return layerView != null && layerView.getParent() != null;
    }

    // Runs once the layer's view is made and bound, after onViewCreated.
    public void onLayerInit() {
    }

    public void onViewCreated() {
        setupGestures();
    }

    // Sets up the touch handling of the layer's view once it is created; layers that take
    // gestures override it.
    public void setupGestures() {
    }

    public void onBind() {
        bindData();
    }

    public void bindData() {
    }

    // Starts playback from this layer; only the fore-play layers start one.
    public void doVideoPlay(boolean byUserClick) {
    }

    public boolean handleVideoEvent(IVideoLayerEvent event) {
        return false;
    }

    public boolean handleLateInitVideoEvent(IVideoLayerEvent event) {
        return handleVideoEvent(event);
    }

    // Hands a command (play, pause, seek, volume...) to the player behind the host.
    public boolean execCommand(IVideoLayerCommand command) {
        return host != null && host.execCommand(command);
    }

    public void notifyEvent(IVideoLayerEvent event) {
        if (host != null) {
            host.notifyEvent(event);
        }
    }

    @Override
    public void onRegister(ILayerHost host) {
        this.host = host;
    }

    @Override
    public void onUnregister(ILayerHost host) {
        if (layerView != null && layerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) layerView.getParent()).removeView(layerView);
        }
        this.host = null;
    }

    @Override
    public boolean onVideoEvent(IVideoLayerEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (layerView == null) {
            List<Integer> activateEvents = getActivateEvents();
            if (!activateEvents.isEmpty() && !activateEvents.contains(event.getType())) {
                return false;
            }
            ViewGroup container = getLayerContainer();
            if (container == null) {
                return false;
            }
            View view = LayoutInflater.from(container.getContext()).inflate(getLayoutId(), container, false);
            if (shouldAttach()) {
                container.addView(view);
            }
            bindView(view);
            onViewCreated();
            onLayerInit();
        }
        T model = getModel();
        if (model != null && model != boundModel) {
            boundModel = model;
            onBind();
        }
        // A layer that does not list the setup event only takes the new model from it.
        return getSupportEvents().contains(event.getType()) && handleLateInitVideoEvent(event);
    }

    /** The size of the device's screen, in pixels. */
    public static final class ScreenSize {
        public int getWidth() {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            return metrics.widthPixels;
        }

        public int getHeight() {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            return metrics.heightPixels;
        }
    }
}
