package com.bytedance.android.livesdk.chatroom.widget;

import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.ui.LiveProfileDialog;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveWidget;

import unnamed.EventBus2;

/**
 * Shows a user's profile card when something in the room asks for one: a UserProfileEvent posted on
 * EventBus2 or put into the room's data center under "cmd_show_user_profile". One card at a time.
 */
public class UserProfileWidget extends LiveWidget implements Observer<KVData> {
    private LiveProfileDialog dialog;

    @Override
    public void onCreate() {
        super.onCreate();
        dataCenter.observe("cmd_show_user_profile", this);
        EventBus2.getInstance().toObservable(UserProfileEvent.class).as(autoDispose()).subscribe(this::showProfile);
    }

    @Override
    public void onChanged(KVData data) {
        if (data != null && data.getData() instanceof UserProfileEvent) {
            showProfile(data.getData());
        }
    }

    private void showProfile(UserProfileEvent event) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new LiveProfileDialog(context, dataCenter.get("data_room", null), event);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataCenter.removeObserver(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
