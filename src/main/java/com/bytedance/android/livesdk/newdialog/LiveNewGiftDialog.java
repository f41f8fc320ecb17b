package com.bytedance.android.livesdk.newdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.gift.model.GiftPage;
import com.bytedance.android.livesdk.newdialog.widget.LiveNewGiftBottomWidget;
import com.bytedance.android.livesdk.newdialog.widget.LiveNewGiftPageIndicatorWidget;
import com.bytedance.android.livesdk.newdialog.widget.LiveNewGiftPanelWidget;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.WidgetManager;

import java.util.List;

import unnamed.BaseDialogFragment2;
import unnamed.GiftSendCommand;
import unnamed.GiftSyncCallback;
import unnamed.GiftViewModel;
import unnamed.TraceItem;

/**
 * The gift panel a viewer opens in a room: the panel's grid of the room's gifts (from the live
 * server's gift list), its page dots and its bottom bar (tabs and balance). A gift sent from the
 * grid goes to the room's sender ("send_gift_by_sender") addressed to the command's user, or to
 * the anchor.
 */
public class LiveNewGiftDialog extends BaseDialogFragment2 {
    public static final String TAG = "LiveNewGiftDialog";

    public DataCenter dataCenter;
    public GiftSendCommand command;
    public Room room;
    public GiftViewModel viewModel;
    public LiveNewGiftPanelWidget panelWidget;
    public LiveNewGiftBottomWidget bottomWidget;
    public LiveNewGiftPageIndicatorWidget indicatorWidget;

    /**
     * The data center is kept only in a field, so a dialog the system recreates closes itself.
     */
    public static LiveNewGiftDialog show(FragmentManager fragmentManager, DataCenter dataCenter, GiftSendCommand command) {
        LiveNewGiftDialog dialog = new LiveNewGiftDialog();
        dialog.dataCenter = dataCenter;
        dialog.command = command != null ? command : new GiftSendCommand();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ttlive_dialog_new_gift, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Opens on the command's tab (gifts, type 1, unless it asks for another), loads the widgets
     * over one view model, then asks the live server for the room's gift pages.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataCenter == null) {
            dismissAllowingStateLoss();
            return;
        }
        room = dataCenter.get("data_room", null);
        int tab = command.tabType != 0 ? command.tabType : 1;
        viewModel = new ViewModelProvider(this).get(GiftViewModel.class);
        viewModel.getPageType().setValue(tab);
        viewModel.getStateLiveData().setValue(tab == 5 ? 5 : 1);
        viewModel.getSendGiftEvent().observe(getViewLifecycleOwner(), this::send);

        WidgetManager widgetManager = WidgetManager.of(this, view).setDataCenter(dataCenter);
        panelWidget = new LiveNewGiftPanelWidget();
        panelWidget.setGiftViewModel(viewModel);
        widgetManager.load(R.id.gift_panel_content_container, panelWidget);
        indicatorWidget = new LiveNewGiftPageIndicatorWidget();
        indicatorWidget.setViewModel(viewModel);
        widgetManager.load(R.id.page_indicator, indicatorWidget);
        bottomWidget = new LiveNewGiftBottomWidget();
        bottomWidget.setViewModel(viewModel);
        widgetManager.load(R.id.bottom_container, bottomWidget);

        GiftManager.inst().syncGiftList(new GiftSyncCallback() {
            @Override
            public void onPagesSynced(List<GiftPage> pages) {
                if (!isAdded()) {
                    return;
                }
                panelWidget.onGiftPagesLoaded(pages);
                bottomWidget.setGiftPages(pages);
            }
        }, room != null ? room.getId() : 0, 1, false);
    }

    /**
     * The command's user receives the gift; without one, the room's anchor.
     */
    public final void send(TraceItem item) {
        if (item == null) {
            return;
        }
        if (command.user != null) {
            item.setUser(command.user);
        } else if (room != null) {
            item.setUser(room.getOwner());
        }
        item.setLabel(command.source);
        dataCenter.put("send_gift_by_sender", item);
    }
}
