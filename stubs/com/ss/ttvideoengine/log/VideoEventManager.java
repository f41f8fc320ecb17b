// Stand-in for the video engine SDK's VideoEventManager: the engine's playback event log. Events
// wait in two buffers until the app pops them (the engine, a host that is not rebuilt, records none).
package com.ss.ttvideoengine.log;

import org.json.JSONArray;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    private JSONArray mEvents = new JSONArray();
    private JSONArray mEventsV2 = new JSONArray();
    private VideoEventListener mListener;
    private int mLoggerVersion = 1;

    public synchronized void setLoggerVersion(int version) {
        mLoggerVersion = version;
    }

    public synchronized void setListener(VideoEventListener listener) {
        mListener = listener;
    }

    /** Takes every waiting event and empties the buffer. */
    public synchronized JSONArray popAllEvents() {
        JSONArray out = mEvents;
        mEvents = new JSONArray();
        return out;
    }

    /** Takes every waiting version-2 event and empties that buffer. */
    public synchronized JSONArray popAllEventsV2() {
        JSONArray out = mEventsV2;
        mEventsV2 = new JSONArray();
        return out;
    }
}
