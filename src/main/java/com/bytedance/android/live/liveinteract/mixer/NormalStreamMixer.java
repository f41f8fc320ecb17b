/*
 * Works out the picture layout of a video co-host stream and turns it into the SEI string that the
 * stream carries. The constructor turns the frame size into fractional guest-tile sizes and
 * offsets once. mixStream then places the current user full-frame and stacks every other region as
 * a tile in a column at a fixed x. It asks Querier for each guest's link type, user id and
 * foreground state, and encodes the result with the config set through setInteractConfig.
 */
package com.bytedance.android.live.liveinteract.mixer;

import android.text.TextUtils;

import com.bytedance.android.live.liveinteract.helper.LiveSeiHelper;
import com.bytedance.android.live.user.IUserService;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.core.interact.model.Config;
import com.ss.avframework.livestreamv2.core.interact.model.Region;

import java.util.List;

import org.json.JSONObject;

import unnamed.BaseStreamMixer;
import unnamed.LinkStateManager;
import unnamed.ReportSender;
import unnamed.ServiceLocator2;

/**
 * 音视频连麦流控制类.
 */

public class NormalStreamMixer extends BaseStreamMixer {
  public Querier querier;
  public double guestWidthRatio;
  public double guestHeightRatio;
  public double guestStartX;
  public double firstGuestY;
  public double guestSpacingY;
  public LiveCore.InteractConfig interactConfig;

  /**
   * Sizes are designed against a 360-wide frame and then scaled. For 720x1280 the scale is 2, so a
   * tile is 0.333 by 0.25 and starts at x 0.633, with a 0.094 top margin and a 0.006 gap between
   * tiles.
   */
  public NormalStreamMixer(Config.VideoQuality frameSize, Querier querier) {
    this.querier = querier;
    int width = frameSize.getWidth(), height = frameSize.getHeight();
    double scale = width * 1.0f / 360;
    guestWidthRatio = 120 * scale / width;
    guestHeightRatio = 160 * scale / height;
    guestStartX = 1 - guestWidthRatio - (12 * scale) / width;
    firstGuestY = (60 * scale) / height;
    guestSpacingY = (4 * scale) / height;
  }

  @Override
  public void setInteractConfig(LiveCore.InteractConfig config) {
    this.interactConfig = config;
  }

  @Override
  public String mixStream(int layoutWidth, int layoutHeight, List<Region> regions) {
    String selfInteractId = LinkStateManager.getInstance().getInteractId();

    long selfUserId = ServiceLocator2.getService(IUserService.class).user().getCurrentUserId();
    int index = 0;

    for (Region region : regions) {
      if (TextUtils.equals(region.getInteractId(), selfInteractId)) {
        region.mediaType(1).size(1, 1).position(0, 0).userId(selfUserId).status(0);
      } else {
        // index counts only guests, so guests stack in list order. For 720x1280 the first tile
        // gets y 0.656 and the second gets 0.400.
        index++;
        double y = 1 - firstGuestY - index * guestHeightRatio;
        if (index > 1) {
          y -= (index - 1) * guestSpacingY;
        }

        region.mediaType(querier.getGuestLinkType(region.getInteractId()))
            .size(guestWidthRatio, guestHeightRatio)
            .position(guestStartX, y)
            .userId(querier.getUserId(region.getInteractId()))
            .status(querier.isGuestForeground(region.getInteractId()) ? 0 : 1);
      }
    }

    JSONObject jsonObject = LiveSeiHelper.buildSeiJson(interactConfig, regions, layoutWidth, layoutHeight);
    // A null SEI object yields an empty string, which is still reported and returned.
    String sei = jsonObject != null ? jsonObject.toString() : "";
    ReportSender.report(1, selfInteractId, regions.size(), sei);
    return sei;
  }

  public interface Querier {
    int getGuestLinkType(String interactId);

    long getUserId(String interactId);

    boolean isGuestForeground(String interactId);
  }
}
