// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): loads widgets into the
// container views of a fragment (or an activity) and carries its lifecycle over to them.
package com.bytedance.ies.sdk.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.sdk.datachannel.DataChannelProvider;

import java.util.ArrayList;
import java.util.List;

public class WidgetManager implements LifecycleEventObserver {
    private final LifecycleOwner owner;
    private final Context context;
    private final View rootView;
    private final List<Widget> widgets = new ArrayList<>();
    private DataCenter dataCenter;

    private WidgetManager(LifecycleOwner owner, Context context, View rootView) {
        this.owner = owner;
        this.context = context;
        this.rootView = rootView;
        owner.getLifecycle().addObserver(this);
    }

    public static WidgetManager of(Fragment fragment, View rootView) {
        return new WidgetManager(fragment, fragment.getContext(), rootView);
    }

    public static WidgetManager of(FragmentActivity activity, View rootView) {
        return new WidgetManager(activity, activity, rootView);
    }

    public WidgetManager setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
        return this;
    }

    public WidgetManager load(int containerId, Widget widget) {
        return load(containerId, widget, true);
    }

    /**
     * Loads widget into the view containerId of the root view. The stand-in loads at once
     * whether or not async is asked for.
     */
    public WidgetManager load(int containerId, Widget widget, boolean async) {
        ViewGroup container = rootView != null ? (ViewGroup) rootView.findViewById(containerId) : null;
        if (owner instanceof DataChannelProvider) {
            widget.dataChannel = ((DataChannelProvider) owner).provideDataChannel();
        }
        widget.widgetCallback = () -> owner instanceof Fragment ? (Fragment) owner : null;
        widget.attach(context, container, dataCenter);
        widgets.add(widget);
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            widget.dispatch(Lifecycle.Event.ON_START);
        }
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            widget.dispatch(Lifecycle.Event.ON_RESUME);
        }
        return this;
    }

    public <T extends Widget> T load(int containerId, Class<T> widgetClass) {
        return load(containerId, widgetClass, true);
    }

    public <T extends Widget> T load(int containerId, Class<T> widgetClass, boolean async) {
        return load(containerId, widgetClass, async, new Object[0]);
    }

    /**
     * Makes a widget of widgetClass and loads it into the view containerId; a recyclable widget
     * gets args in its onInit and onLoad. No class (null) loads nothing.
     */
    public <T extends Widget> T load(int containerId, Class<T> widgetClass, boolean async, Object[] args) {
        if (widgetClass == null) {
            return null;
        }
        T widget;
        try {
            widget = widgetClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make widget " + widgetClass.getName(), e);
        }
        if (widget instanceof LiveRecyclableWidget) {
            ((LiveRecyclableWidget) widget).args = args;
        }
        load(containerId, widget, async);
        return widget;
    }

    /**
     * Unloads the widget: it is destroyed and its view leaves its container.
     */
    public void unload(Widget widget) {
        if (widget != null && widgets.remove(widget)) {
            widget.dispatch(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        for (Widget widget : new ArrayList<>(widgets)) {
            widget.dispatch(event);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            widgets.clear();
            source.getLifecycle().removeObserver(this);
        }
    }
}
