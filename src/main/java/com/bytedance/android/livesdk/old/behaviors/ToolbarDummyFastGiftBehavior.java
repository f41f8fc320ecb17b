/*
 * Handles a toolbar gift button click by first asking GiftAuthChecker whether gifting is allowed.
 * The anchor flag and room come from the DataCenter, and the room's auth status supplies the
 * enable-gift flag. A TOAST result shows the room's gift-off reason and sets a logging flag in the
 * DataCenter; any other result opens the low-age dialog through the view. setView needs to be
 * called before a click can reach that second branch.
 */
package com.bytedance.android.livesdk.old.behaviors;

import android.view.View;

import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.GiftAuthChecker;
import unnamed.ToastUtils;

public class ToolbarDummyFastGiftBehavior implements IToolbarBehavior {
    public DataCenter dataCenter;
    public IView view;

    public ToolbarDummyFastGiftBehavior(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setView(IView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        boolean isAnchor = false;
        Room room = null;
        if (dataCenter != null) {
            isAnchor = dataCenter.get("data_is_anchor", false);
            room =  dataCenter.get("data_room", null);
        }

        // The enable-gift argument is false whenever the room or its auth status is missing, so a
        // missing room is checked as gifts disabled.
        if (GiftAuthChecker.check(isAnchor, true, room != null
                && room.getRoomAuthStatus() != null
                && room.getRoomAuthStatus().isEnableGift()) == GiftAuthChecker.Result.TOAST) {
            // The toast and the log flag are both skipped unless the whole chain down to the gift
            // reason text is present.
            if (room != null && room.getRoomAuthStatus() != null
                    && room.getRoomAuthStatus().getRoomAuthOffReasons() != null
                    && room.getRoomAuthStatus().getRoomAuthOffReasons().getGift() != null) {
                ToastUtils.showMessage(room.getRoomAuthStatus().getRoomAuthOffReasons().getGift());
                if (dataCenter != null) {
                    dataCenter.put("cmd_log_gift_close_toast_show", true);
                }
            }
        } else {
            this.view.openLowAgeDialog();
        }
    }

    public interface IView {
        void openLowAgeDialog();
    }
}
