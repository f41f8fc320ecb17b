package com.bytedance.android.livesdk.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.AdMetadata;
import unnamed.FollowHelper;
import unnamed.LoginTexts;
import unnamed.ServiceLocator2;

/**
 * The anchor's card at the top left of the room: avatar, name and, while the viewer is not the
 * anchor and does not follow the anchor, the follow button (follow_layout). A follow that goes through is put into the
 * data center ("data_is_followed"), which hides the button. Signed out, the button asks to log in first.
 */
public class LiveRoomUserInfoWidget extends LiveRecyclableWidget implements Observer<KVData> {
    private Room room;
    private View followLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_room_user_info;
    }

    @Override
    public void onInit(@Nullable Object[] args) {
        followLayout = findViewById(R.id.follow_layout);
        followLayout.setOnClickListener(v -> follow());
    }

    @Override
    public void onLoad(@Nullable Object[] args) {
        room = dataCenter.get("data_room", null);
        User owner = room != null ? room.getOwner() : null;
        if (owner != null) {
            ((TextView) findViewById(R.id.authorNameTv)).setText(owner.getNickName());
            LiveImageUtils.loadImage((ImageView) findViewById(R.id.avatarIv), owner.getAvatarThumb(),
                    R.drawable.ttlive_ic_default_head_small);
        }
        boolean followed = owner != null && (owner.isFollowing()
                || owner.getId() == ServiceLocator2.getService(IUserService.class).user().getCurrentUserId());
        UIUtils.setViewVisibility(followLayout, followed ? View.GONE : View.VISIBLE);
        dataCenter.observe("data_is_followed", this);
    }

    @Override
    public void onChanged(KVData kvData) {
        if (kvData != null && Boolean.TRUE.equals(kvData.getData())) {
            UIUtils.setViewVisibility(followLayout, View.GONE);
        }
    }

    private void follow() {
        if (room == null) {
            return;
        }
        // Signed out, the tap asks to log in, as the live card's follow does; once logged in, the follow goes on.
        IUserCenter user = ServiceLocator2.getService(IUserService.class).user();
        if (!user.isLogin()) {
            user.login(getContext(), AdMetadata.builder().setTitle(LoginTexts.getTitle()).setSubtitle("live_detail")
                    .setFooter("follow").setTag("live").setLevel(-1).build()).subscribe(u -> follow(), t -> { });
            return;
        }
        // Logged in just now as the room's own anchor: nothing to follow, and the button goes, as onLoad hides it.
        if (room.getOwnerUserId() == user.getCurrentUserId()) {
            UIUtils.setViewVisibility(followLayout, View.GONE);
            return;
        }
        FollowHelper.follow(getContext(), room.getId(), room.getOwnerUserId(), result -> {
            if (result != null && result.isSuccess() && dataCenter != null) {
                dataCenter.put("data_is_followed", Boolean.TRUE);
            }
        });
    }

    /**
     * The pager under the room moved: the card's follow button gives up a press in progress.
     */
    public void releaseFollowPress() {
        if (followLayout != null) {
            followLayout.setPressed(false);
        }
    }

    @Override
    public void onUnload() {
        dataCenter.removeObserver(this);
    }
}
