/*
 * Adapts a LivePingController to the ILiveRoomDetector interface and forwards its callbacks to the
 * listener given at construction. The constructor builds the controller for a room, user and
 * anchor flag and registers this object as the controller's listener. start and stop are passed
 * straight to the controller. Each callback first copies the public listener field into a local
 * and skips the call when it is null.
 */
package unnamed;

import com.bytedance.android.livesdk.feed.roomdetector.ILiveRoomDetector;
import com.bytedance.android.livesdk.feed.roomdetector.LivePingController;

public class LiveRoomDetectorImpl implements ILiveRoomDetector,LivePingController.PingListener {

    public ILiveRoomDetector.PingListener pingListener;

    public LivePingController pingController;

    public LiveRoomDetectorImpl(long roomId, long userId,boolean isAnchor ,ILiveRoomDetector.PingListener pingListener){
        // The controller receives this object before the listener field is assigned, so any
        // callback made during construction would find it null and be skipped.
        this.pingController = new LivePingController(roomId,userId,"",isAnchor,this);
        this.pingListener = pingListener;
    }

    @Override
    public void start() {
        pingController.start();
    }

    @Override
    public void stop() {
        pingController.stop();
    }

    @Override
    public void onIllegal(long roomId, long userId) {
        // Reading the field once means the null check and the call use the same reference, even if
        // the field is reassigned in between.
        ILiveRoomDetector.PingListener pingListener = this.pingListener;
        if (pingListener != null){
            pingListener.onIllegal(roomId,userId);
        }
    }

    @Override
    public boolean onPingCheck() {
        ILiveRoomDetector.PingListener pingListener = this.pingListener;
        if (pingListener != null){
            return pingListener.onPingCheck();
        }
        // With no listener attached, the ping check reports false.
        return false;
    }

    @Override
    public void onPingError(int status) {
        ILiveRoomDetector.PingListener pingListener = this.pingListener;
        if (pingListener != null){
            pingListener.onPingError(status);
        }
    }

    @Override
    public void onRoomFinished() {
        ILiveRoomDetector.PingListener pingListener = this.pingListener;
        if (pingListener != null){
            pingListener.onRoomFinished();
        }
    }

    @Override
    public void onUserNotInRoom() {
        ILiveRoomDetector.PingListener pingListener = this.pingListener;
        if (pingListener != null){
            pingListener.onUserNotInRoom();
        }
    }
}
