// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): a piece of a screen
// with its own layout and lifecycle, loaded into a container view by a WidgetManager.
package com.bytedance.ies.sdk.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import unnamed.DataChannel;

public class Widget implements LifecycleOwner {
    public Context context;
    public ViewGroup containerView;
    public View contentView;
    public DataCenter dataCenter;
    /** The hosting page's data channel, when the page provides one (DataChannelProvider). */
    public DataChannel dataChannel;
    /** What the widget may ask of the page that loaded it. */
    public WidgetCallback widgetCallback;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * The layout inflated into the container; 0 for a widget without one of its own.
     */
    /** The page side of a widget: the fragment that hosts it (null when an activity hosts it). */
    public interface WidgetCallback {
        Fragment getFragment();
    }

    public int getLayoutId() {
        return 0;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public Context getContext() {
        return context;
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }

    public boolean isViewValid() {
        return contentView != null && lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView != null ? (T) contentView.findViewById(id) : null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Binds the widget to its container and data center, inflates its layout and creates it.
     */
    void attach(Context context, ViewGroup containerView, DataCenter dataCenter) {
        this.context = context;
        this.containerView = containerView;
        this.dataCenter = dataCenter;
        int layoutId = getLayoutId();
        if (layoutId != 0 && containerView != null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, containerView, false);
            containerView.addView(contentView);
        } else {
            contentView = containerView;
        }
        onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onAttached();
    }

    void onAttached() {
    }

    void onDetaching() {
    }

    /**
     * Follows the host's lifecycle; on destroy the widget is unloaded and its view removed.
     */
    void dispatch(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_ANY) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            onStart();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDetaching();
            onDestroy();
            if (containerView != null && contentView != null && contentView != containerView) {
                containerView.removeView(contentView);
            }
        }
        lifecycleRegistry.handleLifecycleEvent(event);
    }
}
