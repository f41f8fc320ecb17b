/*
 * Follow and unfollow actions for a user in a live room. followUser starts a login when the host
 * reports no logged-in user and shows a network toast when offline. Otherwise it sends a follow
 * request whose result is handled on the Android main thread. unfollowUser first asks for
 * confirmation in a modal dialog and sends the unfollow only from the confirm button. Both
 * requests log an event with the same position fields when the status code is non-negative, and on
 * failure show either the server prompt or a generic error toast.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.common.utility.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class UserFollowActions {
    public static void followUser(Context context, long roomId, IUser user, final long toUserId) {
        // Login is checked before the network, so a logged-out user who is offline is sent to
        // login instead of being shown the network toast.
        boolean isLogin = TTLiveSDKContext.getHostService().user().isLogin();
        if (!isLogin) {
            Bundle bundle = new Bundle();
            bundle.putString("enter_from", "live_detail");
            bundle.putString("action_type", "follow");
            bundle.putString("source", "live");
            bundle.putString("v1_source", "follow");
            IUserCenter userCenter = TTLiveSDKContext.getHostService().user();
            // The metadata carries the title and summary from LoginTexts plus fixed subtitle,
            // footer, tag and level values.
            AdMetadata.Builder builder = AdMetadata.builder();
            builder.setTitle(LoginTexts.getTitle());
            builder.setSummary(LoginTexts.getSummary());
            builder.setSubtitle("live_detail");
            builder.setFooter("follow");
            builder.setTag("live");
            builder.setLevel(-1);
            // The login result goes to a SubscriberObserver, and no follow request is sent on this
            // path.
            userCenter.login(context, builder.build()).subscribe(new SubscriberObserver<>());
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            // Offline: a toast is shown and no request is made.
            ToastUtils.show(R.string.ttlive_core_network_unavailable);
        } else {
            // The casts narrow the fluent setters back to the follow builder so setRoomId and
            // build can be chained. Both handlers run on the Android main thread, where the toasts
            // are shown.
            ServiceLocator2.getService(IUserService.class).user()
                    .follow(((FollowParams.Builder) ((FollowParams.BaseBuilder) RelationParams.followBuilder()
                            .setUserId(toUserId)).setRoomId(roomId)).build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A negative statusCode is neither logged nor reported to the user.
                        if (response.statusCode >= 0) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("to_user_id", String.valueOf(toUserId));
                            hashMap.put("click_user_position", "top_active_user_rank");
                            hashMap.put("rank_position", "active_user_rank_detail");
                            hashMap.put("request_page", "live_anchor_c_audience");
                            hashMap.put("position", "live_anchor_rank_list");
                            // Sends the follow event through LiveLogFilterManager, passing
                            // Room.class and LiveLogFilterImpl.class along with the fields.
                            LiveLogFilterManager.getInstance().sendLog("livesdk_follow", hashMap, Room.class, LiveLogFilterImpl.class);
                        }
                    }, throwable -> {
                        // API exceptions show their own prompt text; any other throwable shows the
                        // generic profile action error.
                        if (throwable instanceof BaseApiException) {
                            ToastUtils.showText(((BaseApiException) throwable).getPrompt());
                        } else {
                            ToastUtils.show(R.string.ttlive_live_profile_action_error);
                        }
                    });
        }
    }

    public static void unfollowUser(final Context context, final long roomId, final IUser user, final Long toUserId) {
        // A null context returns before any dialog is built.
        if (context == null) {
            return;
        }
        LiveModalDialog.Builder builder = new LiveModalDialog.Builder(context);
        builder.setContent(R.string.ttlive_live_profile_un_follow_title);
        builder.setPositiveButton(R.string.ttlive_unfollow_confirm, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Dismisses first, so the dialog closes even when no request is sent.
                dialogInterface.dismiss();
                // Without a user or its follow info, the confirm button only closes the dialog;
                // unlike followUser, no login or network check is made here.
                if (user != null && user.getFollowInfo() != null) {
                    ServiceLocator2.getService(IUserService.class).user()
                            .unFollow(((UnfollowParams.Builder) ((UnfollowParams.Builder) RelationParams.unfollowBuilder()
                                    .setUserId(toUserId)).setRoomId(roomId)).build())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Same status rule and log fields as followUser, under the
                                // livesdk_unfollow event name.
                                if (response.statusCode >= 0) {
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("to_user_id", String.valueOf(toUserId));
                                    hashMap.put("click_user_position", "top_active_user_rank");
                                    hashMap.put("rank_position", "active_user_rank_detail");
                                    hashMap.put("request_page", "live_anchor_c_audience");
                                    hashMap.put("position", "live_anchor_rank_list");
                                    LiveLogFilterManager.getInstance().sendLog("livesdk_unfollow", hashMap, Room.class, LiveLogFilterImpl.class);
                                }
                            }, throwable -> {
                                // Errors map to toasts exactly as in followUser.
                                if (throwable instanceof BaseApiException) {
                                    ToastUtils.showText(((BaseApiException) throwable).getPrompt());
                                } else {
                                    ToastUtils.show(R.string.ttlive_live_profile_action_error);
                                }
                            });
                }
            }
        });
        builder.setNegativeButton(R.string.ttlive_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Cancel only closes the dialog; the dismiss listener below still fires.
                dialogInterface.dismiss();
            }
        });
        // The dismiss and show listeners report this dialog's lifecycle to DialogStateManager.
        builder.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                DialogStateManager.getInstance().onDialogDismissed();
            }
        });
        builder.setShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                DialogStateManager.getInstance().onDialogShown();
            }
        });
        // create builds the dialog with all listeners attached before show displays it.
        builder.create().show();
    }
}
