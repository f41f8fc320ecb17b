/*
 * Guest row of the gift dialog. On create it shows the guest's avatar and a label formatted with
 * the guest's display name. Tapping the avatar or the profile area posts a dismiss on the view
 * model, copies the guest-link report setting into LinkStateManager, and posts a UserProfileEvent
 * for the guest. setViewModel has to come before onCreate, because bindGuestInfo reads the guest
 * from the model.
 */
package com.bytedance.android.livesdk.newdialog.widget;

import android.view.View;
import android.widget.TextView;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.widget.AvatarIconView;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.ies.sdk.widgets.LiveWidget;

import unnamed.EventBus2;
import unnamed.GiftViewModel;
import unnamed.LinkStateManager;
import unnamed.ScreenUtils;
import unnamed.UserUtils;

public class LiveNewGiftGuestInfoWidget extends LiveWidget implements View.OnClickListener {
    public GiftViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_dialog_gift_guest_info_widget_new;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindGuestInfo();
    }

    /**
     * With no guest, the avatar and name stay as laid out, but the click listeners are still
     * attached.
     */
    public final void bindGuestInfo() {
        containerView.setVisibility(View.VISIBLE);
        AvatarIconView avatar = contentView.findViewById(R.id.avatar);
        TextView name = contentView.findViewById(R.id.to_user_name);
        View profile = contentView.findViewById(R.id.user_profile);
        User guest = viewModel.getGuest();
        if (guest != null) {
            avatar.setAvatar(guest.getAvatarThumb());
            name.setText(ScreenUtils.getStringFormatted(R.string.pm_sendgift_guest, UserUtils.getDisplayName(guest)));
        }
        avatar.setOnClickListener(this);
        profile.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();

        if (vid == R.id.avatar || vid == R.id.user_profile) {

            // The dismiss is posted first. The report flag is re-read from settings on every tap,
            // before the profile event is posted.
            this.viewModel.getDismissLiveData().postValue(Boolean.TRUE);
            LinkStateManager lsm = LinkStateManager.getInstance();
            lsm.guestLinkReportEnabled = LiveConfigSettingKeys.LIVE_GUEST_LINK_ROOM_REPORT_ENABLE.getValue();
            EventBus2.getInstance().post(new UserProfileEvent(this.viewModel.getGuest(), "guest_connection"));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setViewModel(GiftViewModel mGiftViewModel) {
        this.viewModel = mGiftViewModel;
    }


}
