/*
 * Tracks load and visibility data for one controller and pushes snapshots of it to the registered
 * ImagePerfDataListener instances. setVisible(true) lazily creates helper listeners that share the
 * single imagePerfData builder and the clock, then attaches them to the controller.
 * setVisible(false) detaches them again. Notifications go out only while the monitor is visible
 * and at least one listener is registered, and each one sends a fresh snapshot built from the
 * builder passed in. reset clears the listeners, detaches the helpers and resets the shared data.
 */
package unnamed;

import android.graphics.Rect;

import com.facebook.common.time.MonotonicClock;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.drawee.interfaces.DraweeHierarchy;

import java.util.LinkedList;
import java.util.List;

/**
 * Collects image performance data and forwards updates to the registered listeners.
 */
public class ImagePerfMonitor extends PerfListenerBase {

    public final MonotonicClock clock;
    /**
     * Every helper created in initListeners receives this same builder, so they all write into one
     * record.
     */
    public final ImageRequestBuilder2 imagePerfData;
    /**
     * Stays null until the first addListener call; the notify methods check for that.
     */
    public List<ImagePerfDataListener> perfDataListeners;

    public boolean visible;
    public PerfControllerListener frameListener;
    public a17 loadTimeTracker;
    public ImageOriginListener imageOriginListener;
    public final PipelineController draweeController;
    public ForwardingPerfListener imageFrameListener;

    /**
     * Built from the controller id and the origin listener, and its id is refreshed on each later
     * initListeners call.
     */
    public OriginRequestListener visibilityCalculator;

    public ImagePerfMonitor(MonotonicClock clock, PipelineController controller) {
        this.clock = clock;
        this.draweeController = controller;
        this.imagePerfData = new ImageRequestBuilder2();
    }

    public void addListener(ImagePerfDataListener listener) {
        // Null listeners are ignored rather than stored.
        if (listener == null) {
            return;
        }
        if (perfDataListeners == null) {
            perfDataListeners = new LinkedList<>();
        }
        perfDataListeners.add(listener);
    }

    public void updateImageSize() {
        DraweeHierarchy hierarchy = draweeController.getHierarchy();
        // Size is recorded only when a top-level drawable exists; otherwise width and height keep
        // their earlier values.
        if (hierarchy != null && hierarchy.getTopLevelDrawable() != null) {
            final Rect bounds = hierarchy.getTopLevelDrawable().getBounds();
            imagePerfData.setWidth(bounds.width());
            imagePerfData.setHeight(bounds.height());
        }
    }

    public void clearListeners() {
        if (perfDataListeners == null) {
            return;
        }
        perfDataListeners.clear();
    }

    public void notifyVisibilityUpdated(ImageRequestBuilder2 ImageRequestBuilder2, int visibilityState) {
        if (visible && perfDataListeners != null && !perfDataListeners.isEmpty()) {
            final ImagePerfSnapshot om = ImageRequestBuilder2.build();
            for (ImagePerfDataListener listener : perfDataListeners) {
                listener.onImageVisibilityUpdated(om, visibilityState);
            }
        }
    }

    public void notifyLoadStatusUpdated(ImageRequestBuilder2 ImageRequestBuilder2, int loadStatus) {
        // The status is stored on the builder even when nobody is notified, so a later snapshot
        // still carries it.
        ImageRequestBuilder2.setRotationAngle(loadStatus);
        if (visible && perfDataListeners != null && !perfDataListeners.isEmpty()) {
            // Only status 3 also copies the drawable bounds into width and height before the
            // snapshot is built.
            if (loadStatus == 3) {
                updateImageSize();
            }

            final ImagePerfSnapshot om = ImageRequestBuilder2.build();
            for (ImagePerfDataListener listener : perfDataListeners) {
                listener.onImageLoadStatusUpdated(om, loadStatus);
            }
        }
    }

    /**
     * Resets the listener to its default state.
     */
    public void reset() {
        clearListeners();
        // Detaching through setVisible(false) removes the controller listeners before the shared
        // data is reset.
        setVisible(false);
        imagePerfData.reset();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            // This runs before the null checks below, so on the visible path all three listeners
            // are created and attached.
            initListeners();
            if (imageOriginListener != null) {
                draweeController.addImageOriginListener(imageOriginListener);
            }
            if (frameListener != null) {
                draweeController.addControllerListener(frameListener);
            }
            if (imageFrameListener != null) {
                draweeController.addRequestListener(imageFrameListener);
            }
        } else {
            if (imageOriginListener != null) {
                draweeController.removeImageOriginListener(imageOriginListener);
            }
            if (frameListener != null) {
                draweeController.removeControllerListener(frameListener);
            }
            if (imageFrameListener != null) {
                draweeController.removeRequestListener(imageFrameListener);
            }
        }
    }

    public final void initListeners() {
        if (frameListener == null) {
            frameListener = new PerfControllerListener(clock, imagePerfData, this);
        }
        if (loadTimeTracker == null) {
            loadTimeTracker = new a17(clock, imagePerfData);
        }
        if (imageOriginListener == null) {
            imageOriginListener = new ImageLoadListener(imagePerfData, this);
        }
        if (visibilityCalculator == null) {
            visibilityCalculator =
                    new OriginRequestListener(draweeController.getId(), imageOriginListener);
        } else {
            // An existing calculator is kept and only receives the controller's current id.
            visibilityCalculator.setId(draweeController.getId());
        }
        if (imageFrameListener == null) {
            // Combines the load-time tracker and the calculator into the single request listener
            // that is added to the controller.
            imageFrameListener = new ForwardingPerfListener(loadTimeTracker, visibilityCalculator);

        }
    }

}
