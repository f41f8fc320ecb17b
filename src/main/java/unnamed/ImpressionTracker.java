/*
 * Tracks whether one item view is on screen and reports visibility changes and impressions for the
 * bound item, using a main-thread Handler. Scroll events, lifecycle calls and item binding all
 * lead to checkVisibility, which tests the view's global visible rectangle against the screen and
 * root view and, on a change, calls notifyVisibilityChanged. A visible change fires
 * notifyImpressed at once or after the item's maxDurationMs; a hidden change goes straight to the
 * item's and the tracker's listeners. wasVisible is the state every path updates, and the
 * pending-hide flags decide whether stopTracking reports a hide at once or after a delay.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.bytedance.article.common.impression.OnVisibilityChangedListener;
import com.bytedance.article.common.impression.settings.ImpressionSettings;

/**
 * use: <br>
 * <p>
 * 1. oncreateviewholder通过tracker = new ImpressionTracker(itemView)创建tracker, <br>
 * 2. onbindviewholder中根据需要tracker.bindItem(item) , <br>
 * 3. ViewHolder需要依赖的生命周期方法中调用ImpressionTracker对应的方法<br>
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class ImpressionTracker {
    /**
     * Delay in milliseconds before a hide requested through markPendingHide is applied by
     * stopTracking.
     */
    private static final int RETRY_DELAY = 300;
    public View view;

    /**
     * Last computed visibility; only a change in it triggers notifications from computeVisibility.
     */
    public boolean wasVisible;

    public Handler handler;

    public boolean attached;
    public boolean hidePosted;
    /**
     * Set by markPendingHide; the next stopTracking delays the hide instead of reporting it at
     * once, and startTracking clears it.
     */
    public boolean pendingHide;

    public boolean scrollListening = false;

    public View rootViewCache;
    public int screenWidth;
    public int screenHeight;

    /**
     * From ImpressionSettings; when true, visibility is computed in a runnable posted to the
     * view's queue rather than inline.
     */
    public boolean checkOnVisibility;

    /**
     * Copied from the bound item's trackingMode, 0 with no item; window visibility changes act
     * only in state 0, and onHide and onPause act in states 0 and 2.
     */
    public int impressionState = 0;
    public ImpressionTracker3 item;


    public ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkVisibility();
        }
    };

    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            notifyImpressed();
        }
    };

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hidePosted = false;
            stopTracking();
        }
    };

    /**
     * Acts only for a bound item that is paused: visible calls updateTracking, hidden calls
     * recordVisibleTime.
     */
    public OnVisibilityChangedListener visibilityListener = new OnVisibilityChangedListener() {
        @Override
        public void onVisibilityChanged(boolean isVisibleNow) {
            if (item == null || !item.isPaused()) {
                return;
            }
            if (isVisibleNow) {
                item.updateTracking();
            } else {
                item.recordVisibleTime();
            }
        }
    };

    /**
     * 在ViewHolder中创建，需要在ViewHolder中依赖的生命周期方法内调用对应的函数
     */
    public ImpressionTracker(@NonNull View view) {
        this.view = view;
        this.handler = new Handler(Looper.getMainLooper());
        loadSettings();
        updateScreenSize();
    }

    public final void removeScrollListener() {
        if (!scrollListening) {
            return;
        }
        scrollListening = false;
        view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    public void onHide() {
        if (item != null) {
            item.setHidden(false);
        }
        if (impressionState == 0 || impressionState == 2) {
            checkVisibility();
        }
    }

    public final void addScrollListener() {
        if (scrollListening) {
            return;
        }
        scrollListening = true;
        view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    public void bindItem(ImpressionTracker3 item) {
        // When switching items while visible, the old item's listener and this tracker's listener
        // hear hidden before item changes, so the paused-item handling runs against the old item;
        // rebinding the same item only rechecks.
        if (this.item != item) {
            if (wasVisible) {
                if (this.item != null && this.item.visibilityListener != null) {
                    this.item.visibilityListener.onVisibilityChanged(false);
                }
                visibilityListener.onVisibilityChanged(false);
                wasVisible = false;
            }
            this.item = item;
            impressionState = item != null ? item.trackingMode : 0;
        }
        checkVisibility();
    }

    //区分是直接做检测还是延时检测
    public void checkVisibility() {
        // A hidden, detached or not-shown view ends tracking instead of computing a rectangle.
        if (view.getVisibility() != View.VISIBLE || view.getParent() == null || !view.isShown()) {
            stopTracking();
            return;
        }
        if (!canImpress()) {
            return;
        }
        if (checkOnVisibility) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    computeVisibility();
                }
            });
        } else {
            computeVisibility();
        }
    }

    public final void computeVisibility() {
        Rect rect = new Rect();
        boolean isVisible = false;
        boolean visibleRectResult = false;
        try {
            // A failure in getGlobalVisibleRect is treated as not visible.
            visibleRectResult = view.getGlobalVisibleRect(rect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (visibleRectResult) {
            int top = rect.top;
            int bottom = rect.bottom;
            int left = rect.left;
            int right = rect.right;
            rootViewCache = null;
            // The visible rectangle must overlap both the screen area from 0 to
            // screenWidth/screenHeight and the root view's bounds; the left-versus-root-right test
            // uses <= while the others are strict.
            isVisible = bottom > 0 && bottom > getRootView().getTop() && top < screenHeight && top < getRootView().getBottom() && right > 0 && right > getRootView().getLeft() && left < screenWidth && left <= getRootView().getRight();
            float minRatio = item != null ? item.minRatio : 0;
            // Both visible fractions must exceed minRatio: a 200x100 view showing 200x40 gives
            // ratios 1.0 and 0.4, so a minRatio of 0.5 makes it not visible.
            if (isVisible && minRatio > 0) {
                float ratioX = (float) rect.width() / view.getWidth();
                float ratioY = (float) rect.height() / view.getHeight();
                isVisible = Math.min(ratioX, ratioY) > minRatio;
            }
        }
        if (this.wasVisible != isVisible) {
            this.wasVisible = isVisible;
            notifyVisibilityChanged(isVisible);
        }
    }


    public final View getRootView() {
        if (rootViewCache == null) {
            rootViewCache = view.getRootView();
        }
        return rootViewCache;
    }

    public final void loadSettings() {
        ImpressionSettings settings = SettingsManager.obtain(ImpressionSettings.class);
        if (settings != null) {
            ImpressionConfig config = settings.getImpressionConfig();
            if (config != null) {
                checkOnVisibility = config.isCheckOnVisibility();
            }
        }
    }

    public final void notifyImpressed() {

        if (item == null) {
            return;
        }
        if (item.visibilityListener != null) {
            item.visibilityListener.onVisibilityChanged(true);
        }
        if (item.impressionListener != null) {
            // The argument is true only on the first impression for this item, since initialized
            // is set right after.
            item.impressionListener.onImpression(!item.initialized);
            item.initialized = true;
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
        // An unpaused item with neither listener is marked not trackable through
        // setTrackable(false), and wasVisible is reset.
        if (!item.isPaused() && item.impressionListener == null && item.visibilityListener == null) {
            item.setTrackable(false);
            wasVisible = false;
        }
    }

    public final void notifyVisibilityChanged(boolean isVisible) {
        // When not eligible nothing is reported, even though computeVisibility has already updated
        // wasVisible.
        if (!canImpress()) {
            return;
        }
        // Cancelling the pending checkRunnable means a view hidden again before maxDurationMs
        // elapses does not get that delayed impression.
        handler.removeCallbacks(checkRunnable);
        if (item == null || !isVisible) {
            if (item != null && item.visibilityListener != null) {
                item.visibilityListener.onVisibilityChanged(isVisible);
            }
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(isVisible);
            }
        } else {
            // A maxDurationMs of 0 impresses at once; 1000, for example, posts checkRunnable to
            // fire after one second unless a later change cancels it.
            long impressionInterval = item.maxDurationMs;
            if (impressionInterval == 0) {
                notifyImpressed();
            } else {
                handler.postDelayed(checkRunnable, impressionInterval);
            }
        }
    }

    public boolean isActive() {
        return attached;
    }

    public final boolean canImpress() {
        if (item != null) {
            return item.isEligible();
        }
        return true;
    }

    public void onResume() {
        addScrollListener();
        startTracking();
    }

    public void markPendingHide() {
        pendingHide = true;
    }

    public void onStop() {
        removeScrollListener();
        stopTracking();
    }

    public void onStart() {
        addScrollListener();
        startTracking();
    }

    public void onLayoutChange(int left, int top, int right, int bottom) {
        updateScreenSize();
    }

    public void onDetach() {
        removeScrollListener();
        stopTracking();
    }

    public void onWindowVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE && view.isShown()) {
            addScrollListener();
            // A shown window rechecks only if not already visible; a hidden one reports hidden at
            // once.
            if (impressionState == 0 && !wasVisible) {
                checkVisibility();
            }
        } else {
            removeScrollListener();
            if (impressionState == 0 && wasVisible) {
                wasVisible = false;
                notifyVisibilityChanged(false);
            }
        }
    }

    public void onPause() {
        // Hidden is reported before setHidden(true) marks the item, and only in states 0 and 2.
        if ((impressionState == 0 || impressionState == 2) && wasVisible) {
            notifyVisibilityChanged(false);
            wasVisible = false;
        }
        if (item != null) {
            item.setHidden(true);
        }
    }

    public final void startTracking() {
        attached = true;
        // Cancels any delayed hide so a quick stop then start does not report the view hidden.
        handler.removeCallbacks(hideRunnable);
        hidePosted = false;
        pendingHide = false;
        if (!wasVisible) {
            checkVisibility();
        }
    }

    public final void stopTracking() {
        attached = false;
        // A hide already posted is left to run, so repeated stops do not reschedule it.
        if (hidePosted) {
            return;
        }
        handler.removeCallbacks(hideRunnable);
        if (pendingHide) {
            // hideRunnable clears hidePosted and calls stopTracking again, which, unless
            // markPendingHide was called meanwhile, reports hidden if wasVisible still holds.
            handler.postDelayed(hideRunnable, RETRY_DELAY);
            pendingHide = false;
            hidePosted = true;
        } else {
            if (wasVisible) {
                wasVisible = false;
                notifyVisibilityChanged(false);
            }
        }
    }

    public final void updateScreenSize() {
        View content = null;
        Activity activity = ViewUtilsKt.findActivity(view);
        if (activity != null) {
            content = activity.findViewById(android.R.id.content);
        }
        // Falls back to display metrics when no activity or content view is found; a content view
        // not yet laid out gives 0, and the screen test then fails unless top and left are both
        // negative, until onLayoutChange refreshes the size.
        if (content != null) {
            screenWidth = content.getWidth();
            screenHeight = content.getHeight();
        } else {
            screenWidth = view.getResources().getDisplayMetrics().widthPixels;
            screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        }
    }
}
