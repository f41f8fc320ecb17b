/*
 * Binds each LiveRankInfo row of a ranking list: the rank badge or number, avatar, nickname, score
 * and a follow toggle. onCreateViewHolder reads the user center, the anchor flag and the current
 * room from the shared DataCenter, and onBindViewHolder relies on those fields for clicks, icons
 * and follow subscriptions. Tapping a row either jumps to the ranked user's live room through
 * enterRoom or posts a profile event with a log map. Tapping the follow area follows or unfollows
 * through UserFollowActions. updateFollowState keeps one follow-state subscription per holder in
 * the shared CompositeDisposable, and writes each new status back into the item so later binds
 * show it.
 */
package unnamed;

import com.drakeet.multitype.ItemViewBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bytedance.android.live.base.model.user.FollowInfo;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.core.widget.BuzzUserAvatarView;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdk.user.UserService;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession;
import com.bytedance.android.livesdkapi.session.Event;
import com.bytedance.ies.sdk.widgets.DataCenter;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public final class RankListAdapter
  extends ItemViewBinder<LiveRankInfo, RankListAdapter.RankItemViewHolder>
{
  /**
   * Set in onCreateViewHolder from the DataCenter. While it is null, updateFollowState makes no
   * subscriptions.
   */
  public IUserCenter userCenter;
  public final IUser currentUser;
  /**
   * Room the list is shown in, read in onCreateViewHolder. While it is null, follow taps do
   * nothing and the logged anchor_id and room_id become the text "null".
   */
  public Room room;
  /**
   * True selects the diamond score icon, stops row taps from jumping into rooms, and changes the
   * logged request_page.
   */
  public boolean isAnchor;
  /**
   * Holds the current follow subscription of every holder, so each one can be found and replaced
   * on rebind.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  
  /**
   * Checks run in order. Not logged in, or no current user id, gives false. A row showing the
   * current user counts as followed. Otherwise follow status 1 or 2 counts as followed, and a
   * missing FollowInfo does not.
   */
  public final boolean isFollowed(LiveRankInfo item)
  {
    IUserCenter localIUserCenter = TTLiveSDKContext.getHostService().user();
    boolean bool2 = localIUserCenter.isLogin();
    boolean bool1 = false;
    if (!bool2) {
      return false;
    }
    if (this.currentUser.getId() == 0L) {
      return false;
    }
    if ((item.getBaseInfo().getId() != 0L) && (this.currentUser.getId() == item.getBaseInfo().getId())) {
      return true;
    }
    FollowInfo followInfo = item.getBaseInfo().getFollowInfo();
    if (followInfo != null)
    {
      // The status is narrowed to int before comparing, and only the values 1 and 2 match.
      int i = (int)followInfo.getFollowStatus();
      if ((1 == i) || (2 == i)) {
        bool1 = true;
      }
    }
    return bool1;
  }
  
  /**
   * Does nothing for a null or empty id. Otherwise the id must parse as a long, or parseLong
   * throws NumberFormatException.
   */
  public final void enterRoom(String paramString)
  {
    if ((paramString == null) || (paramString.length() == 0)) {
      return;
    }
    SessionHolder localSessionHolder = SessionHolder.getInstance();
    EnterRoomLinkSession localSession = localSessionHolder.getEnterRoomSession();
    EnterRoomConfig currentConfig = localSession.getEnterRoomConfig();
    // The current session's config is pushed before the new one is built, so the config of the
    // room being left stays on EnterRoomStack.
    EnterRoomStack.INSTANCE.pushConfig(currentConfig);
    EnterRoomConfig localEnterRoomConfig = new EnterRoomConfig();
    localEnterRoomConfig.roomsData.cdnName = "live_anchor_rank_list";
    localEnterRoomConfig.roomsData.backupUrl = "activity";
    localEnterRoomConfig.roomsData.shareCount = currentConfig.roomsData.getLastModified();
    localEnterRoomConfig.roomsData.isLoopMode = true;
    EnterRoomLinkSession.create(localEnterRoomConfig).addEvent(new Event("hourly_ran_jump_to_live", 3840, BusinessApiCallType.BussinessApiCall));
    // This method only posts EnterRoomParams with the parsed room id; the jump happens wherever
    // that event is handled.
    EventBus2.getInstance().post(new EnterRoomParams(Long.parseLong(paramString), localEnterRoomConfig));
  }
  
  @Override
  public void onBindViewHolder(RankItemViewHolder rankItemViewHolder, final LiveRankInfo item)
  {
    // Reset on each bind because a recycled holder can arrive from another row.
    rankItemViewHolder.getRankNumView().setBackgroundColor(Color.TRANSPARENT);
    View itemView = rankItemViewHolder.itemView;
    final Context context = itemView.getContext();
    // Nothing is bound while the item view has no context.
    if (context != null)
    {
      // Ranks 1 to 3 clear the number text and show a vector icon sized per rank (7x12, 10x13 and
      // 10x14 dp). Any other rank, for example 5, shows "5" and hides the icon with GONE so it
      // takes no space.
      long rank = item.getRank();
      if (rank == 1L)
      {
        rankItemViewHolder.getRankNumView().setText("");
        rankItemViewHolder.getRankNumIconView().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams localLayoutParams = rankItemViewHolder.getRankNumIconView().getLayoutParams();
        localLayoutParams.width = ViewExtensionsKt.dpToPx(7.0F);
        localLayoutParams.height = ViewExtensionsKt.dpToPx(12.0F);
        rankItemViewHolder.getRankNumIconView().setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ttlive_ic_1, context.getTheme()));
      }
      else if (rank == 2L)
      {
        rankItemViewHolder.getRankNumView().setText("");
        rankItemViewHolder.getRankNumIconView().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams localLayoutParams = rankItemViewHolder.getRankNumIconView().getLayoutParams();
        localLayoutParams.width = ViewExtensionsKt.dpToPx(10.0F);
        localLayoutParams.height = ViewExtensionsKt.dpToPx(13.0F);
        rankItemViewHolder.getRankNumIconView().setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ttlive_ic_2, context.getTheme()));
      }
      else if (rank == 3L)
      {
        rankItemViewHolder.getRankNumView().setText("");
        rankItemViewHolder.getRankNumIconView().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams localLayoutParams = rankItemViewHolder.getRankNumIconView().getLayoutParams();
        localLayoutParams.width = ViewExtensionsKt.dpToPx(10.0F);
        localLayoutParams.height = ViewExtensionsKt.dpToPx(14.0F);
        rankItemViewHolder.getRankNumIconView().setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ttlive_ic_3, context.getTheme()));
      }
      else
      {
        rankItemViewHolder.getRankNumView().setText(String.valueOf(item.getRank()));
        rankItemViewHolder.getRankNumIconView().setVisibility(View.GONE);
      }
      rankItemViewHolder.setUser(item.getBaseInfo());
      // Listeners are set again on each bind so they capture this item, not one from the holder's
      // earlier row.
      rankItemViewHolder.itemView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          // Jumps only when the row is live, the viewer is not the anchor and the row's room
          // differs from the current room. A tap on the room that is already open falls through to
          // the profile event.
          if ((item.isLiving()) && (!RankListAdapter.getIsAnchor(RankListAdapter.this)))
          {
            // getRoomId must parse as a long here, or the tap throws before any comparison.
            long l = Long.parseLong(item.getRoomId());
            Room currentRoom = RankListAdapter.getRoom(RankListAdapter.this);
            if ((currentRoom == null) || (l != currentRoom.getId()))
            {
              RankListAdapter.enterRoomById(RankListAdapter.this, item.getRoomId());
              return;
            }
          }
          // Builds the tracking map sent with the profile event. Its values come from the live
          // service's ontology record, the shared DataCenter and the Room log filter.
          UserProfileEvent event = new UserProfileEvent(item.getBaseInfo().getId());
          Map<String, String> localHashMap = new HashMap<>();
          ILiveService liveService = TTLiveSDK.getLiveService();
          ILiveOntologyInfoManager ontologyRecord;
          String enterFromMerge;
          // The ontology record is looked up once to test the value and again to store it. Each
          // key is added only when its value is not blank.
          if ((liveService != null) && ((ontologyRecord = liveService.getLiveOntologyRecord()) != null)) {
            enterFromMerge = ontologyRecord.getEnterFromMerge();
          } else {
            enterFromMerge = null;
          }
          if (!DeprecatedStringUtils.isBlankText(enterFromMerge))
          {
            ILiveService mergeService = TTLiveSDK.getLiveService();
            ILiveOntologyInfoManager mergeRecord;
            String mergeValue;
            if ((mergeService != null) && ((mergeRecord = mergeService.getLiveOntologyRecord()) != null)) {
              mergeValue = mergeRecord.getEnterFromMerge();
            } else {
              mergeValue = null;
            }
            localHashMap.put("enter_from_merge", mergeValue);
          }
          ILiveService methodService = TTLiveSDK.getLiveService();
          ILiveOntologyInfoManager methodRecord;
          String enterMethod;
          if ((methodService != null) && ((methodRecord = methodService.getLiveOntologyRecord()) != null)) {
            enterMethod = methodRecord.getEnterMethod();
          } else {
            enterMethod = null;
          }
          if (!DeprecatedStringUtils.isBlankText(enterMethod))
          {
            ILiveService methodValueService = TTLiveSDK.getLiveService();
            ILiveOntologyInfoManager methodValueRecord;
            String methodValue;
            if ((methodValueService != null) && ((methodValueRecord = methodValueService.getLiveOntologyRecord()) != null)) {
              methodValue = methodValueRecord.getEnterMethod();
            } else {
              methodValue = null;
            }
            localHashMap.put("enter_method", methodValue);
          }
          Room anchorRoom = RankListAdapter.getRoom(RankListAdapter.this);
          // With no room, String.valueOf on a null Long stores the text "null".
          localHashMap.put("anchor_id", String.valueOf(anchorRoom != null ? Long.valueOf(anchorRoom.getOwnerUserId()) : null));
          Room idRoom = RankListAdapter.getRoom(RankListAdapter.this);
          localHashMap.put("room_id", String.valueOf(idRoom != null ? Long.valueOf(idRoom.getId()) : null));
          DataCenter dataCenter = DataCenterHolder.instance.getDataCenter();
          // log_action_type falls back to the empty string, so this key holds null only when there
          // is no DataCenter.
          localHashMap.put("action_type", dataCenter != null ? dataCenter.get("log_action_type", "") : null);
          ILiveLogFilter filter = LiveLogFilterManager.getInstance().getFilter(Room.class);
          // request_id is copied as is, while video_id is copied only when it is stored as a
          // non-null String.
          if ((filter != null) && ((filter instanceof RequestIdLogFilter)))
          {
            RequestIdLogFilter requestIdFilter = (RequestIdLogFilter)filter;
            if (requestIdFilter.getMap().containsKey("request_id")) {
              localHashMap.put("request_id", (String)requestIdFilter.getMap().get("request_id"));
            }
            if ((requestIdFilter.getMap().containsKey("video_id")) && ((requestIdFilter.getMap().get("video_id") instanceof String)))
            {
              String videoId = (String)requestIdFilter.getMap().get("video_id");
              if (videoId != null) {
                localHashMap.put("video_id", videoId);
              }
            }
          }
          localHashMap.put("request_page", RankListAdapter.getIsAnchor(RankListAdapter.this) ? "live_anchor_c_audience" : "live_audience_c_audience");
          localHashMap.put("to_user_id", String.valueOf(item.getBaseInfo().getId()));
          localHashMap.put("position", "live_anchor_rank_list");
          event.mRankInfo = localHashMap;
          event.setClickUserPosition("top_active_user_rank");
          EventBus2.getInstance().post(event);
        }
      });
      rankItemViewHolder.getAnchorNameView().setText((CharSequence)item.getBaseInfo().getNickName());
      BuzzUserAvatarView avatarView = rankItemViewHolder.getAvatarView();
      avatarView.setIsLiving(item.isLiving());
      avatarView.setEnableBreath(item.isLiving());
      LiveImageUtils.loadImage(rankItemViewHolder.getAvatarView().getAvatarArea(), item.getBaseInfo().getAvatarThumb(), ViewExtensionsKt.dpToPx(40.0F), ViewExtensionsKt.dpToPx(40.0F), R.drawable.ttlive_ic_default_head_small);
      // Anchors see the diamond icon next to the score and everyone else sees the buzzcoin icon.
      if (this.isAnchor) {
        rankItemViewHolder.getBuzzcoinView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ttlive_ic_diamonds, 0, 0, 0);
      } else {
        rankItemViewHolder.getBuzzcoinView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ttlive_ic_buzzcoin, 0, 0, 0);
      }
      // Groups the score by thousands; for example 1234567 becomes "1,234,567" where the default
      // locale uses a comma as the separator.
      rankItemViewHolder.getBuzzcoinView().setText((CharSequence)new DecimalFormat("#,###").format(item.getScore()));
      // The first label comes from the item's status at bind time; updateFollowState changes it
      // when follow events arrive.
      if (isFollowed(item))
      {
        rankItemViewHolder.getFollowIconView().setText((CharSequence)ScreenUtils.getStringById(R.string.pm_followed));
        rankItemViewHolder.getFollowIconView().setTextColor(ColorUtils3.getColor(R.color.ttlive_light_line_secondary_color));
      }
      else
      {
        rankItemViewHolder.getFollowIconView().setText((CharSequence)ScreenUtils.getStringById(R.string.pm_follow));
        rankItemViewHolder.getFollowIconView().setTextColor(ColorUtils3.getColor(R.color.ttlive_rank_black_primary));
      }
      // Does nothing until a room is known and the row has a user id. isFollowed is checked at tap
      // time, so the choice uses the latest status written by updateFollowState.
      rankItemViewHolder.getFollowLayout().setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          if ((RankListAdapter.getRoom(RankListAdapter.this) != null) && (item.getBaseInfo().getId() != 0L))
          {
            if (RankListAdapter.isItemFollowed(RankListAdapter.this, item))
            {
              Room currentRoom = RankListAdapter.getRoom(RankListAdapter.this);
              UserFollowActions.unfollowUser(context, currentRoom.getId(), RankListAdapter.getCurrentUser(RankListAdapter.this), item.getBaseInfo().getId());
            }
            else
            {
              Room currentRoom = RankListAdapter.getRoom(RankListAdapter.this);
              UserFollowActions.followUser(context, currentRoom.getId(), RankListAdapter.getCurrentUser(RankListAdapter.this), item.getBaseInfo().getId());
            }
          }
        }
      });
      // Replaces the holder's previous subscription on every bind. FollowPairPredicate keeps rebound holders from
      // taking another user's updates.
      updateFollowState(item, rankItemViewHolder);
      // Sends a livesdk_live_show event asynchronously each time a live row is bound, including
      // each rebind of the same row.
      if (item.isLiving())
      {
        EventBuilder localEventBuilder = EventBuilder.Companion.create("livesdk_live_show");
        localEventBuilder.putString("enter_from_merge", "activity");
        localEventBuilder.putString("enter_method", "live_anchor_rank_list");
        localEventBuilder.putLong("anchor_id", item.getBaseInfo().getId());
        localEventBuilder.putString("room_id", item.getRoomId());
        localEventBuilder.sendAsync();
      }
    }
  }
  
  /**
   * Runs once per new holder, and each run refreshes the adapter-wide userCenter, isAnchor and
   * room from the DataCenter. Those fields are set only after some holder has been created.
   */
  @Override
  public RankItemViewHolder onCreateViewHolder(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    DataCenterHolder holder = DataCenterHolder.instance;
    DataCenter userCenterData = holder.getDataCenter();
    this.userCenter = userCenterData != null ? (IUserCenter)userCenterData.get("data_user_center") : null;
    DataCenter anchorData = holder.getDataCenter();
    Boolean anchorValue;
    boolean bool;
    // A missing DataCenter or a missing value leaves isAnchor false.
    if ((anchorData != null) && ((anchorValue = anchorData.get("data_is_anchor", Boolean.FALSE)) != null)) {
      bool = anchorValue;
    } else {
      bool = false;
    }
    this.isAnchor = bool;
    DataCenter roomData = holder.getDataCenter();
    this.room = roomData != null ? roomData.get("data_room", null) : null;
    // Inflated with attachToRoot false because RecyclerView adds the item view itself.
    View view = paramLayoutInflater.inflate(R.layout.ttlive_item_weekly_rank, paramViewGroup, false);
    return new RankItemViewHolder(view);
  }
  
  /**
   * Removing the previous subscription from the CompositeDisposable also disposes it. This happens
   * first, so a recycled holder stops listening for its old row's user even when no new
   * subscription is made.
   */
  public final void updateFollowState(final LiveRankInfo paramLiveRankInfo, final RankItemViewHolder paramRankItemViewHolder)
  {
    Disposable previousDisposable = paramRankItemViewHolder.followDisposable;
    if (previousDisposable != null) {
      this.disposables.remove(previousDisposable);
      paramRankItemViewHolder.followDisposable = null;
    }
    // With no user center or no user id on the row, nothing is subscribed and the label stays as
    // bound.
    if ((this.userCenter == null) || (paramLiveRankInfo.getBaseInfo().getId() == 0L)) {
      return;
    }
    // Subscribes on the io scheduler and delivers on the main thread, where the views are changed.
    // FollowPairPredicate decides which events reach the consumer.
    Disposable followDisposable = this.userCenter.followStateChanged(paramLiveRankInfo.getBaseInfo().getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(new FollowPairPredicate<>(paramLiveRankInfo, paramRankItemViewHolder)).subscribe(new Consumer<FollowPair>()
    {
      @Override
      public final void accept(FollowPair paramAnonymousFollowPair)
      {
        // Writes the new status into the item first, so isFollowed and any later bind of this item
        // read it.
        paramLiveRankInfo.getBaseInfo().setFollowStatus(paramAnonymousFollowPair.followStatus);
        if (RankListAdapter.isItemFollowed(RankListAdapter.this, paramLiveRankInfo))
        {
          paramRankItemViewHolder.getFollowIconView().setText((CharSequence)ScreenUtils.getStringById(R.string.pm_followed));
          paramRankItemViewHolder.getFollowIconView().setTextColor(ColorUtils3.getColor(R.color.ttlive_light_line_secondary_color));
          return;
        }
        paramRankItemViewHolder.getFollowIconView().setText((CharSequence)ScreenUtils.getStringById(R.string.pm_follow));
        paramRankItemViewHolder.getFollowIconView().setTextColor(ColorUtils3.getColor(R.color.ttlive_rank_black_primary));
      }
    });
    // Stored on the holder so the next bind can find and dispose it.
    paramRankItemViewHolder.followDisposable = followDisposable;
    this.disposables.add(followDisposable);
  }
  
  /**
   * Reads the current user once through a new UserService, and isFollowed compares every row
   * against this snapshot.
   */
  public RankListAdapter()
  {
    IUserCenter localUserCenter = new UserService().user();
    IUser localUser = localUserCenter.getCurrentUser();
    this.currentUser = localUser;
  }
  
  /**
   * Holds the row views looked up once per inflated layout, plus the bound user and the row's
   * active follow subscription.
   */
  public static final class RankItemViewHolder
    extends RecyclerView.ViewHolder
  {
    public final TextView rankNumView;
    public final ImageView rankNumIconView;
    public final BuzzUserAvatarView avatarView;
    public final TextView anchorNameView;
    public final TextView buzzcoinView;
    public final FrameLayout followLayout;
    public final TextView followIconView;
    /**
     * Set to the row's base info on each bind.
     */
    public User user;
    /**
     * The subscription made by the latest updateFollowState call for this holder, or null when
     * none is active.
     */
    public Disposable followDisposable;
    
    public final BuzzUserAvatarView getAvatarView()
    {
      return this.avatarView;
    }
    
    public final TextView getAnchorNameView()
    {
      return this.anchorNameView;
    }
    
    public final TextView getBuzzcoinView()
    {
      return this.buzzcoinView;
    }
    
    public final TextView getFollowIconView()
    {
      return this.followIconView;
    }
    
    public final FrameLayout getFollowLayout()
    {
      return this.followLayout;
    }
    
    public final TextView getRankNumView()
    {
      return this.rankNumView;
    }
    
    public final ImageView getRankNumIconView()
    {
      return this.rankNumIconView;
    }
    
    public final User getUser()
    {
      return this.user;
    }
    
    public final void setUser(User paramUser)
    {
      this.user = paramUser;
    }
    
    /**
     * Each view is found by id in ttlive_item_weekly_rank and cast to the type its getter returns.
     * An id that is not found leaves that field null.
     */
    public RankItemViewHolder(View paramView)
    {
      super(paramView);
      View localObject = paramView.findViewById(R.id.rank_num);
      this.rankNumView = ((TextView)localObject);
      localObject = paramView.findViewById(R.id.rank_num_iv);
      this.rankNumIconView = ((ImageView)localObject);
      localObject = paramView.findViewById(R.id.anchor_avatar);
      this.avatarView = ((BuzzUserAvatarView)localObject);
      localObject = paramView.findViewById(R.id.buzzcoin_num);
      this.buzzcoinView = ((TextView)localObject);
      localObject = paramView.findViewById(R.id.follow_layout);
      this.followLayout = ((FrameLayout)localObject);
      localObject = paramView.findViewById(R.id.follow_icon);
      this.followIconView = ((TextView)localObject);
      paramView = paramView.findViewById(R.id.anchor_name);
      this.anchorNameView = ((TextView)paramView);
    }
  }
  
  /**
   * These static accessors let the anonymous listeners and the consumer reach the adapter's fields
   * and methods.
   */
  public static final Room getRoom(RankListAdapter paramRankListAdapter)
  {
    return paramRankListAdapter.room;
  }
  
  public static final IUser getCurrentUser(RankListAdapter paramRankListAdapter)
  {
    return paramRankListAdapter.currentUser;
  }
  
  public static final boolean isItemFollowed(RankListAdapter paramRankListAdapter, LiveRankInfo paramLiveRankInfo)
  {
    return paramRankListAdapter.isFollowed(paramLiveRankInfo);
  }
  
  public static final boolean getIsAnchor(RankListAdapter paramRankListAdapter)
  {
    return paramRankListAdapter.isAnchor;
  }
  
  public static final void enterRoomById(RankListAdapter paramRankListAdapter, String paramString)
  {
    paramRankListAdapter.enterRoom(paramString);
  }
}
