/*
 * Maps widget type codes to rank widget classes and decides whether the hourly rank is shown.
 * Hourly rank controllers are registered per room id, and the per-room check requires both the
 * global rule and that room's controller to report enabled. The room, the user and the settings
 * are looked up again on every call.
 */
package com.bytedance.android.livesdk.rank.impl;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.rank.api.IRankService;
import com.bytedance.android.livesdk.rank.api.hourly.HourlyRankControllable;
import com.bytedance.android.livesdk.rank.impl.hourly.HourlyRankWidget;
import com.bytedance.android.livesdk.rank.impl.widget.AudienceProfileListWidget;
import com.bytedance.android.livesdk.rank.impl.widget.LiveRoomDiamondsWidget;
import com.bytedance.android.livesdk.rank.impl.widget.LiveRoomWatchUserRankingWidget;
import com.bytedance.android.livesdk.rank.impl.widget.LiveRoomWatchUserWidget;
import com.bytedance.android.livesdk.rank.impl.widget.OnlineAudienceNumWidget;
import com.bytedance.android.livesdk.rank.impl.widget.WeeklyRankWidget;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import java.util.HashMap;
import java.util.Map;
import unnamed.ServiceLocator2;


@Keep
public class RankService implements IRankService {
  /**
   * Holds one controller per room id; a second registration for the same room replaces the first.
   */
  private final Map<Long, HourlyRankControllable> hourlyRankControllerMap = new HashMap<>();

  @Override
  public Class<? extends LiveRecyclableWidget> getRankWidgetClass(int type) {

    // Codes 0 to 6 each give one widget class, and any other code returns null, so callers must
    // handle null.
    if(type == 0) {
      return LiveRoomWatchUserWidget.class;
    }else if(type == 1) {
      return LiveRoomWatchUserRankingWidget.class;
    }else if(type == 2) {
      return OnlineAudienceNumWidget.class;
    }else if(type ==3) {
      return AudienceProfileListWidget.class;
    }else if(type ==4) {
      return HourlyRankWidget.class;
    }else if(type ==5) {
      return LiveRoomDiamondsWidget.class;
    }else if(type == 6) {
      return WeeklyRankWidget.class;
    }
    return null;
  }

  /**
   * Returns false when there is no room or owner, when the viewer or the owner has secret set to
   * 1, or when the hourly-area setting is off. After those checks, the owner watching their own
   * room always gets true, while other viewers get the hourly-rank setting.
   */
  @Override
  public boolean isHourlyRankEnabled() {
    Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
    if (room == null || room.getOwner() == null) {
      return false;
    }
    IUser currentUser = ServiceLocator2.getService(IUserService.class).user().getCurrentUser();
    if (currentUser.getSecret() == 1 || room.getOwner().getSecret() == 1) {
      return false;
    }
    if (!LiveConfigSettingKeys.LIVE_HOURLY_AREA_SUPPORTED.getValue()) {
      return false;
    }
    // Example: a viewer whose id equals the owner's id gets true even when
    // LIVE_HOURLY_RANK_ENABLED is false.
    return currentUser.getId() == room.getOwner().getId() || LiveSettingKeys.LIVE_HOURLY_RANK_ENABLED.getValue();
  }

  @Override
  public void registerHourlyRankController(long roomId, HourlyRankControllable controller) {
    // Null controllers are ignored, so they never overwrite one already stored.
    if (controller == null) {
      return;
    }
    hourlyRankControllerMap.put(roomId, controller);
  }

  @Override
  public void setHourlyRankEnabled(long roomId, boolean enabled) {
    // A room with no registered controller is ignored silently, so this only has an effect after
    // registration.
    HourlyRankControllable controller = hourlyRankControllerMap.get(roomId);
    if (controller == null) {
      return;
    }
    controller.setEnabled(enabled);
  }

  @Override
  public void unregisterHourlyRankController(long roomId, HourlyRankControllable controller) {
    if (controller == null) {
      return;
    }
    // Removes whatever controller is stored for the room; the passed controller is only checked
    // for null and is not compared with the stored one.
    hourlyRankControllerMap.remove(roomId);
  }

  @Override
  public boolean isHourlyRankEnabled(long roomId) {
    // The global rule is checked first; a room that passes it but has no registered controller
    // still reports false.
    if (!isHourlyRankEnabled()) {
      return false;
    }
    HourlyRankControllable controller = hourlyRankControllerMap.get(roomId);
    if (controller == null) {
      return false;
    }
    return controller.isEnabled();
  }
}
