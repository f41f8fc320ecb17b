package com.bytedance.android.livesdk.chatroom.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdk.user.LiveUserApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BannedDialog;
import unnamed.ExtraBaseModel;
import unnamed.FollowPair;
import unnamed.FollowParams;
import unnamed.RelationParams;
import unnamed.ServiceLocator;
import unnamed.ServiceLocator2;
import unnamed.ToastUtils;
import unnamed.UnfollowParams;

/**
 * A user's profile card in a room: avatar, nickname and a follow button (none on the viewer's own
 * card). The event's user shows at once, then the user as the live server answers for the
 * event's id (all an event with only the id has). Follow and unfollow go through the user center, and the button shows the
 * status the server answers. The room's anchor also gets a kick-out button on others' cards, which
 * asks to bar the user from the room (BannedDialog).
 */
public class LiveProfileDialog extends Dialog {
    private final long roomId;
    private final long anchorId;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private User user;

    public LiveProfileDialog(Context context, Room room, UserProfileEvent event) {
        super(context, context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? R.style.ttlive_LiveProfileDialog_Right : R.style.ttlive_LiveProfileDialog);
        setContentView(R.layout.ttlive_dialog_live_profile);
        roomId = room != null ? room.getId() : 0;
        anchorId = room != null ? room.getOwnerUserId() : 0;
        findViewById(R.id.btn_follow).setOnClickListener(this::toggleFollow);
        findViewById(R.id.kick_out).setOnClickListener(v -> new BannedDialog(getContext(), roomId, anchorId, user.getId()).show());
        setOnDismissListener(dialog -> disposables.clear());
        if (event.user != null) {
            bind(event.user);
        }
        disposables.add(ServiceLocator.getInstance().getService(LiveUserApi.class).queryUser(roomId, event.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data != null) {
                        bind(response.data);
                    }
                }, throwable -> { }));
    }

    private void bind(User user) {
        this.user = user;
        ((TextView) findViewById(R.id.user_name)).setText(user.getNickName());
        LiveImageUtils.loadImage((ImageView) findViewById(R.id.user_avatar), user.getAvatarThumb(),
                R.drawable.ttlive_ic_default_head_small);
        IUserCenter userCenter = ServiceLocator2.getService(IUserService.class).user();
        TextView follow = findViewById(R.id.btn_follow);
        follow.setVisibility(user.getId() == userCenter.getCurrentUserId() ? View.GONE : View.VISIBLE);
        follow.setText(user.isFollowing() ? R.string.ttlive_followed : R.string.ttlive_follow);
        findViewById(R.id.kick_out).setVisibility(anchorId == userCenter.getCurrentUserId()
                && user.getId() != anchorId ? View.VISIBLE : View.GONE);
    }

    private void toggleFollow(View view) {
        if (user == null) {
            return;
        }
        IUserCenter userCenter = ServiceLocator2.getService(IUserService.class).user();
        Observable<ExtraBaseModel<FollowPair>> call = user.isFollowing()
                ? userCenter.unFollow(((UnfollowParams.Builder) RelationParams.unfollowBuilder().setUserId(user.getId()).setRoomId(roomId)).build())
                : userCenter.follow(((FollowParams.Builder) RelationParams.followBuilder().setUserId(user.getId()).setRoomId(roomId)).build());
        disposables.add(call.observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.data != null) {
                user.setFollowStatus(response.data.getFollowStatus());
                bind(user);
            } else {
                ToastUtils.show(R.string.ttlive_live_profile_action_error);
            }
        }, throwable -> ToastUtils.show(R.string.ttlive_live_profile_action_error)));
    }
}
