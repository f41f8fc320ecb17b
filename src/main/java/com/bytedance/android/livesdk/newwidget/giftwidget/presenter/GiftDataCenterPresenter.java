/*
 * Bridges the gift widget's DataCenter keys and a ModelHolder event stream to an IView. The
 * constructor subscribes this presenter to a fixed set of keys. onChanged then sends each update,
 * chosen by key, to one view method, while ModelHolder events run permission checks before opening
 * the gift dialog. Three flags (keyboard shown, hidden by gift fragment, hidden by video living)
 * are combined into giftVisible, whose observer shows or hides contentView. Updates that arrive
 * before setView are dropped, and visibility changes take effect only after setContentView.
 * unregisterObservers detaches the DataCenter and LiveData observers.
 */
package com.bytedance.android.livesdk.newwidget.giftwidget.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;

import unnamed.ToastUtils;
import unnamed.GiftPermissionChecker;
import unnamed.GiftBlockChecker;
import unnamed.ServiceLocator2;
import unnamed.EventBus2;
import unnamed.GiftMessage2;
import unnamed.IntBoolPair;
import unnamed.ProfileGiftType;
import unnamed.LifecycleProvider;
import unnamed.GiftLogReporter;
import unnamed.GiftSendCommand;
import unnamed.ModelHolder;

// 将 DataCenter 的消息转发给 IView
public class GiftDataCenterPresenter implements Observer<KVData> {
    public DataCenter dataCenter;
    /**
     * Lifecycle transformer applied with compose to the EventBus2 ModelHolder stream in
     * registerObservers; that is its only use.
     */
    public LifecycleProvider<Object> subscription;
    public IView view;
    /**
     * Derived visibility of the gift display; every write comes from the combining rule in
     * onChanged, and giftVisibleObserver applies it to contentView.
     */
    public MutableLiveData<Boolean> giftVisible = new MutableLiveData<>();
    public View contentView;
    /**
     * The three flags are combined as keyboard shown OR (not hidden by fragment AND not hidden by
     * video), so a shown keyboard gives true even when both hidden flags are true.
     */
    public boolean isKeyBoardShown = false;
    public boolean isGiftDisplayHiddenByGiftFragment = false;
    public boolean isGiftDisplayHiddenByVideoLiving = false;

    public Observer<Boolean> giftVisibleObserver = it -> {
        updateVisible(it);
    };

    /**
     * Subscribes at once, so dataCenter must be non-null here because registerObservers uses it
     * without a check.
     */
    public GiftDataCenterPresenter(DataCenter dataCenter, LifecycleProvider<Object> lifecycle) {
        this.dataCenter = dataCenter;
        this.subscription = lifecycle;
        registerObservers();
    }

    /**
     * A null or false value hides contentView with GONE, removing it from layout, and true shows
     * it; calls before setContentView change nothing.
     */
    private void updateVisible(Boolean visible) {
        if (contentView == null) {
            return;
        }
        if (visible != null && visible) {
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for each ModelHolder from the event bus and ignores other types. If
     * GiftPermissionChecker does not return SHOW for the anchor flag, a positive diamond balance
     * and the room's enable-gift status, GiftBlockChecker chooses between a toast and the low-age
     * contact view, and the dialog stays closed.
     */
    private void handleGiftEvent(Object event) throws Exception {
        if (event instanceof ModelHolder) {
            if (dataCenter == null) {
                return;
            }
            Room room = dataCenter.get("data_room");
            if (room == null) {
                return;
            }
            boolean isAnchor = dataCenter.get("data_is_anchor", false);
            // A room with no auth status counts as gifts disabled.
            boolean can = room.getRoomAuthStatus() != null && room.getRoomAuthStatus().isEnableGift();
            boolean hasDiamond = ServiceLocator2.getService(IWalletService.class).walletCenter().getAvailableDiamonds() > 0;
            GiftPermissionChecker.Result result = GiftPermissionChecker.getShowState(isAnchor, hasDiamond, can);
            if (result != GiftPermissionChecker.Result.SHOW) {
                GiftBlockChecker.Action action = GiftBlockChecker.getAction(isAnchor, hasDiamond, can);
                if (action == GiftBlockChecker.Action.TOAST) {
                    // The toast appears only when auth status, off reasons and the gift reason
                    // text are all present; otherwise the TOAST action shows nothing and logs
                    // nothing.
                    if (room.getRoomAuthStatus() != null && room.getRoomAuthStatus().getRoomAuthOffReasons() != null && room.getRoomAuthStatus().getRoomAuthOffReasons().getGift() != null) {
                        ToastUtils.showText(room.getRoomAuthStatus().getRoomAuthOffReasons().getGift());
                        if (dataCenter != null) {
                            dataCenter.put("cmd_log_gift_close_toast_show", true);
                        }
                    }
                } else {
                    if (view != null) view.showLowAgeContact();
                }
                return;
            }

            if (view != null) {
                GiftSendCommand command = new GiftSendCommand();
                // PROP gifts open the dialog on tab type 5; other gifts keep the command's default
                // tab.
                if (((ModelHolder) event).getGift() == ProfileGiftType.PROP) {
                    command.tabType = 5;
                }
                view.openDialog(command);
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void registerObservers() {
        // Stored before the key is observed, so the key holds false from the start.
        dataCenter.put("gift_widget_clear_screen", false);
        // All keys here are delivered to onChanged; only the two layout keys pass true as the
        // third argument.
        dataCenter.observeForever("cmd_clear_gift_message", this)
                .observe("cmd_stop_special_gift", this)
                .observe("cmd_send_gift", this)
                .observe("cmd_show_special_group_gift", this)
                .observe("cmd_show_notify_special_gift", this)
                .observe("cmd_do_send_gift", this)
                .observe("data_pre_show_keyboard", this)
                .observe("cmd_normal_gift_layout_bottom_margin_update", this, true)
                .observe("cmd_normal_gift_layout_height_update", this, true)
                .observe("cmd_gift_dialog_switch", this)
                .observe("landscape_comment_visible",this)
                .observe("data_keyboard_status", this)
                .observe("normal_gift_display_status", this)
                .observe("normal_gift_display_status_for_video", this)
                .observe("cmd_show_screen", this)
                .observe("gift_widget_clear_screen", this);
        // observeForever has no lifecycle owner, so this observer stays attached until
        // unregisterObservers removes it.
        giftVisible.observeForever(giftVisibleObserver);
        // Only ModelHolder events reach handleGiftEvent, and the stream is composed with the
        // lifecycle provider given to the constructor.
        EventBus2.getInstance().toObservable(ModelHolder.class)
                .compose(subscription)
                .subscribe(obj -> handleGiftEvent(obj));
    }

    @Override
    public void onChanged(@Nullable KVData kvData) {
        // Drops updates when there is no view, an empty key or null data; nothing is kept for a
        // view attached later.
        if (view == null || kvData == null || TextUtils.isEmpty(kvData.getKey()) || kvData.getData() == null) {
            return;
        }
        switch (kvData.getKey()) {
            case "cmd_gift_dialog_switch":
                // Each case casts the data to the type its key carries, so a different payload
                // type throws ClassCastException.
                view.handleGiftDialogSwitchEvent((IntBoolPair) kvData.getData());
                break;
            case "cmd_show_notify_special_gift":
                view.handleUrgentSpecialGift((GiftMessage2) kvData.getData());
                break;
            case "cmd_send_gift":
                // Accepts either a User, wrapped in a new command whose user is set, or a ready
                // GiftSendCommand; other payloads are ignored.
                if (kvData.getData() instanceof User) {
                    User user = (User) kvData.getData();
                    GiftSendCommand command = new GiftSendCommand();
                    command.user = user;
                    view.openDialog(command);
                } else if (kvData.getData() instanceof GiftSendCommand) {
                    GiftSendCommand command = (GiftSendCommand) kvData.getData();
                    view.openDialog(command);
                }
                break;
            case "cmd_show_special_group_gift":
                GiftMessage2 message = (GiftMessage2) kvData.getData();
                // Logs the message id, then uses the same view path as notify special gifts.
                GiftLogReporter.log("Handle the combo effect of small gift", String.valueOf(message.getMessageId()), null);
                view.handleUrgentSpecialGift(message);
                break;
            case "data_pre_show_keyboard":
                view.requestFocus();
                break;
            case "data_keyboard_status":
                if (kvData.getData() == null) {
                    return;
                }
                isKeyBoardShown = (Boolean) kvData.getData();
                // With isKeyBoardShown false, the fragment flag false and the video flag true,
                // visible is false || (true && false) = false.
                boolean visible = isKeyBoardShown || !isGiftDisplayHiddenByGiftFragment && !isGiftDisplayHiddenByVideoLiving;
                giftVisible.setValue(visible);
                break;
            case "cmd_normal_gift_layout_bottom_margin_update":
                if (kvData.getData() == null) {
                    return;
                }
                int keyboardHeight = ((Integer) kvData.getData());
                view.adjustNormalGiftLayoutBottomMargin(keyboardHeight);
                break;
            case "cmd_normal_gift_layout_height_update":
                if (kvData.getData() == null) {
                    return;
                }
                int otherHeight = ((Integer) kvData.getData());
                view.adjustNormalGiftLayoutHeight(otherHeight);
                break;
            case "cmd_clear_gift_message":
                view.clearGiftAnimation();
                break;
            case "gift_widget_clear_screen":
                if (kvData.getData() == null) {
                    return;
                }
                boolean isScreenClearMode = ((Boolean) kvData.getData());
                if(view != null){
                    view.screenClearMode(isScreenClearMode);
                }
                break;

            case "normal_gift_display_status":
                if (kvData.getData() == null) {
                    return;
                }
                // The payload says whether the display should show, so it is negated into a hidden
                // flag; a false payload with no keyboard hides contentView.
                isGiftDisplayHiddenByGiftFragment = !((boolean) kvData.getData());
                visible = isKeyBoardShown || !isGiftDisplayHiddenByGiftFragment && !isGiftDisplayHiddenByVideoLiving;
                giftVisible.setValue(visible);
                break;

            case "normal_gift_display_status_for_video":
                if (kvData.getData() == null) {
                    return;
                }
                // Same rule as the fragment case, driven by the video flag.
                isGiftDisplayHiddenByVideoLiving = !((boolean) kvData.getData());
                visible = isKeyBoardShown || !isGiftDisplayHiddenByGiftFragment && !isGiftDisplayHiddenByVideoLiving;
                giftVisible.setValue(visible);
                break;

            case "landscape_comment_visible":
                // Unboxed without an instanceof check; the null check at the top of the method
                // keeps this from failing on null.
                boolean landscapeCommentVisible = (Boolean) kvData.getData();
                view.setLandscapeCommentVisibility(landscapeCommentVisible);
                break;

        }
    }

    /**
     * Removes the DataCenter and giftVisible observers; the event bus stream is bounded by the
     * transformer passed to compose instead.
     */
    public void unregisterObservers(){
        dataCenter.removeObserver(this);
        giftVisible.removeObserver(giftVisibleObserver);
    }

    public void setContentView(View contentView){
        this.contentView = contentView;
    }

    /**
     * All view calls from this presenter go through these methods, and each call happens only
     * while a view is set.
     */
    public interface IView {
        void handleGiftDialogSwitchEvent(IntBoolPair data);
        void handleUrgentSpecialGift(GiftMessage2 message);
        void openDialog(GiftSendCommand command);
        void requestFocus();
        void adjustNormalGiftLayoutBottomMargin(int keyboardHeight);
        void adjustNormalGiftLayoutHeight(int keyboardHeight);
        void clearGiftAnimation();
        void screenClearMode(boolean isScreenClearMode);
        void checkObsModeTrayHeight();
        void setLandscapeCommentVisibility(boolean visibility);
        void showLowAgeContact();
    }

    /**
     * Attaching a view calls checkObsModeTrayHeight at once; setting null makes onChanged ignore
     * updates and stops ModelHolder events from opening the dialog.
     */
    public void setView(IView view) {
        this.view = view;
        if (this.view != null) {
            this.view.checkObsModeTrayHeight();
        }
    }
}
