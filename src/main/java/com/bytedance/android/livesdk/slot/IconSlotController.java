package com.bytedance.android.livesdk.slot;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.slot.IIconSlot;
import com.bytedance.android.livesdkapi.slot.ISlotWidget;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.ProviderWrapper;
import unnamed.ServiceLocator2;

/**
 * Fills an icon slot position: asks the registered slot providers for their widgets of that
 * position, lets each prepare with the params, and hands each ready one to the view with a view
 * model of its own. Follows the owner's lifecycle and passes it on to the widgets.
 */
public class IconSlotController extends BaseSlotController<ISlotWidget<IIconSlot, IIconSlot.IconSlotViewModel, IIconSlot.IconSlotType>> {
    public final IIconSlot.IView view;

    public IconSlotController(FragmentActivity activity, IIconSlot.IView view) {
        super(activity);
        this.view = view;
    }

    public void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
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
}
