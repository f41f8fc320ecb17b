/*
 * Fills a list row with a room owner's avatar, display name, badge and audience count, and puts
 * the row's invite button into one of three states. bind works out the state from the room's
 * link-mic data, a settings flag on the sticker info, and shared AnchorSession values (link state,
 * invite count, invited user id). It then redraws the button through updateInviteButton and logs
 * an exposure. The click listener set in bind calls onInviteClicked, which passes the invite to
 * the InviteListener only when the row is available and the session link state is DISABLED.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.adapter.PKUserAdapter;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.widget.VHeadView;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * Linkmic user view holder
 */
public class PkUserViewHolder extends RecyclerView.ViewHolder {
    public final VHeadView headView;
    public final TextView nickNameView;
    public final ImageView badgeView;
    public final Button inviteButton;
    public final TextView audienceCountView;
    public final PKUserAdapter.InviteListener inviteListener;
    /**
     * Set once at construction and sent with every invite callback; unlike index, a rebind does
     * not change it.
     */
    public final int position;
    /**
     * Starts at 1 until bind replaces it with the caller's index; used for exposure logging and
     * the invite callback.
     */
    public int index;


    /**
     * unavailable 2
     * invited 1
     * available 0
     */
    public int inviteState = 0;

    public PkUserViewHolder(View itemView, PKUserAdapter.InviteListener inviteListener, int position) {
        super(itemView);
        headView = itemView.findViewById(R.id.head_view);
        nickNameView = itemView.findViewById(R.id.tv_nick_name);
        badgeView = itemView.findViewById(R.id.iv_badge);
        inviteButton = itemView.findViewById(R.id.bt_invite);
        audienceCountView = itemView.findViewById(R.id.ttlive_audience_number);
        this.inviteListener = inviteListener;
        this.position = position;
        this.index = 1;
    }

    /**
     * Bind data
     */
    public void bind(PkUserViewHolder viewHolder, String pkUid, Room room, int index, TextStickerInfo textStickerInfo, int from, int triggerValue) {
        // An early return here leaves the row's earlier text, inviteState and click listener
        // exactly as they were.
        if (room == null) {
            return;
        }
        User user = room.getOwner();
        if (user == null) {
            return;
        }
        this.index = index;
        // Bind the data to the view
        LiveImageUtils.loadImage(viewHolder.headView, user.getAvatarThumb(),
                viewHolder.headView.getWidth(), viewHolder.headView.getHeight(), R.drawable.ttlive_ic_default_head_small);
        viewHolder.nickNameView.setText(UserUtils.getDisplayName(user));
        // The badge shows whenever authentication info exists, whatever its contents.
        boolean isVip = user.getAuthenticationInfo() != null;
        viewHolder.badgeView.setVisibility(isVip ? View.VISIBLE : View.GONE);

        viewHolder.audienceCountView.setVisibility(View.VISIBLE);
        // The resource string is the format pattern, and the formatted user count is its only
        // argument.
        String showFollowers = viewHolder.audienceCountView.getContext().getResources().getString(R.string.ttlive_mt_online_user_count);
        String formatCount = NumberFormatUtils.formatCount(room.getUserCount());
        String content = String.format(showFollowers, formatCount);
        viewHolder.audienceCountView.setText(content);

        final FeedResponse invitePkInfo = room.getLinkMicInfo();
        final boolean isMicPk = room.isWithLinkMic();
        boolean isPkEnable = textStickerInfo != null && textStickerInfo.linkmicUserSettings != null && textStickerInfo.linkmicUserSettings.isEnabled();
        // The row can invite only when the settings flag is enabled, the room has no link-mic info
        // and it is not already linked; otherwise it is unavailable, whatever the session holds.
        boolean canPK = isPkEnable && invitePkInfo == null && !isMicPk;

        if (!canPK) {
            inviteState = 2;
        } else {
            // The row is invited only when all three hold: the link state is INVITING, inviteCount
            // is non-negative and this owner's id equals invitedUserId. For example, INVITING with
            // another user invited gives 0. A missing link state reads as DISABLED.
            if ((AnchorSession.CONNECTION_STATE) AnchorSession.getInstance().get("data_link_state", AnchorSession.CONNECTION_STATE.DISABLED) != AnchorSession.CONNECTION_STATE.INVITING
                    || AnchorSession.getInstance().inviteCount < 0
                    || user.getId() != AnchorSession.getInstance().invitedUserId) {
                inviteState = 0;
            } else {
                inviteState = 1;
            }
        }
        // This must run after inviteState is set, because the button's look is read from it.
        updateInviteButton();

        PKLogger.logExposure(pkUid, room, this.index, textStickerInfo);

        // Listen to the invite button
        viewHolder.inviteButton.setOnClickListener(v -> onInviteClicked(pkUid, room, textStickerInfo, triggerValue, v));
    }

    /**
     * Click to send invitation event
     */
    private void onInviteClicked(String pkUid, Room room, TextStickerInfo textStickerInfo, int from, View v) {
        // Uses the state computed at the last bind or later change; it is not recomputed here.
        if (inviteState == 1 || inviteState == 2) {
            return;
        }
        final DataCenter dataCenter = AnchorSession.getInstance();
        AnchorSession.CONNECTION_STATE state = dataCenter.get("data_link_state", AnchorSession.CONNECTION_STATE.DISABLED);
        // The link state is read again at click time. INVITING shows a toast, DISABLED sends the
        // invite, and any other state does nothing.
        if (state == AnchorSession.CONNECTION_STATE.INVITING) {
            ToastUtils.showToast(R.string.pm_inviteError_multiinvite);
        } else if (state == AnchorSession.CONNECTION_STATE.DISABLED) {
            // pkUid is stored on the session before the listener runs, so the listener can read
            // it.
            AnchorSession.getInstance().pendingInviteText = pkUid;
            inviteListener.onInvite(room, position, index, textStickerInfo, from);
        }
    }

    /**
     * Refresh the button to display status
     */
    public final void updateInviteButton() {
        Context context = inviteButton.getContext();
        switch (inviteState) {
            // The default branch covers 0 and any value outside 1 and 2, and gives the red invite
            // style.
            default:
                inviteButton.setBackgroundResource(R.drawable.ttlive_bg_live_red_btn);
                inviteButton.setTextColor(ContextCompat.getColor(context, R.color.ttlive_white));
                inviteButton.setText(R.string.pm_button_invite);
                break;
            case 1:
                inviteButton.setBackgroundResource(R.drawable.ttlive_bg_live_gray_btn_user);
                inviteButton.setTextColor(ContextCompat.getColor(context, R.color.ttlive_mt_t05));
                // The count is read from the session each time the button is redrawn and formatted
                // into the invited text.
                int inviteCount = AnchorSession.getInstance().inviteCount;
                String promptText = context.getString(R.string.pm_button_invited);
                String text = String.format(promptText, inviteCount);
                inviteButton.setText(text);
                break;
            case 2:
                inviteButton.setBackgroundResource(R.drawable.ttlive_bg_live_gray_btn_user);
                inviteButton.setTextColor(ContextCompat.getColor(context, R.color.ttlive_mt_t05));
                inviteButton.setText(R.string.pm_button_unavailable);
                break;
        }
    }

}
