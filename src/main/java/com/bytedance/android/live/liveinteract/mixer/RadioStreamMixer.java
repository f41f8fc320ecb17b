/*
 * Builds the SEI string for audio-only co-hosting. Every region, the current user's and each
 * guest's, covers the whole frame at the origin, so only media type and user id tell them apart.
 */
package com.bytedance.android.live.liveinteract.mixer;

import android.text.TextUtils;

import com.bytedance.android.live.liveinteract.helper.LiveSeiHelper;
import com.bytedance.android.live.user.IUserService;
import com.ss.avframework.livestreamv2.core.interact.model.Region;

import java.util.List;

import org.json.JSONObject;

import unnamed.BaseStreamMixer;
import unnamed.LinkStateManager;
import unnamed.ServiceLocator2;

/**
 * 纯音频模式的流控制类.
 */

public class RadioStreamMixer extends BaseStreamMixer {
  public Querier querier;

  public RadioStreamMixer(Querier querier) {
    this.querier = querier;
  }

  @Override
  public String mixStream(int layoutWidth, int layoutHeight, List<Region> regions) {
    String selfInteractId = LinkStateManager.getInstance().getInteractId();

    long selfUserId = ServiceLocator2.getService(IUserService.class).user().getCurrentUserId();

    for (Region region : regions) {
      if (TextUtils.equals(selfInteractId, region.getInteractId())) {
        region.mediaType(1).size(1, 1).position(0, 0).userId(selfUserId).status(0);
      } else {
        // Guests get media type 2, against the user's 1, and a user id from Querier; unlike the
        // user's region, no status is set here.
        region.mediaType(2).size(1, 1).userId(
            querier.getUserId(region.getInteractId())).position(0, 0);
      }
    }

    // Uses the config held by BaseStreamMixer, and a null result becomes an empty string.
    JSONObject jsonObject = LiveSeiHelper.buildSeiJson(config, regions, layoutWidth, layoutHeight);
    return jsonObject != null ? jsonObject.toString() : "";
  }

  public interface Querier {
    long getUserId(String interactId);
  }
}
