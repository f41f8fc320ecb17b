/*
 * Binds ranked viewer entries (RankItem3) into rows of an audience rank list and reports a profile
 * click for the tapped viewer. The binder reads the anchor flag and the log action type from the
 * DataCenter once, at construction. It hands its compact and anchor flags to each view holder it
 * creates. On bind, the holder picks one of three rank styles (a dash, a plain number, or a medal
 * icon for ranks 1 to 3) and then fills in the nickname, formatted coin count and avatar. A row
 * tap builds a map of room, entry and request details and posts it on the event bus as a
 * UserProfileEvent.
 */
package unnamed;

import com.drakeet.multitype.ItemViewBinder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 观众榜
 */
public class AudienceRankItemBinder extends ItemViewBinder<RankItem3, AudienceRankItemBinder.AudienceRankViewHolder> {

    /**
     * Room whose owner id and room id are logged with each profile click.
     */
    public final Room room;
    /**
     * Read once from the "data_is_anchor" key, defaulting to false; it picks the request_page
     * value and is also passed to every holder as its showDiamonds flag.
     */
    public final boolean isAnchor;
    /**
     * Logged as action_type; when the DataCenter has no "log_action_type" entry this is null, and
     * null is then stored in the click map.
     */
    public String actionType;
    /**
     * Passed to every new holder; when true, entries with coins show their rank as a plain number
     * instead of a medal icon.
     */
    public boolean isCompact;

    public AudienceRankItemBinder(Room room, DataCenter dataCenter, RankItem3 tabData, boolean isCombo, boolean isCompact, FragmentActivity context) {
        this.room = room;
        isAnchor = dataCenter.get("data_is_anchor",Boolean.FALSE);
        actionType = dataCenter.get("log_action_type",null);
        this.isCompact = isCompact;
    }

    /**
     * Builds the click payload and posts it. The entry fields enter_from_merge and enter_method
     * are added only when they are not blank. request_id and video_id are added only when the Room
     * log filter is a RequestIdLogFilter that holds them. The map keys are what listeners for
     * UserProfileEvent read.
     */
    private void reportUserProfileClick(@NonNull RankItem3 item, View view) {
        final UserProfileEvent event = new UserProfileEvent(item.user.getId());
        Map<String, String> profileRoomInfo = new HashMap<>();
        if (!DeprecatedStringUtils.isBlankText(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge())) {
            profileRoomInfo.put("enter_from_merge", TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge());
        }

        if (!DeprecatedStringUtils.isBlankText(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod())) {
            profileRoomInfo.put("enter_method", TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod());
        }

        // Ids are turned into strings because the map holds only strings.
        profileRoomInfo.put("anchor_id", String.valueOf(room.getOwnerUserId()));
        profileRoomInfo.put("room_id", String.valueOf(this.room.getId()));
        profileRoomInfo.put("action_type", actionType);

        ILiveLogFilter liveLogFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);
        if (null != liveLogFilter && liveLogFilter instanceof RequestIdLogFilter) {
            RequestIdLogFilter requestIdLogFilter = (RequestIdLogFilter) liveLogFilter;
            if (requestIdLogFilter.getMap().containsKey("request_id")) {
                profileRoomInfo.put("request_id", requestIdLogFilter.getMap().get("request_id"));
            }
            if (liveLogFilter.getMap().containsKey("video_id") && liveLogFilter.getMap().get("video_id") instanceof String) {
                String videoId = liveLogFilter.getMap().get("video_id");
                if (null != videoId) {
                    profileRoomInfo.put("video_id", videoId);
                }
            }
        }

        // The page value tells a tap by the anchor apart from a tap by a viewer.
        profileRoomInfo.put("request_page", isAnchor ? "live_anchor_c_audience" : "live_audience_c_audience");

        profileRoomInfo.put("to_user_id", String.valueOf(item.user.getId()));
        profileRoomInfo.put("position","top_active_user_rank");
        event.mRankInfo = profileRoomInfo;

        // The same position string is stored both in the map and on the event itself.
        event.setClickUserPosition("top_active_user_rank");

        EventBus2.getInstance().post(event);
    }

    @Override
    public void onBindViewHolder(@NonNull AudienceRankViewHolder holder, @NonNull RankItem3 item) {
        // A null item leaves the holder as it was, including any click listener set on an earlier
        // bind.
        if (item == null) {
            return;
        }
        AudienceRankViewHolder.bindData(holder, item);
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(view -> reportUserProfileClick(item, view));
    }

    @NonNull
    @Override
    public AudienceRankViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup group) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.ttlive_item_audience_rank, group, false);
        return new AudienceRankViewHolder(view, isCompact, isAnchor);
    }

    /**
     * 观众榜item
     */
    public static class AudienceRankViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatarView;//头像
        public final LiveTextView nicknameText;//姓名
        public final LiveTextView rankNumText;//排名
        public final ImageView rankIcon;//排名图标
        public final LiveTextView ticketCountText;//币数量
        /**
         * Highest rank that can still get the medal style; ranks above it show as plain numbers.
         */
        public int rankLimit;
        /**
         * User from the last bound item, used for the nickname and the avatar.
         */
        public User user;
        public boolean isCompact;
        /**
         * Set from the binder's isAnchor flag.
         */
        public boolean showDiamonds;

        public AudienceRankViewHolder(@NonNull View itemView, boolean isCompact, boolean showDiamonds) {
            super(itemView);
            this.rankNumText = itemView.findViewById(R.id.tv_rank_num);
            this.rankIcon = itemView.findViewById(R.id.iv_rank_num);
            this.avatarView = itemView.findViewById(R.id.iv_user_avatar);
            this.nicknameText = itemView.findViewById(R.id.tv_user_name);
            this.ticketCountText = itemView.findViewById(R.id.tv_ticket_count);

            // Read from live config once, when the holder is created, so a later config change
            // only reaches holders created after it.
            rankLimit = LiveConfigSettingKeys.LIVE_AUDIENCE_RANK_ICON_SHOW_COUNT.getValue().intValue();

            this.isCompact = isCompact;
            this.showDiamonds = showDiamonds;
        }

        /**
         * 绑定数据
         *
         * @param item
         */
        public static void bindData(AudienceRankViewHolder viewHolder, RankItem3 item) {
            viewHolder.bindRank(item);
        }

        /**
         * Tests run in a fixed order: zero coins first, then compact layout, negative coins or a
         * rank past the limit, then medals by rank. Each branch resets the views because holders
         * are reused. Example with rankLimit 3 and compact off: rank 2 with 500 coins gets the
         * second medal icon, rank 5 with 500 coins shows "5", and any rank with 0 coins shows a
         * dash.
         */
        public final void bindRank(RankItem3 item) {
            if (item == null) {
                return;
            }
            user = item.user;
            // An entry with no coins shows a dash, whatever its rank.
            if (item.ticketCount == 0) {
                rankIcon.setVisibility(View.GONE);
                rankNumText.setText("—");
                rankNumText.setBackgroundColor(Color.TRANSPARENT);
                rankNumText.setTextColor(ScreenUtils.getResources().getColor(R.color.ttlive_gray_num));
                rankNumText.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightBold));
                rankNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (isCompact || item.ticketCount <= 0 || item.rank > rankLimit) {
                rankIcon.setVisibility(View.GONE);
                // Clearing the background resource and then setting a transparent color removes
                // any background left from an earlier bind.
                rankNumText.setBackgroundResource(0);
                rankNumText.setTextColor(ScreenUtils.getResources().getColor(R.color.ttlive_gray_num));
                rankNumText.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightBold));
                rankNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                rankNumText.setBackgroundColor(Color.TRANSPARENT);
                rankNumText.setText(String.valueOf(item.rank));
            } else {
                rankNumText.setBackgroundColor(Color.TRANSPARENT);
                // Reached only for positive coins, compact off and a rank within rankLimit. Ranks
                // 1 to 3 hide the text and show a sized vector icon. Any other rank in range, such
                // as rank 4 with a limit of 10, is shown as text.
                switch (item.rank) {
                    case 1:
                        rankNumText.setText("");
                        rankIcon.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params1 = rankIcon.getLayoutParams();
                        // Each medal icon has its own size in dp, converted to pixels before the
                        // layout params are set.
                        params1.width = DimenUtils.dpToPx(7);
                        params1.height = DimenUtils.dpToPx(12);
                        rankIcon.setLayoutParams(params1);
                        rankIcon.setImageDrawable(VectorDrawableCompat.create(ScreenUtils.getResources(), R.drawable.ttlive_ic_1, ScreenUtils.getContext().getTheme()));
                        break;
                    case 2:
                        rankNumText.setText("");
                        rankIcon.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params2 = rankIcon.getLayoutParams();
                        params2.width = DimenUtils.dpToPx(10);
                        params2.height = DimenUtils.dpToPx(13);
                        rankIcon.setLayoutParams(params2);
                        rankIcon.setImageDrawable(VectorDrawableCompat.create(ScreenUtils.getResources(), R.drawable.ttlive_ic_2, ScreenUtils.getContext().getTheme()));
                        break;
                    case 3:
                        rankNumText.setText("");
                        rankIcon.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params3 = rankIcon.getLayoutParams();
                        params3.width = DimenUtils.dpToPx(10);
                        params3.height = DimenUtils.dpToPx(14);
                        rankIcon.setLayoutParams(params3);
                        rankIcon.setImageDrawable(VectorDrawableCompat.create(ScreenUtils.getResources(), R.drawable.ttlive_ic_3, ScreenUtils.getContext().getTheme()));
                        break;
                    default:
                        rankIcon.setVisibility(View.GONE);
                        rankNumText.setText(String.valueOf(item.rank));
                        rankNumText.setTextColor(ScreenUtils.getResources().getColor(R.color.ttlive_gray_num));
                        rankNumText.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightBold));
                        rankNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        break;
                }
            }
            nicknameText.setText(user.getNickName());
            if (showDiamonds) {
                ticketCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ttlive_ic_diamonds, 0, 0, 0);
            }
            // Positive counts are grouped by thousands, so 1234567 becomes "1,234,567", with the
            // coin icon on the left. Zero or negative counts clear both the text and the icon.
            if (item.ticketCount > 0) {
                DecimalFormat decimalFormat = new DecimalFormat("#,###");
                ticketCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ttlive_ic_buzzcoin, 0, 0, 0);
                ticketCountText.setText(decimalFormat.format(item.ticketCount));
            } else {
                ticketCountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ticketCountText.setText("");
            }
            // The avatar is requested at the view's current size, which is 0 if the row has not
            // been laid out yet; the default head image is the placeholder.
            LiveImageUtils.loadImage(avatarView, user.getAvatarThumb(), avatarView.getWidth(), avatarView.getHeight(), R.drawable.ttlive_ic_default_head_small);
        }
    }
}
