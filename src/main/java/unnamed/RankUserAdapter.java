/*
 * Binds RankItemModel rows of a ranking list into the ttlive_item_rank_user layout.
 * onCreateViewHolder inflates a row and looks up its views, and onBindViewHolder hands each model
 * to the holder's bind together with whether its rank is within rankLimit. bind fills the rank
 * badge or number, background, avatar, border, honor icon, name and gap text, hides fan info and
 * the follow button, and sets a click handler that may report an event and always posts a
 * UserProfileEvent. The holder reads the adapter's fields directly and keeps one follow-state
 * subscription at a time, applying updates only while the same user is still bound.
 */
package unnamed;

import com.drakeet.multitype.ItemViewBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.common.utility.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class RankUserAdapter extends ItemViewBinder<RankItemModel, RankUserAdapter.RankUserViewHolder> {
    public IUserCenter userCenter;
    public boolean isAudience;
    public int rankLimit;
    public Fragment fragment;
    /**
     * Picks layout and click position: 22 hides the rank image, number and ticket count, while 17,
     * 7 and 9 each set a position on the profile event.
     */
    public int rankType;

    public RankUserAdapter(IUserCenter userCenter, boolean isAudience, int rankLimit, Fragment fragment,
                           int rankType) {
        this.userCenter = userCenter;
        this.isAudience = isAudience;
        this.rankLimit = rankLimit;
        this.fragment = fragment;
        this.rankType = rankType;
    }

    @Override
    public void onBindViewHolder(@NonNull RankUserViewHolder holder, @NonNull RankItemModel model) {
        // A rank equal to the limit counts as within it: with rankLimit 3, rank 3 passes true and
        // rank 4 passes false.
        holder.bind(model, model.rank <= rankLimit);
    }

    @NonNull
    @Override
    public RankUserViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.ttlive_item_rank_user, viewGroup, false);
        return new RankUserViewHolder(view);
    }

    public class RankUserViewHolder extends RecyclerView.ViewHolder {
        public ImageView rankImage;
        public TextView rankNum;
        public ImageView userAvatar;
        public HSImageView avatarBorder;
        public View followButton;
        public ImageView honorImage;
        public User boundUser;
        public TextView userName;
        public boolean showFollowButton;
        public TextView ticketCount;
        public ImageView fansIcon;
        public TextView fansGroupName;
        public View fanClubEntrance;
        /**
         * The holder's current follow-state subscription, disposed before a new one is made so a
         * recycled row stops listening for its previous user.
         */
        private Disposable followDisposable;

        /**
         * @param itemView 进行各种初始化和findView工作
         */
        public RankUserViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rankImage = itemView.findViewById(R.id.rank_image);
            this.rankNum = itemView.findViewById(R.id.rank_num);
            this.userAvatar = itemView.findViewById(R.id.user_avatar);
            this.avatarBorder = itemView.findViewById(R.id.iv_avatar_border);
            this.followButton = itemView.findViewById(R.id.follow);
            this.honorImage = itemView.findViewById(R.id.honor);
            this.userName = itemView.findViewById(R.id.user_name);
            this.ticketCount = itemView.findViewById(R.id.ticket_count);
            this.fansIcon = itemView.findViewById(R.id.ttlive_dy_fans_icon);
            this.fansGroupName = itemView.findViewById(R.id.ttlive_dy_fans_group_name);
            this.fanClubEntrance = itemView.findViewById(R.id.fan_club_entrance);
        }

        /**
         * The analytics event is sent only for audience viewers; the profile event is posted on
         * every click.
         */
        private void onItemClick(RankItemModel model, View view) {
            // REPORT CLICK-NAME-EVENT HERE
            if (isAudience) {
                Map<String, String> params = new HashMap<>();
                params.put("event_belong", "live_take"); //事件所属的一级分类
                params.put("event_type", "click"); //事件类型
                params.put("event_page", "live_take_detail"); //事件页面
                params.put("path", "rank_pic"); //事件来源的点击位置
                LiveLogFilterManager.getInstance().report("pm_live_take_anchor_c_audience", params, new ExtraEventParams()); //上报点击事件
            }

            UserProfileEvent event = new UserProfileEvent(model.user.getId());
            // Other rank types leave the click position unset, so for rankType 22 the event
            // carries only the user id.
            if (rankType == 17) {
                event.setClickUserPosition("single_room_rank");
            } else if (rankType == 7) {
                event.setClickUserPosition("weekly_rank");
            } else if (rankType == 9) {
                event.setClickUserPosition("totally_rank");
            }
            EventBus2.getInstance().post(event);
        }

        private void updateFollowStatus(User user, FollowPair pair) throws Exception {
            // The identity check drops emissions from a subscription made for a User that is no
            // longer bound to this row; both the object and its id must match.
            if (boundUser == user && boundUser.getId() == user.getId()) {
                user.setFollowStatus(pair.getFollowStatus());
                updateFollowButton(user);
            }
        }

        public void bind(RankItemModel itemModel, boolean showFollowButton) {
            // A null model returns before any view is touched, so the row keeps whatever the
            // previous bind showed.
            if (null == itemModel) {
                return;
            }

            this.showFollowButton = showFollowButton;

            if (22 == rankType) {
                setTopRankLayout();
            } else {
                // Ranks of zero or below always use the image, at level rank + 3: rank 0 gives
                // level 3 and rank -1 gives level 2.
                if (itemModel.getRank() <= 0) {
                    rankImage.setVisibility(View.VISIBLE);
                    rankImage.setImageLevel(itemModel.getRank() + 3);
                    rankNum.setVisibility(View.GONE);
                } else if (itemModel.getScore() <= 0) {
                    rankImage.setVisibility(View.GONE);
                    rankNum.setVisibility(View.VISIBLE);
                    rankNum.setText("-");
                } else if (itemModel.getRank() <= 3) {
                    rankImage.setVisibility(View.VISIBLE);
                    rankImage.setImageLevel(itemModel.getRank() + 3);
                    rankNum.setVisibility(View.GONE);
                } else {
                    // Ranks above 3 appear as text, so rank 7 shows "7" in the normal rank color.
                    rankImage.setVisibility(View.GONE);
                    rankNum.setVisibility(View.VISIBLE);
                    rankNum.setText(String.valueOf(itemModel.getRank()));
                    rankNum.setTextColor(ScreenUtils.getColor2(R.color.ttlive_current_user_rank_normal));
                }
            }

            // Only negative ranks get a white background; rank 0 and above stay transparent.
            int bgColorResId = itemModel.getRank() < 0 ? R.color.ttlive_white : R.color.transparent;

            itemView.setBackgroundColor(this.itemView.getResources().getColor(bgColorResId));

            if (itemModel.getUser() != null) {
                LiveImageUtils.loadImage(userAvatar, itemModel.getUser()
                        .getAvatarThumb(), userAvatar.getWidth(), userAvatar.getHeight(),
                    R.drawable.ttlive_ic_default_head_small);
            } else {
                userAvatar.setImageResource(R.drawable.ttlive_ic_default_head_small);
            }
            if (itemModel.user != null && itemModel.user.getBorder() != null) {
                avatarBorder.setVisibility(View.VISIBLE);
                LiveImageUtils.loadImage(avatarBorder, itemModel.getUser().getBorder().getIcon());
            } else {
                avatarBorder.setVisibility(View.GONE);
            }
            User user = itemModel.getUser();
            // Set before subscribeFollowState runs so that updateFollowStatus treats this user as
            // the bound one.
            this.boundUser = user;
            // The follow button starts hidden on every bind.
            this.followButton.setVisibility(View.GONE);

            // Null when the user or its honor is absent, which hides the honor view in the next
            // step.
            ImageModel imageModel = user == null || user.getUserHonor() == null ? null : user.getUserHonor()
                    .getNewImIconWithLevel();
            if (imageModel == null || CollectionUtils3.isNullOrEmpty(imageModel.getUrls())) {
                honorImage.setVisibility(View.GONE);
            } else {
                LiveImageUtils.loadImage(honorImage, imageModel, new ImageUtil.ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(ImageModel imageModel, int width, int height, boolean fromColor) {
                        // Width is fixed at 30dp and height keeps the image's aspect ratio: if
                        // 30dp is 90px and the image is 60x20, height becomes 90 * 20 / 60 = 30px.
                        ViewGroup.LayoutParams params = honorImage.getLayoutParams();
                        params.width = ScreenUtils.dpToPx(30.0F);
                        params.height = params.width * height / width;
                        honorImage.setLayoutParams(params);
                    }

                    @Override
                    public void onLoadFailed(ImageModel imageModel, Exception e) {

                    }

                    @Override
                    public void onLoadStarted(ImageModel imageModel) {

                    }
                });
                // Shown right away, before the image finishes loading; its size is set later in
                // onLoadSuccess.
                honorImage.setVisibility(View.VISIBLE);
            }

            // The fan icon and group name are hidden on every bind.
            hideFanInfo(user);

            if (user != null)
                this.userName.setText(UserUtils.getDisplayName(user));
            userName.setTextColor(this.itemView.getResources().getColor(R.color.ttlive_hs_s11));
            // Type 22 hides the ticket count; all other types show the gap description.
            if (22 == rankType) {
                UIUtils.setViewVisibility(ticketCount, View.GONE);
            } else {
                ticketCount.setText(itemModel.getGapDescription());
            }
            // The lambda captures this itemModel, so each rebind replaces the listener with one
            // for the new model.
            itemView.setOnClickListener(v -> onItemClick(itemModel, v));
            // Each bind replaces the previous subscription. RxUtils.bindUntilDestroy ends the last
            // one, and the boundUser check filters its emissions.
            subscribeFollowState(itemModel.user);
            bindNameStyle(itemModel);
        }

        /**
         * Used for type 22: hides both rank views and gives the avatar container an 8dp first
         * margin converted to pixels, skipping the margin when the row has no context.
         */
        public final void setTopRankLayout() {
            UIUtils.setViewVisibility(rankImage, View.GONE);
            UIUtils.setViewVisibility(rankNum, View.GONE);
            if (itemView != null && itemView.getContext() != null) {
                // -3 leaves the remaining margins unchanged
                UIUtils.updateLayoutMargin(itemView.findViewById(R.id.user_avatar_container),
                    (int) UIUtils.dip2Px(itemView.getContext(), 8.0F), -3, -3, -3);
            }
        }

        /**
         * Disposes the old subscription first, then returns without a new one if the fragment is
         * not added or there is no user. Emissions move to the main thread because
         * updateFollowStatus changes views, and errors are only logged under the class name.
         */
        public final void subscribeFollowState(final User user) {
            if (followDisposable != null) {
                followDisposable.dispose();
                followDisposable = null;
            }
            if (!fragment.isAdded() || user == null) {
                return;
            }
            followDisposable = userCenter.followStateChanged(user.getId())
                .compose(RxUtils.bindUntilDestroy(fragment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followPair -> updateFollowStatus(user, followPair),
                    throwable -> AppLogger.error(RankUserAdapter.class.getSimpleName(), throwable.getMessage()));
        }

        public final void hideFanInfo(User user) {
            setFanVisibility(View.GONE);
        }

        public final void setFanVisibility(int visibility) {
            UIUtils.setViewVisibility(fansIcon, visibility);
            UIUtils.setViewVisibility(fansGroupName, visibility);
        }

        /**
         * Applies the medium-weight typeface to the name and hides the fan club entrance on every
         * bind.
         */
        public final void bindNameStyle(@NonNull RankItemModel item) {
            if (userName != null) {
                Typeface typength = FontConfigurator.getInstance()
                    .getTypeface(FontWeights.weightMedium);
                userName.setTypeface(typength);
            }

            UIUtils.setViewVisibility(fanClubEntrance, View.GONE);
        }

        public final void updateFollowButton(User user) {
            // Rows outside rankLimit return here with the button hidden.
            if (!showFollowButton) {
                followButton.setVisibility(View.GONE);
                return;
            }

            followButton.setVisibility(View.GONE);

        }
    }
}
