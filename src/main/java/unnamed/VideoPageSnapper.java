/*
 * Snaps a vertical RecyclerView one item at a time and reports focus changes through
 * IVideoSnapperFocus. A fling is turned into a target adapter position and reached with a short,
 * decelerating smooth scroll. A scroll listener tracks the child nearest the viewport centre and
 * flips focus flags while scrolling. On idle it calls snapToCurrent, which aligns that child's top
 * with headOffset and then reports onFocus. attachToRecyclerView must run before the snapping or
 * scrolling methods act, and detach undoes it. snapEnabled is false from the start of a snap until
 * alignment is reached.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPageSnapper extends RecyclerView.OnFlingListener {
    /**
     * Cached helper, rebuilt by getVerticalHelper whenever the layout manager it belongs to
     * changes.
     */
    public OrientationHelper verticalHelper;
    public RecyclerView recyclerView;
    public IVideoSnapperFocus focus;
    /**
     * Distance in pixels from the list start at which a snapped item's top comes to rest; it is
     * also the top inset given to item 0.
     */
    public final int headOffset;
    public final DecelerateInterpolator interpolator;
    /**
     * Last position a fling or programmatic scroll aimed at; -1 until attach sets it.
     */
    public int targetPosition;
    /**
     * Adapter position of the item last snapped or centred; -1 while unknown.
     */
    public int currentPosition;
    public boolean snapEnabled;

    public final RecyclerView.ItemDecoration offsetDecoration;
    public final RecyclerView.OnScrollListener scrollListener;
    /**
     * The adapter and observer are kept together so that the exact observer registered at attach
     * can be removed on re-attach or detach.
     */
    private RecyclerView.Adapter observedAdapter;
    private RecyclerView.AdapterDataObserver dataObserver;

    public VideoPageSnapper(int headOffset) {
        this.headOffset = headOffset;
        this.interpolator = new DecelerateInterpolator();
        this.targetPosition =   -1;
        this.currentPosition =  -1;
        this.snapEnabled = true;
        this.offsetDecoration =  new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                // -1 means the view has no adapter position at the moment, for example during
                // removal, so it gets no offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == -1) {
                    return;
                }

                // Only item 0 is pushed down, by headOffset, so that it can rest on the same snap
                // line as every later item. With headOffset 120, item 0 starts 120 px lower. Other
                // items use their own padding as offsets.
                if (position == 0){
                    outRect.set(view.getPaddingLeft(),getHeadOffset(VideoPageSnapper.this),
                            view.getPaddingRight(),view.getPaddingBottom());
                }else{
                    outRect.set(view.getPaddingLeft(),view.getPaddingTop(),
                            view.getPaddingRight(),view.getPaddingBottom());
                }

            }
        };
        this.scrollListener = new RecyclerView.OnScrollListener() {
            // Set by onScrolled on any real movement and consumed on idle, so that only an actual
            // scroll triggers a re-snap.
            private boolean scrolled;
            // Child that was centred on the previous scroll callback. It is held weakly so that
            // recycled views are not kept alive.
            private WeakReference<View> lastSnapView = new WeakReference<View>(null);

            // 当 RecyclerView 滚动状态发生改变时调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // Idle after movement: snapToCurrent either reports focus at once or scrolls the
                // remaining distance, which ends in another idle. Idle without movement while
                // snapping is disabled ends the snap and re-enables it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (this.scrolled) {
                        this.scrolled = false;
                        VideoPageSnapper.this.snapToCurrent();
                    } else if (!VideoPageSnapper.this.snapEnabled) {
                        //滑动完成
                        setSnapEnabled(VideoPageSnapper.this, true);
                        IVideoSnapperFocus focus = VideoPageSnapper.this.focus;
                        if (focus != null) {
                            focus.onFocus(currentPosition, targetPosition, false);
                        }
                    }
                }

            }

            // 当 RecyclerView 内容垂直或水平滚动时调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // This listener also runs for the smooth scrolls started by this class, so their
                // movement sets the flag too.
                if (dx != 0 || dy != 0) {
                    this.scrolled = true;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // The focus flags change only when the centred child differs from last time.
                    // For example, moving from item 4 to item 5 marks 5 focused and clears 4.
                    View snapView = VideoPageSnapper.this.findCenterView(layoutManager, VideoPageSnapper.this.getVerticalHelper(layoutManager));
                    if (snapView != null) {

                        View lastView = (View)this.lastSnapView.get();
                        if (!Intrinsics.areEqual(lastView, snapView)) {
                            int newFocusedPos = recyclerView.getChildAdapterPosition(snapView);
                            IVideoSnapperFocus focus = VideoPageSnapper.this.focus;
                            if (focus != null) {
                                focus.updateFocusedViewWithoutAdapterNotify(newFocusedPos, true);
                            }

                            // Clears the previously snapped item unless it is the newly centred
                            // one.
                            if (VideoPageSnapper.this.currentPosition != newFocusedPos && VideoPageSnapper.this.currentPosition != -1) {
                                focus = VideoPageSnapper.this.focus;
                                if (focus != null) {
                                    focus.updateFocusedViewWithoutAdapterNotify(VideoPageSnapper.this.currentPosition, false);
                                }
                            }

                            if (lastView != null) {
                                // 获取上一个居中的 View 的位置
                                int lastFocusPos = recyclerView.getChildAdapterPosition(lastView);
                                // Skips the last centred item when it equals currentPosition,
                                // because the block above has already cleared it.
                                if (lastFocusPos != VideoPageSnapper.this.currentPosition) {
                                    focus = VideoPageSnapper.this.focus;
                                    if (focus != null) {
                                        focus.updateFocusedViewWithoutAdapterNotify(lastFocusPos, false);
                                    }
                                }
                            }
                            // On the first callback after attach, nothing was centred before, so
                            // currentPosition is left for snapToCurrent to set.
                            if (lastView != null) {
                                VideoPageSnapper.this.currentPosition = newFocusedPos;
                            }

                            lastSnapView = new WeakReference<View>(
                                    snapView);
                        }
                    }
                }
            }
        };
    }

    /**
     * Static accessors take the snapper explicitly; FocusDataObserver and the inner listeners
     * reach its state through them.
     */
    public static final View findCenterViewOf(VideoPageSnapper snapper, RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        return snapper.findCenterView(layoutManager, helper);
    }

    public static final int getHeadOffset(VideoPageSnapper snapper) {
        return snapper.headOffset;
    }

    public static final int getTargetPosition(VideoPageSnapper snapper) {
        return snapper.targetPosition;
    }

    public static final IVideoSnapperFocus getFocus(VideoPageSnapper snapper) {
        return snapper.focus;
    }

    public static final DecelerateInterpolator getInterpolator(VideoPageSnapper snapper) {
        return snapper.interpolator;
    }

    public static final int getCurrentPosition(VideoPageSnapper snapper) {
        return snapper.currentPosition;
    }

    public static final RecyclerView getRecyclerView(VideoPageSnapper snapper) {
        return snapper.recyclerView;
    }

    public static final OrientationHelper verticalHelperOf(VideoPageSnapper snapper, RecyclerView.LayoutManager layoutManager) {
        return snapper.getVerticalHelper(layoutManager);
    }

    public static final boolean isSnapEnabled(VideoPageSnapper snapper) {
        return snapper.snapEnabled;
    }

    public static final void setSnapEnabled(VideoPageSnapper snapper, boolean snapEnabled) {
        snapper.snapEnabled = snapEnabled;
    }

    public static final void setCurrentPosition(VideoPageSnapper snapper, int currentPosition) {
        snapper.currentPosition = currentPosition;
    }

    /**
     * Returns {dx, dy}. dx is always 0, and dy is filled only for a vertical manager. For example,
     * a child top at 300 with no padding and headOffset 120 gives dy 180.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] out = new int[2];
        if (layoutManager.canScrollVertically()) {
            out[1] = this.distanceToStart(layoutManager, targetView, this.getVerticalHelper(layoutManager));
        }

        return out;
    }

    /**
     * Yields null when detached or when the manager cannot give scroll vectors; both callers then
     * report failure.
     */
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        RecyclerView attached = this.recyclerView;
        return !(attached == null) && layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider ? (RecyclerView.SmoothScroller) (new LinearSmoothScroller((Context)attached.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                // Milliseconds per pixel: at 480 dpi this is about 0.21 ms per pixel.
                return 100.0F / (float)displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                dx = super.calculateTimeForScrolling(dx);
                // Caps any scroll at 100 ms. LinearSmoothScroller derives its deceleration time
                // from this value, so the final snap is also bounded, at about 298 ms.
                return Math.min(100, dx);
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                Intrinsics.checkNotNullParameter(targetView, "targetView");
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(action, "action");
                // Once the target is laid out, the default alignment is replaced with the distance
                // to the headOffset line. A zero distance gives time 0 and leaves the action
                // unchanged.
                int[] snapDistances = VideoPageSnapper.this.calculateDistanceToFinalSnap(layoutManager, targetView);
                int dy = snapDistances[1];
                int time = this.calculateTimeForDeceleration(Math.abs(dy));
                if (time > 0) {
                    action.update(0, dy, time, VideoPageSnapper.this.interpolator);
                }

            }
        }) : (RecyclerView.SmoothScroller) null;
    }

    /**
     * Leaves the item decoration and the adapter observer in place; detach removes the observer
     * separately.
     */
    public final void destroyCallbacks() {
        RecyclerView attached = this.recyclerView;
        if (attached != null) {
            attached.removeOnScrollListener(this.scrollListener);
        }

        attached = this.recyclerView;
        if (attached != null) {
            attached.setOnFlingListener((RecyclerView.OnFlingListener)null);
        }

    }

    public final int distanceToStart(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        // Positive when the view's top lies below the snap line, so the scroll moves content up.
        return helper.getDecoratedStart(targetView) - this.getStartOffset(layoutManager, helper);
    }


    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        if (helper == null) {
            return null;
        }
        View closestView = null;
        int center = 0;
        // With clipToPadding the centre lies inside the padded area. For example, with no padding
        // and a height of 1920 the centre is 960, and a child at 800 with height 400 has its
        // centre 40 away. Ties keep the earlier child, because the comparison is strict.
        boolean clipToPadding = layoutManager.getClipToPadding();
        if (clipToPadding) {
            center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            center = helper.getEnd() / 2;
        }

        int abs = Integer.MAX_VALUE;

        for(int i = 0; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
            int absDistance = Math.abs(childCenter - center);
            if (absDistance < abs) {
                abs = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Yields null for a horizontal manager, so snapToCurrent does nothing there.
        return layoutManager.canScrollVertically() ? this.findCenterViewFor(layoutManager) : null;
    }

    public final View findCenterViewFor(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.getVerticalHelper(layoutManager);
        return this.findCenterView(layoutManager, helper);
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;

        // Picks the child whose decorated top is smallest. A child partly scrolled off the top has
        // a negative start and wins; ties keep the earlier child.
        int start = Integer.MAX_VALUE;

        for(int i = 0; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            if (childStart < start) {
                start = childStart;
                closestView = child;
            }
        }

        return closestView;
    }

    public final int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocity) {
        // -2 means a backward fling while the target is already the first visible item.
        // flingToPosition then reuses targetPosition, so the same item is re-snapped instead of
        // the scroll moving further back.
        int startPos = velocity < 0 && this.targetPosition ==  this.getFirstVisiblePosition() ? -2 : -1;
        if (startPos == -2) {
            return startPos;
        } else {
            int itemCount = layoutManager.getItemCount();
            if (itemCount == 0) {
                return -1;
            } else {
                View startView = null;
                OrientationHelper vertialHelper = null;
                if (layoutManager.canScrollVertically()) {
                    vertialHelper = getVerticalHelper(layoutManager);
                    //获取第一个显示的位置
                    startView = findStartView(layoutManager, vertialHelper);
                }


                if (startView == null) {
                    return -1;
                } else {
                    int centerPosition = layoutManager.getPosition(startView);
                    if (centerPosition == -1) {
                        return -1;
                    } else {
                        boolean forwardDirection = velocity > 0;
                        boolean reverseLayout = false;
                        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager).computeScrollVectorForPosition(itemCount - 1);
                            // A scroll vector toward the last item that points negative means the
                            // layout is reversed, so forward movement lowers the position.
                            if (vectorForEnd != null && (vectorForEnd.x < 0.0F || vectorForEnd.y < 0.0F)) {
                                reverseLayout = true;
                            }
                        }

                        // A backward fling keeps the topmost item's position, because the partly
                        // visible top item is already the previous page. For example, with top
                        // item 7, velocity 3000 gives 8 and velocity -3000 gives 7.
                        if (reverseLayout) {
                            if (forwardDirection) {
                                centerPosition--;
                            }
                        } else if (forwardDirection) {
                            centerPosition++;
                        }

                        int target = Math.max(0,centerPosition);

                        // Clamped to [0, itemCount - 1]: with 8 items and top item 7, a forward
                        // fling still yields 7.
                        target = Math.min(target, itemCount -1);

                        return target;
                    }
                }
            }
        }
    }


    public final int getFirstVisiblePosition() {
        RecyclerView attached = this.recyclerView;
        RecyclerView.LayoutManager layoutManager;
        Integer position;
        if (attached != null) {
            layoutManager = attached.getLayoutManager();
        } else {
            layoutManager = null;
        }

        LinearLayoutManager linearManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearManager = (LinearLayoutManager)layoutManager;
        } else {
            linearManager = null;
        }

        if (linearManager != null) {
            // May be -1 when nothing is visible. Without a LinearLayoutManager the focus head size
            // is used, and 0 is used when there is no focus either.
            position = linearManager.findFirstVisibleItemPosition();
        } else {
            IVideoSnapperFocus focus = this.focus;
            if (focus != null) {
                position = focus.getHeadSize();
            } else {
                position = null;
            }

        }

        return  position != null ?  position : 0;
    }

    public final void setupCallbacks() throws IllegalStateException{
        RecyclerView attached = this.recyclerView;
        if (attached != null) {
            // destroyCallbacks runs before this on re-attach, so the scroll listener is not added
            // twice.
            attached.addOnScrollListener(this.scrollListener);
            attached.setOnFlingListener(this);
        }

    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager helper) {
        OrientationHelper mVerticalHelper = verticalHelper;
        // Reuses the cached helper only while it belongs to the same layout manager.
        if (!Intrinsics.areEqual(mVerticalHelper != null ? mVerticalHelper.getLayoutManager() : null, helper)) {
            verticalHelper = OrientationHelper.createVerticalHelper(helper);
        }
        OrientationHelper orientationHelper = verticalHelper;
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createVerticalHelper(helper);
        }
        verticalHelper = orientationHelper;

        return orientationHelper;
    }


    public final void attachToRecyclerView(RecyclerView recyclerView, IVideoSnapperFocus focus) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(focus, "IVideoSnapperFocus");
        // Old listeners and the old observer are removed before the new references are stored, so
        // the previous list stops reporting.
        if (this.recyclerView != null) {
            this.destroyCallbacks();
        }
        this.unregisterDataObserver();

        this.recyclerView = recyclerView;
        this.focus = focus;
        RecyclerView attached = this.recyclerView;
        Intrinsics.checkNotNull(attached);
        // Removing before adding keeps the decoration on the list exactly once across repeated
        // attaches.
        attached.removeItemDecoration(this.offsetDecoration);
        attached.addItemDecoration(this.offsetDecoration);
        this.setupCallbacks();
        // The initial snap passes the old targetPosition to onFocus (-1 on first attach) before
        // the target is set to the first visible item.
        this.snapToCurrent();
        this.targetPosition = this.getFirstVisiblePosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Only the adapter present now is observed; an adapter set later is not watched until
        // attach runs again.
        if (adapter != null) {
            this.dataObserver = (RecyclerView.AdapterDataObserver)(new FocusDataObserver(this, focus));
            this.observedAdapter = adapter;
            adapter.registerAdapterDataObserver(this.dataObserver);
        }
    }
    public final int getStartOffset(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        boolean clipToPadding = layoutManager.getClipToPadding();
        // For example, top padding 40 with headOffset 120 gives a snap line at 160 when clipping
        // to padding, and at 120 otherwise.
        return clipToPadding ? helper.getStartAfterPadding() + this.headOffset : this.headOffset;
    }


    public final boolean smoothScrollToPosition(int position) {
        RecyclerView attached = this.recyclerView;
        if (attached != null) {
            RecyclerView.LayoutManager layoutManager = attached.getLayoutManager();
            // Returns false when detached, without a layout manager, outside [0, itemCount), or
            // when no scroller can be built.
            if (layoutManager != null && position > -1) {
                Intrinsics.checkNotNullExpressionValue(layoutManager, "layoutManager");
                if (position < layoutManager.getItemCount()) {
                    RecyclerView.SmoothScroller scroller = createScroller(layoutManager);
                    if (scroller != null) {
                        this.targetPosition = position;
                        scroller.setTargetPosition(position);
                        layoutManager.startSmoothScroll(scroller);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void unregisterDataObserver() {
        // The fields are cleared even when nothing was registered, so a later attach starts fresh.
        if (this.observedAdapter != null && this.dataObserver != null) {
            this.observedAdapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        this.observedAdapter = null;
        this.dataObserver = null;
    }

    public final void detach() {
        this.destroyCallbacks();
        this.unregisterDataObserver();
        // After this, getRecyclerView yields null, so FocusDataObserver stops posting.
        this.recyclerView = (RecyclerView)null;
        this.focus = (IVideoSnapperFocus)null;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView attached = this.recyclerView;
        if (attached != null) {
            RecyclerView.LayoutManager layoutManager = attached.getLayoutManager();
            if (layoutManager != null) {
                Intrinsics.checkNotNullExpressionValue(layoutManager, "it.layoutManager ?: return false");
                RecyclerView.Adapter adapter = attached.getAdapter();
                if (adapter != null) {
                    int minFlingVelocity = attached.getMinFlingVelocity();
                    // Returning false lets RecyclerView run its normal fling; a fling below the
                    // minimum velocity, or one with no manager or adapter, is not taken over.
                    return Math.abs(velocityY) <= minFlingVelocity ? false : this.flingToPosition(layoutManager, velocityY);
                }
            }
        }

        return false;
    }

    public final boolean flingToPosition(RecyclerView.LayoutManager layoutManager, int velocity) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        } else {
            RecyclerView.SmoothScroller scroller = this.createScroller(layoutManager);
            if (scroller == null) {
                return false;
            } else {
                //查找滑动的目标position
                int targetPosition = this.findTargetPosition(layoutManager, velocity);
                // The -2 sentinel resolves to the current target, and -1 means no target could be
                // found, so the fling is not consumed.
                if (targetPosition == -2) {
                    targetPosition = this.targetPosition;
                }

                if (targetPosition == -1) {
                    return false;
                } else {
                    this.targetPosition = targetPosition;
                    scroller.setTargetPosition(targetPosition);
                    layoutManager.startSmoothScroll((RecyclerView.SmoothScroller)scroller);
                    return true;
                }
            }
        }
    }

    public final void snapToCurrent() {
        RecyclerView attached = recyclerView;
        if (attached != null) {
            // Disabled first, so the idle listener re-enables it and reports focus only after any
            // scroll started here has ended. Without a snap view it stays disabled until such an
            // idle.
            this.snapEnabled = false;
            RecyclerView.LayoutManager layoutManager = attached.getLayoutManager();
            if (layoutManager != null) {
                View snapView = findSnapView(layoutManager);
                if (snapView != null) {
                    int position = attached.getChildAdapterPosition(snapView);
                    this.currentPosition = position;
                    int[] snapDistances = calculateDistanceToFinalSnap(layoutManager, snapView);
                    // Already aligned: focus is reported with the previous target and the target
                    // updated. Otherwise the remaining distance is scrolled, and the resulting
                    // idle calls this method again.
                    if (snapDistances[0] == 0 && snapDistances[1] == 0) {
                        IVideoSnapperFocus focus = this.focus;
                        if (focus != null) {
                            focus.onFocus(position,
                                    targetPosition, false);
                        }

                        this.targetPosition = position;
                        this.snapEnabled = true;
                    } else {
                        attached.smoothScrollBy(snapDistances[0], snapDistances[1]);
                    }
                }
            }
        }
    }

}
