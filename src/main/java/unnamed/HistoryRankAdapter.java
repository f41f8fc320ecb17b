/*
 * Binds one RankData entry into a three-slot podium row (golden, silver, copper). The constructor
 * reads the viewer's anchor flag and the user center from the DataCenter. onCreateViewHolder
 * inflates the row, and the view holder looks up each slot's views once. onBindViewHolder fills up
 * to three slots from the item list through bindItem, and shows the "no silver" and "no copper"
 * labels for slots left empty. Tapping any view in a filled slot posts a user-profile event with
 * rank details on EventBus2.
 */
package unnamed;

import com.drakeet.multitype.ItemViewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史榜单适配器
 */
public class HistoryRankAdapter extends ItemViewBinder<RankData, HistoryRankAdapter.RankItemViewHolder> {
    /**
     * Reset from the inflated row on every onCreateViewHolder call, so it holds the context of the
     * row created most recently.
     */
    public Context context;
    /**
     * Fixed at construction; picks the currency icon in bindItem and the request_page value in
     * profile events.
     */
    public final boolean isAnchor;
    public final IUserCenter userCenter;

    /**
     * Reads the anchor flag and the user center from the DataCenter, passing false and null as the
     * fallback values.
     */
    public HistoryRankAdapter(Room room, DataCenter dataCenter, RankItem3 anchorItem, boolean isLandscape, FragmentActivity fragmentActivity) {
        isAnchor = dataCenter.get("data_is_anchor", false);
        userCenter = dataCenter.get("data_user_center", null);
    }

    @Override
    @NonNull
    public RankItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = layoutInflater.inflate(R.layout.ttlive_header_history_rank_item, viewGroup, false);
        context = itemView.getContext();
        return new RankItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RankItemViewHolder holder, @NonNull RankData data) {
        List<RankItem3> items = data.getItems();
        // Walks slots 0 to 2 and binds only those with a matching item. With two items, golden and
        // silver are bound, noSilverName is hidden, and the check below shows noCopperName.
        for (int i = 0; i < 3; i++) {
            if (i < items.size()) {
                switch (i) {
                    case 0:
                        bindItem(items.get(0), holder.goldenAvatar, holder.goldenName, holder.goldenDiamond, holder.goldenGroup, holder);
                        break;
                    case 1:
                        // Hidden here because a recycled row may still show it from an earlier,
                        // shorter list.
                        holder.noSilverName.setVisibility(View.GONE);
                        bindItem(items.get(1), holder.silverAvatar, holder.silverName, holder.silverDiamond, holder.silverGroup, holder);
                        break;
                    case 2:
                        holder.noCopperName.setVisibility(View.GONE);
                        bindItem(items.get(2), holder.copperAvatar, holder.copperName, holder.copperDiamond, holder.copperGroup, holder);
                        break;
                }
            }
        }
        // Labels for empty slots. With three items the loop leaves both labels hidden, with two
        // only copper's label shows, and with one both show.
        if (items.size() == 2) {
            holder.noCopperName.setVisibility(View.VISIBLE);
        }
        if (items.size() == 1) {
            holder.noCopperName.setVisibility(View.VISIBLE);
            holder.noSilverName.setVisibility(View.VISIBLE);
        }
    }

    public final void bindItem(RankItem3 rankItem, ImageView avatar, TextView username, TextView diamond, Group group, RankItemViewHolder holder) {
        User rankUser = rankItem.user;
        // Loads the avatar at the view's current size and also passes the small default head
        // drawable.
        LiveImageUtils.loadImage(avatar, rankUser.getAvatarThumb(), avatar.getWidth(), avatar.getHeight(), R.drawable.ttlive_ic_default_head_small);
        username.setText(rankUser.getNickName());
        // Anchors see a diamonds icon to the left of the score, and other viewers see a buzzcoin
        // icon.
        if (isAnchor) {
            diamond.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ttlive_ic_diamonds, 0, 0, 0);
        } else {
            diamond.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ttlive_ic_buzzcoin, 0, 0, 0);
        }
        // Groups digits by thousands. For example, a score of 1234567 shows as 1,234,567 in a
        // locale that groups with commas.
        diamond.setText(new DecimalFormat("#,###").format(rankItem.score));
        // A constraint Group takes no clicks itself, so each view it references gets its own
        // listener, found from the row root. Rebinding replaces those listeners, so a recycled row
        // reports the newly bound item.
        int[] referencedIds = group.getReferencedIds();
        for (int id : referencedIds) {
            holder.itemView.findViewById(id).setOnClickListener(v -> sendUserProfileEvent(rankItem, v));
        }
    }

    /**
     * Builds the rank tracking map from the target user id, their rank, fixed position labels and
     * a request_page chosen by isAnchor. It attaches the map to a profile event for the item's
     * user and posts the event on EventBus2.
     */
    private void sendUserProfileEvent(RankItem3 anchorItem, View view) {
        UserProfileEvent userProfileEvent = new UserProfileEvent(anchorItem.user.getId());
        Map<String, String> map = new HashMap<>();
        map.put("to_user_id", String.valueOf(anchorItem.user.getId()));
        map.put("to_user_rank", String.valueOf(anchorItem.rank));
        map.put("click_user_position", "top_active_user_rank");
        map.put("rank_position", "active_user_rank_detail");
        map.put("request_page", isAnchor ? "live_anchor_c_audience" : "live_audience_c_audience");
        userProfileEvent.mRankInfo = map;
        userProfileEvent.setClickUserPosition("top_active_user_rank");
        EventBus2.getInstance().post(userProfileEvent);
    }

    /**
     * Holds the views of all three podium slots plus the two empty-slot labels, looked up once per
     * inflated row.
     */
    public static class RankItemViewHolder extends RecyclerView.ViewHolder {
        public TextView copperDiamond;
        public ImageView copperAvatar;
        public Group goldenGroup;
        public TextView goldenDiamond;
        public TextView silverDiamond;
        public Group copperGroup;
        public TextView noCopperName;
        public TextView noSilverName;
        public TextView goldenName;
        public Group silverGroup;
        public TextView silverName;
        public ImageView silverAvatar;
        public TextView copperName;
        public ImageView goldenAvatar;

        public RankItemViewHolder(@NonNull View itemView) {
            super(itemView);
            goldenAvatar = itemView.findViewById(R.id.ttlive_avatar_golden);
            goldenName = itemView.findViewById(R.id.ttlive_golden_name);
            goldenDiamond = itemView.findViewById(R.id.ttlive_golden_diamond);
            silverAvatar = itemView.findViewById(R.id.ttlive_avatar_silver);
            silverName = itemView.findViewById(R.id.ttlive_silver_name);
            silverDiamond = itemView.findViewById(R.id.ttlive_silver_diamond);
            copperAvatar = itemView.findViewById(R.id.ttlive_avatar_copper);
            copperName = itemView.findViewById(R.id.ttlive_copper_name);
            copperDiamond = itemView.findViewById(R.id.ttlive_copper_diamond);
            goldenGroup = itemView.findViewById(R.id.golden_group);
            silverGroup = itemView.findViewById(R.id.silver_group);
            copperGroup = itemView.findViewById(R.id.copper_group);
            noSilverName = itemView.findViewById(R.id.ttlive_no_silver_name);
            noCopperName = itemView.findViewById(R.id.ttlive_no_copper_name);
        }
    }
}
