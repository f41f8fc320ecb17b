/*
 * A RecyclerView row for a user who is restricted in a live room (muted or kicked out) shows the
 * avatar, display name and an honor medal, plus a cancel button that lifts the restriction.
 * Tapping cancel checks the network and opens a confirmation dialog. On "yes" the button is
 * swapped for a progress view, and either KickOutPresenter.kickOut or BanTalkPresenter.banTalk is
 * called with false, chosen by the source string. The presenters answer through the IBannedView
 * and BanTalkView callbacks, which restore the button, notify the BanSuccessCallback and post a
 * changed event on EventBus2. Analytics event names switch on whether source equals
 * "activity_banned_talk".
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.ban.BanTalkView;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.kickout.IBannedView;
import com.bytedance.android.livesdk.kickout.ui.BanSuccessCallback;
import com.bytedance.android.livesdk.widget.VHeadView;
import com.bytedance.common.utility.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserBanViewHolder extends RecyclerView.ViewHolder implements IBannedView, BanTalkView {
    public VHeadView headerImage;
    public TextView userNameView;
    public HSImageView medalImage;
    public TextView cancelButton;
    public View cancelProgress;

    /**
     * Set by showCancelDialog and read by onBannedSuccess and onBanSuccess, so the success events
     * carry the user last chosen in the dialog, not the one bound to this row.
     */
    public User user;
    public KickOutPresenter banPresenter;
    public BanTalkPresenter blockPresenter;
    public Context context;
    /**
     * Replaced by the list reference passed to bind; the cancel click reads it by index at click
     * time, not at bind time.
     */
    public List<User> userList = new ArrayList<>();
    public long anchorId;
    public long roomId;
    /**
     * "activity_banned_talk" selects the mute strings and events, and "activity_kick_out" selects
     * the kick-out presenter. Any other value gets blocklist events and still calls banTalk.
     */
    public String source;
    public BanSuccessCallback callback;

    /**
     * Views are bound first, then this holder is registered as the view of both presenters so
     * whichever one runs can report back here.
     */
    public UserBanViewHolder(Context context, View itemView, String source, long roomId, long anchorId,
                             BanSuccessCallback callback) {
        super(itemView);
        bindViews(itemView);
        this.context = context;
        this.source = source;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.banPresenter = new KickOutPresenter();
        this.banPresenter.attachView(this);

        this.blockPresenter = new BanTalkPresenter();
        this.blockPresenter.bindView(this);

        this.callback = callback;
    }

    /**
     * index must be valid for userList. A null list returns before anything changes. A null entry
     * returns after the list is stored, leaving the previous row contents on screen.
     */
    public void bind(List<User> userList, final int index) {
        if (userList == null) {
            return;
        }
        this.userList = userList;
        final User user = userList.get(index);
        if (user == null) {
            return;
        }
        if (user.getAvatarThumb() != null) {
            LiveImageUtils.loadImage(this.headerImage, user.getAvatarThumb());
        } else {
            this.headerImage.setImageResource(R.drawable.ttlive_ic_default_head_small);
        }
        // The lambda captures this row's user, so a tap opens that user's profile through the
        // event bus.
        this.headerImage.setOnClickListener(v -> EventBus2.getInstance().post(new UserProfileEvent(user)));

        this.userNameView.setText(getUserDisplayName(user));
        ImageModel image = null;
        if (user.getUserHonor() != null) {
            image = user.getUserHonor().getNewImIconWithLevel();
        }
        // The medal is shown only when the user has an honor with a leveled icon holding at least
        // one URL; otherwise it is removed from layout with GONE.
        if (image != null && !CollectionUtils3.isNullOrEmpty(image.getUrls())) {
            LiveImageUtils.loadImage(this.medalImage, image, new ImageUtil.ImageLoadListener() {
                @Override
                public void onLoadSuccess(ImageModel imageModel, int width, int height, boolean uri) {
                    // Fixed 32dp width, height keeps the image's aspect ratio
                    ViewGroup.LayoutParams params = medalImage.getLayoutParams();
                    params.width = ScreenUtils.dpToPx(32.0F);
                    // Integer arithmetic on pixels. For example, if 32dp is 64px and the image is
                    // 40 by 20, the height is 64 * 20 / 40 = 32.
                    params.height = params.width * height / width;
                    medalImage.setLayoutParams(params);
                }

                @Override
                public void onLoadFailed(ImageModel imageModel, Exception e) {

                }

                @Override
                public void onLoadStarted(ImageModel imageModel) {

                }
            });
            medalImage.setVisibility(View.VISIBLE);
        } else {
            medalImage.setVisibility(View.GONE);
        }

        // The dialog is requested before the click is logged. If confirmCancel returns early for
        // lack of network, the click event is still logged.
        cancelButton.setOnClickListener(v -> {
            confirmCancel(index);
            User curUser = this.userList.get(index);
            Map<String, String> params = buildLogParams();
            params.put("user_id", curUser.getIdStr());
            String event = source.equals("activity_banned_talk") ? "livesdk_anchor_mute_cancel_click" : "livesdk_anchor_blocklist_cancel_click";
            LiveLogFilterManager.getInstance().logEvent(event, params);
        });
    }

    /**
     * A fresh map is built on each call so callers can add user_id or action_type without
     * affecting other events.
     */
    public final Map<String, String> buildLogParams() {
        Map<String, String> params = new HashMap<>();
        params.put("anchor_id", String.valueOf(anchorId));
        params.put("room_id", String.valueOf(roomId));
        return params;
    }

    /**
     * Returns null for a null user; showCancelDialog turns a null or empty name into "" before
     * formatting.
     */
    public final String getUserDisplayName(User user) {
        if (user == null) {
            return null;
        }
        return UserUtils.getDisplayName(user);
    }

    /**
     * DesignSystemSettings.enabled decides once, at creation, which text color and background the
     * cancel button gets.
     */
    public final void bindViews(View itemView) {
        this.headerImage = itemView.findViewById(R.id.header_image);
        this.cancelButton = itemView.findViewById(R.id.cancel_btn);
        if (DesignSystemSettings.enabled) {
            this.cancelButton.setTextColor(ScreenUtils.getColor2(R.color.ttlive_N100_90));
            this.cancelButton.setBackgroundResource(R.drawable.ttlive_bg_cancel_ban_ds);
        } else {
            this.cancelButton.setTextColor(ScreenUtils.getColor2(R.color.ttlive_manage_undo_text_color));
            this.cancelButton.setBackgroundResource(R.drawable.ttlive_bg_cancel_ban);
        }
        this.cancelProgress = itemView.findViewById(R.id.cancel_progress);
        this.userNameView = itemView.findViewById(R.id.user_name);
        this.medalImage = itemView.findViewById(R.id.user_class_medal);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Kick-out result. The work is done only when showLoading is false, which matches the
     * kickOut(false, ...) call. The event's false flag records that the user is no longer kicked
     * out, and the callback is notified before the bus post.
     */
    @Override
    public void onBannedSuccess(boolean showLoading) {
        if (!showLoading) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelProgress.setVisibility(View.GONE);
            KickOutChangedEvent event = new KickOutChangedEvent(false, this.user.getId());
            if (callback != null) {
                callback.onKickOutSuccess(event);
            }
            EventBus2.getInstance().post(event);
            ToastUtils.show(R.string.pm_mig_live_revoked);
        }
    }

    /**
     * Mute result. Same guard as onBannedSuccess, but here the event is posted on the bus before
     * the callback runs, and no toast is shown.
     */
    @Override
    public void onBanSuccess(boolean showLoading) {
        if (!showLoading) {
            BanTalkChangedEvent banTalkEvent = new BanTalkChangedEvent(false, this.user.getId());
            EventBus2.getInstance().post(banTalkEvent);
            if (callback != null) {
                callback.onBanTalkSuccess(banTalkEvent);
            }
            cancelButton.setVisibility(View.VISIBLE);
            cancelProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannedListResponse(BannedListResult response, Exception error) {

    }

    @Override
    public void onBanFail(boolean showLoading, Exception e) {

    }

    /**
     * Restores the cancel button from its progress state and shows the error in a toast via
     * ErrorToaster.
     */
    @Override
    public void onBannedFailed(boolean showLoading, Exception error) {
        if (!showLoading) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelProgress.setVisibility(View.GONE);
            ErrorToaster.showError(context, error);
        }
    }

    /**
     * Without a network connection only a toast is shown, and no dialog or presenter call happens.
     */
    public final void confirmCancel(final int index) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, R.string.ttlive_core_network_unavailable);
            return;
        }
        showCancelDialog(userList.get(index), source);
    }

    /**
     * The message template depends on sourceType, and the toast_show event name depends on the
     * source field. This holder always passes source as sourceType, so both choices agree.
     */
    public final void showCancelDialog(User user, final String sourceType) {
        if (user == null) {
            return;
        }
        this.user = user;
        String message;
        String name = TextUtils.isEmpty(getUserDisplayName(user)) ? "" : getUserDisplayName(user);
        if (sourceType.equals("activity_banned_talk")) {
            message = context.getString(R.string.pm_mig_live_enable_post_after_revoke, name);
        } else {
            message = context.getString(R.string.pm_mig_live_enable_enter_after_revoked, name);
        }
        // One params map is shared by both dialog buttons; each adds its own action_type before
        // logging.
        Map<String, String> params = buildLogParams();
        params.put("user_id", user.getIdStr());
        LiveModalDialog.Builder builder = new LiveModalDialog.Builder(context);
        builder.setContent(message);
        builder.setNegativeButton(R.string.pm_live_room_setting_remove_moderator_notice_no, (dialog, which) -> onDialogNoClick(params, dialog, which));
        builder.setPositiveButton(R.string.pm_live_room_setting_remove_moderator_notice_yes, (dialog, which) -> onDialogYesClick(params, sourceType, user, dialog, which));
        builder.create().show();
        String event = source.equals("activity_banned_talk") ? "livesdk_anchor_mute_cancel_toast_show" : "livesdk_anchor_blocklist_cancel_toast_show";
        LiveLogFilterManager.getInstance().logEvent(event, params);
    }

    /**
     * Logs the refusal with action_type "no" and closes the dialog without changing the row.
     */
    private void onDialogNoClick(Map params, DialogInterface dialog, int which) {
        String event = source.equals("activity_banned_talk") ? "livesdk_anchor_mute_cancel_toast_click" : "livesdk_anchor_blocklist_cancel_toast_click";
        params.put("action_type", "no");
        LiveLogFilterManager.getInstance().logEvent(event, params);
        dialog.dismiss();
    }

    /**
     * Logs action_type "yes" and shows the progress view in place of the button until a presenter
     * callback restores it. The presenter is chosen from sourceType, while the event name comes
     * from source.
     */
    private void onDialogYesClick(Map params, String sourceType, User user, DialogInterface dialog, int which) {
        String event = source.equals("activity_banned_talk") ? "livesdk_anchor_mute_cancel_toast_click" : "livesdk_anchor_blocklist_cancel_toast_click";
        params.put("action_type", "yes");
        LiveLogFilterManager.getInstance().logEvent(event, params);
        this.cancelProgress.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.GONE);
        if (sourceType.equals("activity_kick_out")) {
            this.banPresenter.kickOut(false, this.roomId, user.getId());
        } else {
            this.blockPresenter.banTalk(false, this.roomId, user);
        }
        dialog.dismiss();
    }

    /**
     * Static accessors pass a holder's medal view, list, log params and source, or its
     * confirmCancel, through to code given the holder as an argument.
     */
    public static HSImageView getMedalImage(UserBanViewHolder userBanViewHolder) {
        return userBanViewHolder.medalImage;
    }

    public static void confirmCancelAt(UserBanViewHolder userBanViewHolder, int index) {
        userBanViewHolder.confirmCancel(index);
    }

    public static List getUserList(UserBanViewHolder userBanViewHolder) {
        return userBanViewHolder.userList;
    }

    public static Map getLogParams(UserBanViewHolder userBanViewHolder) {
        return userBanViewHolder.buildLogParams();
    }

    public static String getSourceType(UserBanViewHolder userBanViewHolder) {
        return userBanViewHolder.source;
    }
}
