package com.bytedance.android.livesdk.slot;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.slot.IFrameSlot;
import com.bytedance.android.livesdkapi.slot.ISlotWidget;
import com.bytedance.ies.sdk.widgets.Widget;

import unnamed.ProviderWrapper;
import unnamed.ServiceLocator2;

/**
 * Fills a frame slot position, as IconSlotController does an icon one: asks the registered slot
 * providers for their widgets of that position, lets each prepare with the params, and hands each
 * ready one to the view with the position's view model. Follows the owner's lifecycle and passes
 * it on to the widgets.
 */
public class FrameSlotController extends BaseSlotController<ISlotWidget<IFrameSlot, IFrameSlot.FrameSlotViewModel, IFrameSlot.FrameSlotType>> {
    public final IFrameSlot.IView view;

    public FrameSlotController(FragmentActivity activity, IFrameSlot.IView view) {
        super(activity);
        this.view = view;
    }

    /**
     * Takes the data center of the room widget the slots are shown in.
     */
    public void bind(Widget widget) {
        this.dataCenter = widget.dataCenter;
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
}
