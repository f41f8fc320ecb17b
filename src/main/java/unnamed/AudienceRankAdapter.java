/*
 * Binds each ranked audience entry (RankItem3) to a row that shows the user's avatar and,
 * depending on three flags fixed at construction, a contribution badge with the formatted score.
 * onCreateViewHolder inflates the row. onBindViewHolder loads the avatar, attaches a click handler
 * and calls refreshVisibility before it fills the badge, so the flags decide badge visibility
 * again on every bind. A click builds a map of tracking fields from the current session's
 * enter-room config and the room, attaches it to a UserProfileEvent for the clicked user and posts
 * it on EventBus2.
 */
package unnamed;

import com.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.HashMap;
import java.util.Map;

public class AudienceRankAdapter extends ItemViewBinder<RankItem3, AudienceRankAdapter.AudienceViewHolder> {
    /**
     * Set from the constructor's isAnchor argument. Outside anchor mode the badge needs both this
     * flag and showContribute.
     */
    public boolean showRank;
    public boolean showContribute;
    public boolean anchorMode;
    /**
     * Room whose owner id and room id are reported with every row click.
     */
    public final Room room;

    public class AudienceViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatar;
        public final LiveTextView contributeNum;

        public AudienceViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_audience_avatar);
            contributeNum = itemView.findViewById(R.id.tv_audience_contribute_num);
        }

        /**
         * Builds a new map on each click and reads the session's enter-room config at click time,
         * not at bind time. request_page tells anchor mode apart from audience mode.
         */
        private void reportClick(RankItem3 item, View view) {
            UserProfileEvent event = new UserProfileEvent(item.user.getId());
            Map<String, String> rankInfo = new HashMap<>();
            EnterRoomConfig enterParams = SessionHolder.getInstance().getCurrentSession().getEnterRoomConfig();
            rankInfo.put("enter_from_merge", enterParams.roomsData.enterFromMerge);
            rankInfo.put("enter_method", enterParams.roomsData.enterMethod);
            rankInfo.put("anchor_id", String.valueOf(room.getOwnerUserId()));
            rankInfo.put("room_id", String.valueOf(room.getId()));
            rankInfo.put("action_type", enterParams.roomsData.actionType);
            rankInfo.put("request_id", enterParams.roomsData.requestId);
            rankInfo.put("video_id", enterParams.logData.videoId);
            rankInfo.put("request_page", anchorMode ? "live_anchor_c_audience" : "live_audience_c_audience");
            rankInfo.put("to_user_id", String.valueOf(item.user.getId()));
            rankInfo.put("position", "audience_list");
            event.mRankInfo = rankInfo;
            event.setClickUserPosition("audience_list");
            EventBus2.getInstance().post(event);
        }


        /**
         * A null item returns early, so the row keeps whatever click listener it already had.
         */
        public void bindClickListener(RankItem3 item) {
            if (item == null) {
                return;
            }
            itemView.setOnClickListener(view -> reportClick(item, view));
        }
    }

    /**
     * isAnchor is stored as showRank, so the caller's anchor flag also controls badge display
     * outside anchor mode.
     */
    public AudienceRankAdapter(Room room, DataCenter dataCenter, boolean isAnchor, boolean showContribute, boolean anchorMode) {
        this.showRank = isAnchor;
        this.showContribute = showContribute;
        this.anchorMode = anchorMode;
        this.room = room;
    }

    @NonNull
    @Override
    public AudienceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ttlive_rank_audience_profile_item, parent, false);
        return new AudienceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudienceViewHolder holder, @NonNull RankItem3 item) {
        // With contributions on but neither rank nor anchor mode, the whole row is hidden. The
        // badge block below then skips, because the row is not VISIBLE.
        if (showContribute && !showRank && !anchorMode) {
            holder.itemView.setVisibility(View.GONE);
        }
        // Requests the image at the avatar view's current width and height, with a placeholder
        // drawable for a missing image.
        LiveImageUtils.loadImage(holder.avatar, item.user.getAvatarThumb(), holder.avatar.getWidth(), holder.avatar.getHeight(), R.drawable.ttlive_img_avatar_empty);
        holder.bindClickListener(item);
        // Runs on every bind before the check below, so a badge hidden for a zero score on a
        // previously bound item shows again when the flags allow it.
        refreshVisibility(holder);
        if (holder.itemView.getVisibility() == View.VISIBLE && holder.contributeNum.getVisibility() == View.VISIBLE) {
            holder.contributeNum.setText(CountFormatter2.formatCount(item.score));
            // The default background is set first, so a recycled badge loses any top-three
            // background.
            holder.contributeNum.setBackgroundResource(R.drawable.ttlive_bg_ranklist_audience_profile);
            // Example: a score of 1200 at rank 2 gets the top2 background, and rank 7 keeps the
            // default. A score of 0 or less hides the badge whatever the rank.
            if (item.score > 0) {
                switch (item.rank) {
                    case 1:
                        holder.contributeNum.setBackgroundResource(R.drawable.ttlive_bg_ranklist_audience_profile_top1);
                        break;
                    case 2:
                        holder.contributeNum.setBackgroundResource(R.drawable.ttlive_bg_ranklist_audience_profile_top2);
                        break;
                    case 3:
                        holder.contributeNum.setBackgroundResource(R.drawable.ttlive_bg_ranklist_audience_profile_top3);
                        break;
                    default:
                        holder.contributeNum.setBackgroundResource(R.drawable.ttlive_bg_ranklist_audience_profile);
                        break;
                }
            } else {
                holder.contributeNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In anchor mode the badge follows showContribute alone. Otherwise showContribute and showRank
     * must both be true. Example: anchorMode false, showContribute true and showRank false give
     * GONE.
     */
    public final void refreshVisibility(@NonNull AudienceViewHolder holder) {
        if (anchorMode) {
            if (showContribute) {
                holder.contributeNum.setVisibility(View.VISIBLE);
            } else {
                holder.contributeNum.setVisibility(View.GONE);
            }
        } else {
            if (showContribute && showRank) {
                holder.contributeNum.setVisibility(View.VISIBLE);
            } else {
                holder.contributeNum.setVisibility(View.GONE);
            }
        }
    }
}
