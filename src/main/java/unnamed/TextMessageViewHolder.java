/*
 * Binds one chat-room text message into a row made of an avatar, a name container and the text,
 * and drives the follow-guide button that some follow messages show. bind stores the DataCenter
 * and the compact flag, builds messageText, picks the avatar for the message type, may call
 * showFollowGuide, and ends in bindMessageContent, which sets backgrounds, padding and margins.
 * Badge images, gift bitmaps and background images arrive later through callbacks that patch
 * messageText or the view. Those late callbacks and the long-click dialog find the current message
 * through the message tag that bind sets. Follow-guide limits are kept across rows in DataCenter
 * keys, and playFollowTransition animates the guide away.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdk.chatroom.ui.textwidget.MessageListAdapter;
import com.bytedance.android.livesdk.chatroom.ui.textwidget.RoomGetter;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.widget.NoMoreSpaceTextView;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.facebook.datasource.DataSource;

import java.util.HashMap;
import java.util.List;

public class TextMessageViewHolder extends BaseTextMessageViewHolder {

    /**
     * Shared by every holder and set once, by the first constructor, to display density divided by
     * 3; for example, density 3.0 gives 1.0.
     */
    public static float density;
    public TextView messageView;
    public ViewGroup nameContentContainer;
    public HSImageView avatarView;
    /**
     * Rebuilt on every bind; appendText and replaceGiftPlaceholder change it later from load
     * callbacks.
     */
    public Spannable messageText;
    /**
     * Cleared on every bind; when it is non-null, replaceGiftPlaceholder patches and shows it
     * instead of messageText.
     */
    public Spannable secondaryText;
    public View itemView;
    public RoomGetter roomGetter;
    /**
     * Set on each bind; applyBackground and bindMessageContent use it to choose between compact
     * styling and the full container background.
     */
    public boolean isCompact;

    /**
     * Read from DataCenter on each bind and false when there is no DataCenter; it removes the
     * compact background and vertical padding.
     */
    public boolean isLandscapeSplitScreen;

    public ViewGroup followLayout;
    public TextView followButton;
    public TextView followedButton;
    public Context context;
    /**
     * Null until the first bind; showUserDialog and showFollowGuide fall back to defaults while it
     * is null.
     */
    public DataCenter dataCenter;

    /**
     * The follow views are looked up too, and the code checks them before use because a layout may
     * lack them.
     */
    public TextMessageViewHolder(View itemView, RoomGetter roomGetter) {
        super(itemView);

        this.itemView = itemView;
        this.context = itemView.getContext();
        this.messageView = itemView.findViewById(R.id.text);
        this.nameContentContainer = itemView.findViewById(R.id.name_content_container);
        this.avatarView = itemView.findViewById(R.id.message_avatar);
        this.followLayout = itemView.findViewById(R.id.follow_layout);
        this.followButton = itemView.findViewById(R.id.follow_bt);
        this.followedButton = itemView.findViewById(R.id.followed_bt);
        // The "followed" button stays hidden with a light grey tint until playFollowTransition
        // fades it in over the follow button.
        if (this.followedButton != null) {
            this.followedButton.setVisibility(View.GONE);
            ViewCompat.setBackgroundTintList(followedButton, ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
        }
        this.roomGetter = roomGetter;

        // Computed only while the shared value is still unset, so later holders reuse the first
        // result.
        if (density <= 0) {
            density = itemView.getResources().getDisplayMetrics().density / 3;
        }
        // The movement method lets clickable spans in the text react to taps, and the transparent
        // highlight keeps a tapped span from showing a coloured box.
        this.messageView.setMovementMethod(TextMessageSpanListener.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Appends a space and then the text to both the shown text and messageText, so that later
     * placeholder replacement works on the same content; null text is ignored.
     */
    private void appendText(Spannable text) {
        if (text == null)
            return;
        SpannableStringBuilder ssb = new SpannableStringBuilder(messageView.getText());
        ssb.append(" ").append(text);
        messageView.setText(ssb);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(messageText);
        ssb2.append(" ");
        messageText = ssb2.append(text);
    }

    /**
     * SHOW --> GONE
     */
    private void updateFollowAlpha(ValueAnimator a) {
        // Cross-fades the two buttons: an animated value of 0.3 gives the follow button alpha 0.7
        // and the followed button alpha 0.3.
        float alpha = (Float) a.getAnimatedValue();
        followButton.setAlpha(1.0f - alpha);
        followedButton.setAlpha(alpha);
    }

    private void updateNameContainerHeight(ValueAnimator a) {
        // Receives integer heights from the height animator in playFollowTransition.
        ViewUtilsKt.setHeight(nameContentContainer, (Integer) a.getAnimatedValue(), true);
    }

    private void updatePadding(ValueAnimator a) {
        // Only the top and bottom padding animate; the current left and right padding are kept.
        int padding = (int) a.getAnimatedValue();
        nameContentContainer.setPadding(nameContentContainer.getPaddingLeft(), padding, nameContentContainer.getPaddingRight(), padding);
    }

    /**
     * Only a PaintDrawable or GradientDrawable background gets the radius; any other background
     * type is left as it is.
     */
    private void updateCornerRadius(ValueAnimator a) {
        Drawable drawable = nameContentContainer.getBackground();
        PaintDrawable paint = null;
        // The value comes from the corner animator, which runs from 14dp to 20dp.
        float corner = (float) a.getAnimatedValue();
        if (drawable instanceof PaintDrawable) {
            paint = (PaintDrawable) drawable;
            paint.setCornerRadius(corner);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(corner);
        }
    }

    /**
     * Long-click handler that returns true, so consuming the press, only when the user dialog
     * opened. That needs a portrait screen (assumed when there is no DataCenter), a tagged
     * AbsTextMessage with a user, a room, a message and a DataCenter.
     */
    private boolean showUserDialog(View view) {
        boolean ans = false;
        if (view != null && view.getContext() != null) {
            Object tag = view.getTag(R.id.ttlive_tag_abs_text_msg);
            boolean isPortrait = dataCenter != null ? ((Boolean) dataCenter.get("data_is_portrait")).booleanValue() : true;
            if (isPortrait && tag instanceof AbsTextMessage) {
                AbsTextMessage absTextMessage = (AbsTextMessage) tag;
                if (absTextMessage.getUser() != null) {
                    Room room = roomGetter != null ? roomGetter.get() : null;
                    BaseMessage message = absTextMessage.getMessage();
                    if (room != null && message != null) {
                        if (dataCenter != null) {
                            // The viewer stored under "data_user_in_room" is passed so the dialog
                            // knows who is looking.
                            UserInfoDialog dialog = new UserInfoDialog(view.getContext(), absTextMessage.getUser(), room, absTextMessage.supportDisplayText(), message, (IUser) dataCenter.get("data_user_in_room"));
                            dialog.show();
                            SpanActionRouter.onUserDialogShown(message);
                            ans = true;
                        }
                    }
                }
            }
        }
        return ans;
    }

    private void onFollowClick(SelectableTextMessage fm, View view) {
        followFromNotification(view, fm);
    }

    /**
     * Shows the follow button inside a follow message when every gate passes; otherwise it may
     * animate away a guide left visible on this row. The shown count and last-shown time live in
     * DataCenter, so the limits hold across rows, not per holder.
     */
    public final void showFollowGuide(SelectableTextMessage fm) {
        long now = System.currentTimeMillis();
        LiveFollowGuideConfig config = LiveConfigSettingKeys.LIVE_FOLLOW_GUIDE_CONFIG_SETTING_KEY.getValue();
        boolean isFollow = false;
        boolean isMinDisappear = false;
        long lastFollowTime = 0;
        int followTime = 0;
        if (dataCenter != null) {
            isFollow = dataCenter.get("data_is_followed", false);
            long startTime = (long) dataCenter.get("data_try_show_follow_guide_time", 0L);
            if (startTime != 0) {
                // Guide mode 3 waits until at least 6000 ms have passed since
                // "data_try_show_follow_guide_time" was set; 0 means it was never set.
                isMinDisappear = (System.currentTimeMillis() - startTime) >= 6 * 1000;
            }
            // The shown count and last-shown time default to 0 when there is no DataCenter, so
            // only the config limits apply then.
            followTime = (int) dataCenter.get("data_show_comment_follow_count", 0);
            lastFollowTime = (long) dataCenter.get("data_last_show_comment_follow_time", 0L);

        }
        // 2 评论区显示
        // 3 头部提示后消失再显示
        // 显示关注评论消息
        if (followButton != null && !isFollow && fm.getUser().getId() != ServiceLocator2.getService(IUserService.class).user().getCurrentUserId() &&
                (config.getFollowGuideMode() == 2 || (config.getFollowGuideMode() == 3 && isMinDisappear))
                && followTime < config.getMessageMaxTime() && (fm.getSelected() || now - lastFollowTime > config.getMessageInterval() * 1000L)) {

            // The container padding shrinks to 4dp to make room for the button; the transition
            // later grows it back to 7dp.
            int topBottomPadding = (int) UIUtils.dip2Px(context, 4);
            nameContentContainer.setPadding(nameContentContainer.getPaddingLeft(), topBottomPadding, nameContentContainer.getPaddingRight(), topBottomPadding);
            messageView.setMinHeight(0);

            // The count rises on every show, rebinds of an already selected message included, but
            // the time is stamped only for a first show. With a 30 s interval, a new message 20 s
            // after the last one gets no guide.
            if (dataCenter != null) {
                if (!fm.getSelected()) {
                    dataCenter.put("data_last_show_comment_follow_time", System.currentTimeMillis());
                }
                dataCenter.put("data_show_comment_follow_count", followTime + 1);
            }

            followButton.setOnClickListener((v) -> onFollowClick(fm, v));
            // The 14dp radius matches the start of the corner animation in playFollowTransition.
            Drawable drawable = nameContentContainer.getBackground();
            if (drawable instanceof GradientDrawable) {
                GradientDrawable paint = (GradientDrawable) drawable;
                float corner = (float) UIUtils.dip2Px(context, 14);
                paint.setCornerRadius(corner);
            }

            EventBuilder eventBuilder = EventBuilder.Companion.create("live_notification_show");
            eventBuilder.withoutPrefix();
            eventBuilder.addTypedParam(GlobalDataStore.INSTANCE.getGlobalData(CommonParams2.class));
            eventBuilder.putString("notification_type", "follow_msg");
            eventBuilder.sendAsync();

            // Marking the message selected lets later rebinds pass the interval gate and keeps the
            // else branch from animating it away.
            fm.setSelected(true);
            followLayout.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.VISIBLE);
        } else {
            // Only unselected messages trigger the transition, which does nothing unless the
            // follow button is currently visible.
            if (!fm.getSelected()) {
                playFollowTransition();
            }

        }
    }

    /**
     * Compact rows get the item background with 8dp horizontal and 4dp vertical padding. In
     * landscape split screen they get no background and no vertical padding, with 2dp on the
     * leading side and 8dp on the trailing side, so RTL gives left 8dp and right 2dp. Non-compact
     * rows are cleared.
     */
    public final void applyBackground() {
        boolean isRTL = RtlUtils.isRtl(messageView.getContext());
        if (isCompact) {
            messageView.setBackgroundResource(isLandscapeSplitScreen ? 0 : R.drawable.ttlive_bg_message_item_landscape);

            int dp8 = ScreenUtils.dpToPx(8);
            int dp4 = ScreenUtils.dpToPx(4);
            int dp2 = ScreenUtils.dpToPx(2);

            int paddingLeft = isLandscapeSplitScreen ? (isRTL ? dp8 : dp2) : dp8;
            int paddingTop = isLandscapeSplitScreen ? 0 : dp4;
            int paddingRight = isLandscapeSplitScreen ? (isRTL ? dp2 : dp8) : dp8;
            int paddingBottom = isLandscapeSplitScreen ? 0 : dp4;
            messageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else {
            messageView.setBackgroundResource(0);
            messageView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void bind(AbsTextMessage<?> message, int position, DataCenter dataCenter, boolean isCompact, MessageListAdapter.RecyclerViewWidthListener recyclerViewWidthListener) {
        // These fields are stored first because showFollowGuide, applyBackground and
        // bindMessageContent read them further down.
        this.dataCenter = dataCenter;
        this.isCompact = isCompact;
        this.isLandscapeSplitScreen = dataCenter != null ? dataCenter.get("data_is_current_landscape_split_screen_mode", false) : false;

        messageView.setMovementMethod(TextMessageSpanListener.getInstance());
        messageView.setOnLongClickListener(longClickListener);
        // The tag is how showUserDialog and the background-load callback find the message this
        // view currently shows.
        messageView.setTag(R.id.ttlive_tag_abs_text_msg, message);
        // True for any SelectableTextMessage, whether or not the viewer already follows.
        boolean isFollow = message instanceof SelectableTextMessage;
        // Restores the 7dp padding and 20dp radius the follow transition ends with and hides the
        // follow views, undoing guide styling left by an earlier binding of this reused row.
        if (!isFollow) {
            // not follow message
            if (followLayout != null) {
                followLayout.setVisibility(View.GONE);
            }
            if (followButton != null) {
                followButton.setVisibility(View.GONE);
            }
            int padding = (int) UIUtils.dip2Px(context, 7);
            nameContentContainer.setPadding(nameContentContainer.getPaddingLeft(), padding, nameContentContainer.getPaddingRight(), padding);
            Drawable drawable = nameContentContainer.getBackground();
            if (drawable instanceof PaintDrawable) {
                PaintDrawable paint = (PaintDrawable) drawable;
                float radius = (float) UIUtils.dip2Px(context, 20);
                paint.setCornerRadius(radius);
            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setCornerRadius((float) UIUtils.dip2Px(context, 20));
            }
        }
        if (avatarView != null) {
            avatarView.setVisibility(View.VISIBLE);
            User user = message.getUser();
            // The avatar loads only when the thumbnail has at least one URL; otherwise the default
            // icon shows and the click listener is cleared so an earlier binding's handler is not
            // kept.
            if (user != null && user.getAvatarThumb() != null && user.getAvatarThumb().getUrls() != null && user.getAvatarThumb().getUrls().size() > 0) {
                LiveImageUtils.loadImage(avatarView, user.getAvatarThumb());
                avatarView.setOnClickListener((view) -> {
                    // MEMBER messages are cast to UserEnterMessage, and only the
                    // guidance-interaction method logs a head click; the profile event is posted
                    // for every tap.
                    if (message.getMessage().getMessageType() == MessageType.MEMBER) {
                        UserEnterMessage msg = (UserEnterMessage) message.getMessage();
                        if (msg.getBaseMessage() != null && "pm_mt_guidance_interaction".equals(msg.getBaseMessage().method)) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("event_type", "click");
                            map.put("click_module", "head");
                            LiveLogFilterManager.getInstance().sendLog("livesdk_anchor_interact_notice", map, Room.class, LiveLogFilterImpl.class);
                        }
                    }
                    UserProfileEvent event = new UserProfileEvent(user.getId(), "head");
                    event.mSource = "live_comment";
                    event.setClickUserPosition("message_list");
                    EventBus2.getInstance().post(event);

                });
            } else {
                avatarView.setImageResource(R.drawable.ttlive_icon_msg_default_new);
                avatarView.setOnClickListener(null);
            }
        }
        // Rebuilt on each bind, with secondaryText reset, so gift callbacks from this binding
        // patch fresh text.
        messageText = message.buildSpannable();
        secondaryText = null;

        if (RtlUtils.isRtl(ScreenUtils.getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            messageView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        }

        // Without text, the type icons, the follow guide and bindMessageContent are all skipped
        // for this binding.
        if (messageText == null) {
            return;
        }

        messageView.setText(messageText);
        if (messageView instanceof NoMoreSpaceTextView) {
            ((NoMoreSpaceTextView) messageView).setAlwaysInvalidate(false);
        }

        if (message instanceof ImageBadgeMessage) {
            ImageBadgeMessage imgBadgeMessage = (ImageBadgeMessage) message;
            if (imgBadgeMessage.hasImage()) {
                // Badge text loaded later is appended through appendText; this line needs a
                // non-null roomGetter.
                imgBadgeMessage.loadImageContent(messageView, roomGetter.get(), (it) -> appendText(it));
            }
        }

        // The gift icon replaces the avatar loaded above, and the gift bitmap later takes the
        // place of the placeholder dot in the text.
        if (message instanceof SendGiftTextMessage) {
            ((SendGiftTextMessage) message).loadGiftBitmap((result, msg) -> replaceGiftPlaceholder(result, msg));
            avatarView.setImageResource(R.drawable.ttlive_icon_send_gift);
        } else if (message instanceof GiftTextMessage) {
            //礼物消息
            ((GiftTextMessage) message).loadGiftBitmap((result, msg) -> replaceGiftPlaceholder(result, msg));
            avatarView.setImageResource(R.drawable.ttlive_icon_send_gift);
        } else if (message instanceof LikeTextMessage) {
            // 点赞消息
            avatarView.setImageDrawable(AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ttlive_icon_like));
        } else if (isFollow) {
            SelectableTextMessage fm = (SelectableTextMessage) message;
            // Action 1 gets the follow icon and may show the guide, action 3 gets the share icon,
            // and any other action keeps the loaded avatar.
            if (fm.getMessage().getAction() == 1L) {
                avatarView.setImageDrawable(AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ttlive_icon_follow));
                showFollowGuide(fm);
            } else if (fm.getMessage().getAction() == 3L) {
                avatarView.setImageDrawable(AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ttlive_icon_share));
            }

        } else if (message instanceof StyledTextMessage) {
            StyledTextMessage enterRoomMessage = (StyledTextMessage) message;
            if (enterRoomMessage.getMessage().getAction() == 1L) {
                avatarView.setImageDrawable(AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ttlive_icon_enter_room));
            }
        }

        // Runs last, after showFollowGuide, so its non-compact padding of 10dp by 11dp replaces
        // the guide's 4dp padding.
        bindMessageContent(messageView, message);
    }

    /**
     * Needs a bound DataCenter. It returns at once if the viewer already follows, follows the room
     * owner otherwise, and logs the follow only when the result succeeds.
     */
    public final void followFromNotification(View view, SelectableTextMessage fm) {
        boolean isFollow = dataCenter.get("data_is_followed", false);
        if (isFollow) {
            return;
        }

        Room room = (Room) dataCenter.get("data_room");
        if (room != null) {
            FollowHelper.follow(view.getContext(), room.getId(), room.getOwnerUserId(), (result) -> {
                if (result.isSuccess()) {
                    EventBuilder eventBuilder = EventBuilder.Companion.create("livesdk_follow");
                    eventBuilder.withoutPrefix();
                    eventBuilder.addTypedParam(GlobalDataStore.INSTANCE.getGlobalData(CommonParams2.class));
                    eventBuilder.putString("position", "follow_notification");
                    eventBuilder.sendAsync();
                }

            });
        }
    }

    public final void playFollowTransition() {
        // Acts only while the follow button is visible; the else branch of showFollowGuide calls
        // it whether or not a guide is showing.
        if (followButton != null && followButton.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            // A button that is not visible on screen is hidden at once, with no animation.
            if (!ViewUtilsKt.isVisibleOnScreen(followButton, rect)) {
                // 这一条在下一刻就不在界面上，直接将其移除
                followLayout.setVisibility(View.GONE);
                followButton.setVisibility(View.GONE);
                followedButton.setVisibility(View.GONE);
            } else {
                followedButton.setAlpha(0.0f);
                followedButton.setVisibility(View.VISIBLE);

                // The measured height comes from the last layout pass and is the start of the
                // height animation.
                int nameContainerHeight = nameContentContainer.getMeasuredHeight();
                int followHeight = (int) UIUtils.dip2Px(context, 32);
                // playTogether with 300 ms start delays gives two phases. From 0 to 300 ms the
                // buttons cross-fade. From 300 to 600 ms the height, the padding (4dp to 7dp) and
                // the radius (14dp to 20dp) animate.
                AnimatorSet animatorSet = new AnimatorSet();

                ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                alphaAnimator.setDuration(300);
                alphaAnimator.addUpdateListener(this::updateFollowAlpha);
                alphaAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        followButton.setVisibility(View.GONE);
                        followedButton.setVisibility(View.GONE);
                        // INVISIBLE keeps the layout's space while the height animation, which
                        // starts now, shrinks the container.
                        followLayout.setVisibility(View.INVISIBLE);
                    }
                });

                // The height shrinks by one 32dp button height but never below it. At 120px with a
                // 64px button, max(64, 56) gives 64.
                ValueAnimator heightAnimator = ValueAnimator.ofInt(nameContainerHeight, Math.max(followHeight, nameContainerHeight - followHeight));
                heightAnimator.addUpdateListener(this::updateNameContainerHeight);
                heightAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // At 600 ms the follow layout is removed from layout completely.
                        followLayout.setVisibility(View.GONE);
                    }
                });
                heightAnimator.setDuration(300);
                heightAnimator.setStartDelay(300);

                ValueAnimator paddingAnimator = ValueAnimator.ofInt((int) UIUtils.dip2Px(context, 4), (int) UIUtils.dip2Px(context, 7));
                paddingAnimator.addUpdateListener(this::updatePadding);
                paddingAnimator.setDuration(300);
                paddingAnimator.setStartDelay(300);

                ValueAnimator cornerAnimator = ValueAnimator.ofFloat((float) UIUtils.dip2Px(context, 14), (float) UIUtils.dip2Px(context, 20));
                cornerAnimator.addUpdateListener(this::updateCornerRadius);
                cornerAnimator.setDuration(300);
                cornerAnimator.setStartDelay(300);

                animatorSet.playTogether(alphaAnimator, heightAnimator, paddingAnimator, cornerAnimator);
                animatorSet.start();
            }
        }
    }

    /**
     * bind message content, includes background & image.
     */
    public final void bindMessageContent(TextView target, AbsTextMessage<?> msg) {
        // Background and padding are reset first, so every path below starts from the compact or
        // plain state.
        applyBackground();
        if (hasImage(msg)) {
            ImageModel badge = null;
            // Each cast assumes getMessage() returns the message class paired with that
            // text-message type, as hasImage also does.
            if (msg instanceof BackgroundTextMessage) {
                badge = ((BackgroundMessage) msg.getMessage()).getBackgroundImage();
            } else if (msg instanceof DecoratedTextMessage) {
                badge = ((DecoratedMessage) msg.getMessage()).getBackgroundImage();
            } else if (msg instanceof StyledTextMessage) {
                badge = ((UserEnterMessage) msg.getMessage()).getBackgroundImage();
            }
            if (badge != null) {
                // The id is captured so the load callback can tell whether this view was rebound
                // to another message before the image arrived.
                long boundMessageId = msg.getMessage().getMessageId();
                EntryAnimHelper.helper.loadBackground(badge, target, RtlUtils.isRtl(ScreenUtils.getContext()), new Runnable() {
                    @Override
                    public void run() {
                        Object tag = target.getTag(R.id.ttlive_tag_abs_text_msg);
                        if (!(tag instanceof AbsTextMessage)) {
                            return;
                        }
                        AbsTextMessage absTextMessage = (AbsTextMessage) tag;
                        if (absTextMessage.getMessage() == null) {
                            return;
                        }

                        long messageId = absTextMessage.getMessage().getMessageId();
                        if (boundMessageId != messageId) {
                            // the view now shows another message
                            target.setBackgroundResource(R.drawable.ttlive_bg_message_item_v2);
                        }
                    }
                });
            }
        }
        // release old data sources
        List<DataSource> oldDataSource = (List<DataSource>) target.getTag(R.id.ttlive_tag_data_source);
        if (oldDataSource != null) {
            for (DataSource dataSource : oldDataSource) {
                if (dataSource != null && !dataSource.isClosed()) {
                    dataSource.close();
                }
            }
        }
        target.setTag(R.id.ttlive_tag_data_source, null);

        // With the whole-area mask setting on, the item gets an 8dp bottom margin when its layout
        // params allow margins. Compact rows without the mask get nothing more here.
        if (isCompact || LiveSettingKeys.LIVE_COMMENT_AREA_WHOLE_MASKED.getValue().booleanValue()) {
            if (LiveSettingKeys.LIVE_COMMENT_AREA_WHOLE_MASKED.getValue().booleanValue() && itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                        ScreenUtils.dpToPx(8));
            }
        } else {
            // Non-compact rows without the mask get the padded v2 item background on the name
            // container.
            nameContentContainer.setPadding(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(11), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(11));
            nameContentContainer.setBackgroundResource(R.drawable.ttlive_bg_message_item_v2);
        }
    }

    /**
     * Swaps the gift placeholder for the bitmap. The placeholder is the dot of the last " . " in
     * the text: in "sent . x1" the match starts at index 4, so the range 5 to 6 is replaced. Calls
     * with a null bitmap or message are ignored.
     */
    public final void replaceGiftPlaceholder(Bitmap bitmap, AbsTextMessage msg) {
        if (bitmap == null || msg == null) {
            return;
        }
        int start = messageText.toString().lastIndexOf(" . ");
        if (start != -1) {
            SpannableFactory.replaceWithImage(messageText, bitmap, start + 1, start + 2, msg);
        }
        // When secondaryText exists it is patched as well and is the text shown; otherwise
        // messageText is shown.
        if (secondaryText != null) {
            start = secondaryText.toString().lastIndexOf(" . ");
            if (start != -1) {
                SpannableFactory.replaceWithImage(secondaryText, bitmap, start + 1, start + 2, msg);
            }
            messageView.setText(secondaryText);
        } else {
            messageView.setText(messageText);
        }
    }

    /**
     * True only for the three background-capable types whose background image has at least one
     * URL. Each cast assumes getMessage() returns the matching message class.
     */
    public final boolean hasImage(AbsTextMessage<?> message) {
        message.getUser();
        if (message instanceof BackgroundTextMessage) {
            if (((BackgroundMessage) message.getMessage()).getBackgroundImage() != null
                    && !CollectionUtils3.isNullOrEmpty(((BackgroundMessage) message.getMessage()).getBackgroundImage().getUrls())) {
                return true;
            }
        }
        if (message instanceof StyledTextMessage) {
            if (((UserEnterMessage) message.getMessage()).getBackgroundImage() != null
                    && !CollectionUtils3.isNullOrEmpty(((UserEnterMessage) message.getMessage()).getBackgroundImage().getUrls())) {
                return true;
            }
        }
        if (message instanceof DecoratedTextMessage) {
            if (((DecoratedMessage) message.getMessage()).getBackgroundImage() != null
                    && !CollectionUtils3.isNullOrEmpty(((DecoratedMessage) message.getMessage()).getBackgroundImage().getUrls())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shared by every bind; returning the dialog result consumes the long press only when the
     * dialog opened.
     */
    public final View.OnLongClickListener longClickListener = (v) -> showUserDialog(v);
}
