/*
 * Static adapters that the Android data binding library calls when layout XML sets the named
 * attributes, each applying the bound value to a view. Most forward to a View, ViewCompat or
 * ViewUtilsKt call after a Kotlin non-null check that throws when the view is null. listData feeds
 * a RecyclerView's DataListAdapter, and the touch adapter combines a GestureDetector with an
 * optional intercept callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.bindingadapter.OnDoubleTapListener;
import com.bytedance.common.bindingadapter.OnInterceptTouchListener;
import com.bytedance.common.bindingadapter.OnSingleTapListener;

import java.util.List;

/**
 * DataBinding Adapters
 */

public final class BindingAdapters {

    @BindingAdapter("backgroundTint")
    public static final void setBackgroundTint(View view, ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(colorStateList, "colorStateList");
        // Going through ViewCompat rather than View keeps the call valid on platform levels older
        // than the one that added View.setBackgroundTintList.
        ViewCompat.setBackgroundTintList(view, colorStateList);
    }

    @BindingAdapter("dimensionRatio")
    public static final void setDimensionRatio(View view, float dimensionRatio) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewUtilsKt.applyDimensionRatio(view, dimensionRatio);
    }

    @BindingAdapter("android:enabled")
    public static final void setEnabled(View view, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setEnabled(isEnabled);
    }

    @BindingAdapter({"listData"})
    public static final void setListData(RecyclerView recyclerView, List<? extends Object> items) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A null list is ignored, which leaves the current items in place.
        if (items != null) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // Any adapter other than a DataListAdapter, or no adapter at all, turns the update
            // into a no-op.
            if (!(adapter instanceof DataListAdapter)) {
                adapter = null;
            }
            DataListAdapter listAdapter = (DataListAdapter) adapter;
            if (listAdapter != null) {
                listAdapter.setItems(items);
                // The whole list is refreshed; no per-item change is computed.
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static final void setMarginTop(View view, float top) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The float is truncated toward zero, so 12.7 becomes 12.
        ViewUtilsKt.setMarginTop(view, (int) top, true);
    }

    /**
     * requireAll = false lets a layout bind any subset of the three callbacks; the ones left out
     * arrive as null.
     */
    @BindingAdapter(value = {"onDoubleClick", "onSingleClick", "onInterceptTouch"}, requireAll = false)
    @SuppressLint("ClickableViewAccessibility")
    public static final void setTouchListeners(View view,
                                               final OnDoubleTapListener doubleTapListener,
                                               final OnSingleTapListener singleTapListener,
                                               final OnInterceptTouchListener interceptTouchListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each time this adapter runs, a new detector and touch listener replace the earlier ones.
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                OnDoubleTapListener onDoubleTapListener = doubleTapListener;
                if (onDoubleTapListener != null) {
                    onDoubleTapListener.onDoubleTap();
                }
                // Reports the double tap as consumed only when a listener exists.
                return doubleTapListener != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                OnSingleTapListener onSingleTapListener = singleTapListener;
                // Consumed only if a listener exists and returns true. The detector calls this
                // after the double-tap timeout, so it never fires for the first half of a double
                // tap.
                return onSingleTapListener != null && onSingleTapListener.onSingleTap(e);
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // The detector sees every event first, so gestures are tracked even when an
                // intercept listener is set.
                boolean handled = detector.onTouchEvent(event);
                OnInterceptTouchListener onInterceptTouchListener = interceptTouchListener;
                if (onInterceptTouchListener != null) {
                    Intrinsics.checkNotNullExpressionValue(event, "event");
                    // When present, the intercept listener's answer replaces the detector's. For
                    // example, a detected double tap with an intercept returning false reports the
                    // event as not handled.
                    handled = onInterceptTouchListener.onInterceptTouch(event);
                }
                return handled;
            }
        });
    }

    @BindingAdapter("android:rotation")
    public static final void setRotation(View view, float degrees) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setRotation(degrees);
    }

    @BindingAdapter("android:selected")
    public static final void setSelected(View view, boolean selected) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setSelected(selected);
    }
}
