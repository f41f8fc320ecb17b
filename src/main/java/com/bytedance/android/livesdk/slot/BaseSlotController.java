/*
 * Shared base of the icon and frame slot controllers. Subclasses add each widget they load to
 * widgets and pass params to its prepareToShow, so params must be filled before loadSlots to reach
 * the widgets. Once the controller is added as an observer of a lifecycle, each annotated method
 * forwards that event to every widget, in the order they were loaded.
 */
package com.bytedance.android.livesdk.slot;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.android.livesdkapi.slot.ISlotWidget;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the icon and frame slot controllers share: the owner activity, the params the widgets
 * prepare with, the widgets loaded so far, and the owner's lifecycle passed on to them.
 */
public abstract class BaseSlotController<W extends ISlotWidget<?, ?, ?>> implements LifecycleObserver {
    public final FragmentActivity activity;
    public DataCenter dataCenter;
    /**
     * The same map instance is handed to every widget, so each widget sees later puts made before
     * it reads the map.
     */
    public final Map<String, Object> params = new HashMap<>();
    public final List<W> widgets = new ArrayList<>();

    public BaseSlotController(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Putting an existing key again replaces its value.
     */
    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * A widget added after ON_START does not get that start; it only gets the events that follow.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        for (ISlotWidget<?, ?, ?> widget : widgets) {
            widget.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        for (ISlotWidget<?, ?, ?> widget : widgets) {
            widget.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        for (ISlotWidget<?, ?, ?> widget : widgets) {
            widget.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        for (ISlotWidget<?, ?, ?> widget : widgets) {
            widget.onStop();
        }
    }

    /**
     * Destroys and drops the widgets; a second call finds none.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        for (ISlotWidget<?, ?, ?> widget : widgets) {
            widget.onDestroy();
            // For each widget, onDispose runs right after its onDestroy.
            widget.onDispose();
        }
        widgets.clear();
    }

    /**
     * Shows the widgets' fragments and activities from the controller's activity.
     */
    public class WidgetGate implements ISlotWidget.IWidgetGate {
        @Override
        public void showFragment(DialogFragment fragment) {
            // The fragment's simple class name is its tag, so two shown fragments of the same
            // class share a tag.
            fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        }

        @Override
        public void startActivity(Intent intent) {
            activity.startActivity(intent);
        }

        @Override
        public Context getContext() {
            return activity;
        }
    }
}
