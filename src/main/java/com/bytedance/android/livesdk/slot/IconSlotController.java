package com.bytedance.android.livesdk.slot;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.slot.IIconSlot;
import com.bytedance.android.livesdkapi.slot.ISlotWidget;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProviderWrapper;
import unnamed.ServiceLocator2;

/**
 * Fills an icon slot position: asks the registered slot providers for their widgets of that
 * position, lets each prepare with the params, and hands each ready one to the view with a view
 * model of its own. Follows the owner's lifecycle and passes it on to the widgets.
 */
public class IconSlotController implements LifecycleObserver {
    public final FragmentActivity activity;
    public final IIconSlot.IView view;
    public DataCenter dataCenter;
    public final Map<String, Object> params = new HashMap<>();
    public final List<ISlotWidget<IIconSlot, IIconSlot.IconSlotViewModel, IIconSlot.IconSlotType>> widgets = new ArrayList<>();

    public IconSlotController(FragmentActivity activity, IIconSlot.IView view) {
        this.activity = activity;
        this.view = view;
    }

    public void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public void loadSlots(FragmentActivity context, IIconSlot.IconSlotType slotType) {
        IHostSlot hostSlot = ServiceLocator2.getService(IHostSlot.class);
        if (hostSlot == null) {
            return;
        }
        for (ProviderWrapper wrapper : hostSlot.getProviderWrappersByID(slotType)) {
            final ISlotWidget<IIconSlot, IIconSlot.IconSlotViewModel, IIconSlot.IconSlotType> widget =
                    wrapper.getProvider().provideIconSlotWidget(context, slotType);
            if (widget == null) {
                continue;
            }
            widgets.add(widget);
            widget.onCreate(null);
            widget.prepareToShow(params, new ISlotWidget.ReadyCallback() {
                @Override
                public void onBack(boolean isReady) {
                    if (!isReady) {
                        return;
                    }
                    IIconSlot.IconSlotViewModel viewModel = new IIconSlot.IconSlotViewModel();
                    widget.onSlotCreated(viewModel, new WidgetGate());
                    view.showSlot(widget.getLiveSlot(), viewModel);
                }
            });
        }
    }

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
