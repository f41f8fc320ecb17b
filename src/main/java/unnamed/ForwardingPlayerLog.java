/*
 * Wraps another ILivePlayerLog and forwards every call to it unchanged, except that V2 log objects
 * are first handed to the room player. Both collaborators are fixed at construction and shared by
 * all calls, so this wrapper adds no state of its own.
 */
package unnamed;

import com.bytedance.android.live.livepullstream.api.ILivePlayerLog;
import com.bytedance.android.livesdk.chatroom.detail.RoomPlayer2;

import org.json.JSONObject;

public class ForwardingPlayerLog implements ILivePlayerLog {
    public ILivePlayerLog delegateLog;
    public RoomPlayer2 roomPlayer;

    public ForwardingPlayerLog(ILivePlayerLog iLivePlayerLog, RoomPlayer2 roomPlayer2) {
        this.delegateLog = iLivePlayerLog;
        this.roomPlayer = roomPlayer2;
    }

    @Override
    public void asyncSendLiveLog(JSONObject jSONObject) {
        this.delegateLog.asyncSendLiveLog(jSONObject);
    }

    @Override
    public void asyncSendLiveLogV2(JSONObject jSONObject) {
        // Order matters here: the room player receives the log first, and the same JSONObject
        // reference is then passed to the delegate.
        this.roomPlayer.onPlayerLog(jSONObject);
        this.delegateLog.asyncSendLiveLogV2(jSONObject);
    }

    @Override
    public void markStart() {
        this.delegateLog.markStart();
    }

    @Override
    public void resetMark() {
        this.delegateLog.resetMark();
    }

    @Override
    public void setGpuInfo(String str) {
        this.delegateLog.setGpuInfo(str);
    }
}
