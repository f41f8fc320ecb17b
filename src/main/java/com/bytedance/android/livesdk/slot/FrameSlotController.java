package com.bytedance.android.livesdk.slot;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.slot.IFrameSlot;
import com.bytedance.android.livesdkapi.slot.ISlotWidget;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProviderWrapper;
import unnamed.ServiceLocator2;

/**
 * Fills a frame slot position, as IconSlotController does an icon one: asks the registered slot
 * providers for their widgets of that position, lets each prepare with the params, and hands each
 * ready one to the view with the position's view model. Follows the owner's lifecycle and passes
 * it on to the widgets.
 */
public class FrameSlotController implements LifecycleObserver {
    public final FragmentActivity activity;
    public final IFrameSlot.IView view;
    public DataCenter dataCenter;
    public final Map<String, Object> params = new HashMap<>();
    public final List<ISlotWidget<IFrameSlot, IFrameSlot.FrameSlotViewModel, IFrameSlot.FrameSlotType>> widgets = new ArrayList<>();

    public FrameSlotController(FragmentActivity activity, IFrameSlot.IView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Takes the data center of the room widget the slots are shown in.
     */
    public void bind(Widget widget) {
        this.dataCenter = widget.dataCenter;
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public void loadSlots(FragmentActivity context, IFrameSlot.FrameSlotType slotType) {
        IHostSlot hostSlot = ServiceLocator2.getService(IHostSlot.class);
        if (hostSlot == null) {
            return;
        }
        for (ProviderWrapper wrapper : hostSlot.getProviderWrappersByID(slotType)) {
            final ISlotWidget<IFrameSlot, IFrameSlot.FrameSlotViewModel, IFrameSlot.FrameSlotType> widget =
                    wrapper.getProvider().provideFrameSlotWidget(context, slotType);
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
                    IFrameSlot.FrameSlotViewModel viewModel = IFrameSlot.FrameSlotViewModel.obtain(slotType, activity);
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        for (ISlotWidget<?, ?, ?> widget : widgets) {
            widget.onDestroy();
            widget.onDispose();
        }
        widgets.clear();
    }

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
