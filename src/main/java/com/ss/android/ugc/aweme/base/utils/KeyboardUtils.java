/*
 * Gathers keyboard helpers: a method asking the input method service to show the soft keyboard,
 * and two lifecycle observers tracked in static lists that remove themselves when their lifecycle
 * stops or is destroyed. The lists are process-wide and hold strong references, so an observer
 * stays reachable until its event fires. On stop, the workaround observer also detaches its global
 * layout listener from the content view and drops both references.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DensityUtils;

public class KeyboardUtils {
    /**
     * Plain ArrayLists with initial capacity 2; they are not synchronized, so concurrent access
     * from several threads needs outside coordination.
     */
    public static List<ClearCursorDecorator> cursorDecorators = new ArrayList(2);
    public static List<AndroidBug5497Workaround> bug5497Workarounds = new ArrayList(2);

    public static class AndroidBug5497Workaround implements LifecycleObserver {
        public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        public View mChildOfContent;

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            // The loop only finds this instance by identity; remove runs once and the loop breaks
            // at once, so the iterator is never advanced after the list changes.
            Iterator it = KeyboardUtils.getBug5497Workarounds().iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((AndroidBug5497Workaround) it.next()) == this) {
                        KeyboardUtils.getBug5497Workarounds().remove(this);
                        break;
                    }
                } else {
                    break;
                }
            }
            View view = this.mChildOfContent;
            // isAlive is checked because removing a listener from a ViewTreeObserver that is no
            // longer alive throws IllegalStateException.
            if (view != null && view.getViewTreeObserver() != null && this.mChildOfContent.getViewTreeObserver().isAlive()) {
                this.mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
            // Clearing both fields lets the view and listener be collected even if this observer
            // is still referenced elsewhere.
            this.mChildOfContent = null;
            this.layoutListener = null;
        }
    }

    public static class ClearCursorDecorator implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            // The for-each breaks right after remove, so no ConcurrentModificationException arises
            // from the modified list.
            for (ClearCursorDecorator clearCursorDecorator : KeyboardUtils.getCursorDecorators()) {
                if (clearCursorDecorator == this) {
                    KeyboardUtils.getCursorDecorators().remove(this);
                    break;
                }
            }
        }
    }

    public interface KeyboardVisibilityListener {
        void onHide();

        void onShow();
    }

    static {
        DensityUtils.dpToPx(73.0d);
    }

    /**
     * Opens the soft keyboard for the view, which should hold the focus.
     */
    public static void showSoftInput(Context context, View view) {
        // If the service lookup returns null nothing happens; SHOW_IMPLICIT marks the request as
        // not directly made by the user.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static List<ClearCursorDecorator> getCursorDecorators() {
        return cursorDecorators;
    }

    public static List<AndroidBug5497Workaround> getBug5497Workarounds() {
        return bug5497Workarounds;
    }
}
