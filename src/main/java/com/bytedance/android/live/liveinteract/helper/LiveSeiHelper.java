package com.bytedance.android.live.liveinteract.helper;

import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.core.interact.model.Region;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mixed stream's SEI: the frame's size and each linked user's region (user, media type, status, place and size
 * in fractions of the frame). Without a link config there is no SEI (null).
 */
public final class LiveSeiHelper {
    private LiveSeiHelper() {
    }

    public static JSONObject buildSeiJson(LiveCore.InteractConfig config, List<Region> regions, int layoutWidth, int layoutHeight) {
        if (config == null || regions == null) {
            return null;
        }
        try {
            JSONArray grids = new JSONArray();
            for (Region region : regions) {
                grids.put(new JSONObject()
                        .put("uid", region.getUserId())
                        .put("media_type", region.getMediaType())
                        .put("status", region.getStatus())
                        .put("x", region.getX())
                        .put("y", region.getY())
                        .put("w", region.getWidth())
                        .put("h", region.getHeight()));
            }
            return new JSONObject()
                    .put("canvas", new JSONObject().put("w", layoutWidth).put("h", layoutHeight))
                    .put("grids", grids)
                    .put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            return null;
        }
    }
}
