/*
 * Binds one rank row. The constructor looks up the title, icon, background and three avatar views
 * inside the given row view. For the large style it also restyles them and picks the new border
 * drawables. bind then fills these views from a RankItem and makes the whole row open the item's
 * schema. The isLargeStyle flag set at construction decides both which border set is used and
 * whether bind loads the background image.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.livesdk.feed.R;
import com.bytedance.android.livesdkapi.TTLiveSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * rank row view holder
 */
public class RankViewHolder2 {

    /**
     * One border drawable per avatar slot, indexed by slot position: golden for slot 0, silver for
     * slot 1, bronze for slot 2. The large style uses the new variants of the same three borders.
     */
    public final int[] borderResIds;
    public final View rootView;
    public boolean isLargeStyle;
    /**
     * Always holds the three avatar views in slot order 0, 1, 2, and bind relies on this order to
     * fill the slots from the right.
     */
    public List<ImageView> avatarViews;
    public TextView titleView;
    public ImageView rankIcon;
    public ImageView rankBackground;


    public RankViewHolder2(View rootView, boolean isLargeStyle) {
        this.isLargeStyle = isLargeStyle;
        this.rootView = rootView;
        titleView = rootView.findViewById(R.id.rank_title);
        rankIcon = rootView.findViewById(R.id.rank_icon);
        rankBackground = rootView.findViewById(R.id.rank_backgroung);

        avatarViews = new ArrayList<>(3);
        avatarViews.add(rootView.findViewById(R.id.avatar_0));
        avatarViews.add(rootView.findViewById(R.id.avatar_1));
        avatarViews.add(rootView.findViewById(R.id.avatar_2));

        // The large style shows the background, hides the arrow and crown when the layout contains
        // them, and enlarges the title and avatars.
        if (isLargeStyle) {
            rankBackground.setVisibility(View.VISIBLE);

            ImageView arrowView = rootView.findViewById(R.id.arrow);
            if (arrowView != null) {
                arrowView.setVisibility(View.GONE);
            }
            ImageView crownView = rootView.findViewById(R.id.rank_crown);
            if (crownView != null) {
                crownView.setVisibility(View.GONE);
            }

            titleView.setTextColor(rootView.getContext().getResources().getColor(R.color.ttlive_core_s5));
            titleView.setTextSize(DimenUtils.scaleTextSize(rootView.getContext(), 24.0f));

            for (ImageView avatarView : avatarViews) {
                int avatarSize = (int) DimenUtils.dp2px(rootView.getContext(), 54);
                int avatarPadding = (int) DimenUtils.dp2px(avatarView.getContext(), 10);
                int avatarTopMargin = (int) DimenUtils.dp2px(avatarView.getContext(), 3);

                avatarView.getLayoutParams().height = avatarSize;
                avatarView.getLayoutParams().width = avatarSize;
                // Margins change only when the avatar sits in a RelativeLayout, while the size and
                // padding above apply either way. The negative left margin shifts each avatar left
                // by 8 units converted through DimenUtils.dp2px.
                if (avatarView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
                    params.topMargin = avatarTopMargin;
                    params.leftMargin = -(int) DimenUtils.dp2px(rootView.getContext(), 8);
                    avatarView.setLayoutParams(params);
                }
                avatarView.setPadding(avatarView.getPaddingLeft(), avatarPadding, avatarView.getPaddingRight(), avatarPadding);
            }
            borderResIds = new int[3];
            borderResIds[0] = R.drawable.ttlive_bg_avatar_new_golden_border;
            borderResIds[1] = R.drawable.ttlive_bg_avatar_new_silver_border;
            borderResIds[2] = R.drawable.ttlive_bg_avatar_new_bronze_border;
        } else {
            borderResIds = new int[3];
            borderResIds[0] = R.drawable.ttlive_bg_avatar_golden_border;
            borderResIds[1] = R.drawable.ttlive_bg_avatar_silver_border;
            borderResIds[2] = R.drawable.ttlive_bg_avatar_bronze_border;
        }
    }

    public void bind(final RankItem item) {
        if (isLargeStyle) {
            ImageUtil.loadImage(rankBackground, item.background);
        }
        ImageUtil.loadImage(rankIcon, item.icon);
        titleView.setText(item.title);
        // A click parses the schema string into a Uri and hands it to the live service. Any
        // exception is swallowed, and nothing happens when no live service is available.
        rootView.setOnClickListener(v -> {
            try {
                Uri schemaUri = Uri.parse(item.schema);
                if (TTLiveSDK.getLiveService() != null) {
                    TTLiveSDK.getLiveService().handleSchema(v.getContext(), schemaUri);
                }
            } catch (Exception ignored) {

            }

        });

        // the users fill the last avatar slots; leading empty slots are hidden
        int avatarStartIndex = Math.max(0, avatarViews.size() - (item.users == null ? 0 : item.users.size()));
        // With two users, avatarStartIndex is 3 - 2 = 1, so slot 0 turns invisible and slots 1 and
        // 2 show users 0 and 1 with the silver and bronze borders. The border follows the slot
        // index, not the user's position. With a null or empty list the start is 3 and every slot
        // is hidden. With more than three users the start is 0 and only the first three are shown.
        for (int i = 0; i < avatarViews.size(); i++) {
            ImageView avatarView = avatarViews.get(i);
            if (i >= avatarStartIndex) {
                avatarView.setVisibility(View.VISIBLE);
                if (i < borderResIds.length) {
                    avatarView.setBackgroundResource(borderResIds[i]);
                }
                ImageUtil.loadAvatar(avatarView, item.users.get(i - avatarStartIndex).avatar);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the visible avatars
                // stay where they are.
                avatarView.setVisibility(View.INVISIBLE);
            }

        }

    }
}
