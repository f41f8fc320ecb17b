// Stand-in for the video engine SDK's VideoRef: a video's metadata and streams, parsed from the
// video model JSON ({"video_id", "video_duration", "video_list": {"video_1": {...}, ...}}).
package com.ss.ttvideoengine.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoRef {
    /** Keys of getValueInt / getValueStr. */
    public static final int VALUE_VIDEO_ID = 2;
    public static final int VALUE_VIDEO_DURATION = 3;

    public String mVideoId;
    public int mVideoDuration;
    public final List<VideoInfo> mVideoList = new ArrayList<>();

    public void extractFields(JSONObject json) {
        mVideoId = json.optString("video_id", null);
        mVideoDuration = (int) json.optDouble("video_duration", 0);
        mVideoList.clear();
        JSONObject list = json.optJSONObject("video_list");
        if (list != null) {
            for (Iterator<String> keys = list.keys(); keys.hasNext(); ) {
                JSONObject item = list.optJSONObject(keys.next());
                if (item != null) {
                    VideoInfo info = new VideoInfo();
                    info.extractFields(item);
                    mVideoList.add(info);
                }
            }
        }
    }

    public int getValueInt(int key) {
        return key == VALUE_VIDEO_DURATION ? mVideoDuration : 0;
    }

    public String getValueStr(int key) {
        return key == VALUE_VIDEO_ID ? mVideoId : null;
    }
}
