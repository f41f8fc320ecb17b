/*
 * Creates rooms for an engine that works only through rooms, and passes engine-wide mute settings
 * on to every registered room. Room registration, handler setup and teardown run as worker tasks.
 * The four mute setters run on the caller's thread: each stores its flag in mOnerEngineData, which
 * a room copies when it is registered, and forwards it to each live room in mRtcRoomManager.
 */
package com.ss.video.rtc.oner.eduengine;

import android.content.Context;

import com.ss.video.rtc.oner.RtcRoom;
import com.ss.video.rtc.oner.engine.StateEnum;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandlerProxy;
import com.ss.video.rtc.oner.onerengineimpl.OnerEngineImpl;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.util.Locale;

public class EduRtcEngine extends OnerEngineImpl {

  private static final String TAG = "EduRtcEngine";

  /**
   * Set only by the task the constructor posts, so it is null until that task runs.
   */
  private OnerRtcRoomEventHandlerProxy mHandlerProxy;
  /**
   * Rooms by channel, held weakly; the mute setters iterate it on the caller's thread while
   * registration adds to it on the worker.
   */
  private RtcRoomManager mRtcRoomManager = new RtcRoomManager();

  public EduRtcEngine(Context context, String appId,
      OnerEngineHandler h) {
    super(context, appId, h);

    OnerThreadpool.postToWorker(() -> {
      initHandlerProxy();
    });
  }


  /**
   * Worker side of createRtcRoom. Registering under a channel destroys any live room already
   * registered for that channel.
   */
  private void initRtcRoom(final String token, final String channel, final String uid,
      final String subsdkname, final OnerRtcRoom room) {

    // the token itself is never written to reports or logs
    String maskedToken = (token == null || token.isEmpty()) ? "" : "***";
    OnerReport.sdkOnerAPICall(0,
        String.format(Locale.getDefault(), "{token:%s, channel:%s, uid:%s, subSDK:%s}",
            maskedToken, channel, uid, subsdkname == null ? "" : subsdkname),
        "createRtcRoom");
    OnerLogUtil.d(TAG, "createRtcRoom : " + maskedToken + " , "
        + channel + " , " + uid);

    OnerLogUtil.d(TAG, "createRtcRoom create new ");

    setRoomDate(room);
    mRtcRoomManager.add(channel, room);
    // Any registration puts the engine in CONFIGURE, and the uid of the latest registered room
    // goes to the engine handler proxy.
    mState = StateEnum.CONFIGURE;
    mOnerEngineHandlerProxy.setUid(uid);
  }

  private void destroyEngine2() {

    OnerLogUtil.d(TAG, "doDestroy");
    // Rooms are destroyed before the engine data is reset and the superclass tears down; each
    // room's destroy posts its own release task.
    mRtcRoomManager.clearAll();
    mOnerEngineData.reset();

    super.doDestroy();
  }

  private void initHandlerProxy() {
    mHandlerProxy = new OnerRtcRoomEventHandlerProxy();
  }

  private void applyRoomEventHandler(OnerRtcRoomEventHandler h) {
    OnerLogUtil.d(TAG, "setOnerRtcRoomEventHandler");
    mHandlerProxy.setOnerRtcRoomEventHandler(h);
  }

  private void setRoomDate(OnerRtcRoom room) {
    // Copies the current values rather than linking them, so later engine-level changes reach the
    // room only through the loops in the mute setters.
    room.mRoomData.muteAllRemoteAudio = mOnerEngineData.muteAllRemoteAudio;
    room.mRoomData.muteAllRemoteVideo = mOnerEngineData.muteAllRemoteVideo;

    room.mRoomData.defaultMuteAllRemoteAudio = mOnerEngineData.defaultMuteAllRemoteAudio;
    room.mRoomData.defaultMuteAllRemoteVideo = mOnerEngineData.defaultMuteAllRemoteVideo;
  }


  @Override
  public void doDestroy() {
    // doDestroy returns before any room or the engine is released.
    OnerThreadpool.postToWorker(() -> {
      destroyEngine2();
    });
  }

  @Override
  public int joinChannel(String channel) {
    // Channels are joined through rooms from createRtcRoom; this engine-level call does nothing
    // and returns -1.
    return -1;
  }

  public void setOnerRtcRoomEventHandler(OnerRtcRoomEventHandler h) {

    OnerThreadpool.postToWorker(() -> {
      applyRoomEventHandler(h);
    });
  }

  public RtcRoom createRtcRoom(String token, String channel, String uid) {
    return createRtcRoom(token, channel, uid, null);
  }

  @Override
  public String getEngineName() {
    // For example, a wrapped engine named X gives XEdu; with no wrapped engine the result is the
    // empty string.
    if (mRtcEngine != null) {
      return mRtcEngine.getName() + "Edu";
    }
    return "";
  }

  /**
   * The room is returned at once but registered only when the worker task runs. Engine-wide mute
   * flags stored before that are copied to this room when it is registered.
   */
  public RtcRoom createRtcRoom(String token, String channel, String uid, String subsdkname) {

    OnerRtcRoom room = new OnerRtcRoom();

    OnerThreadpool.postToWorker(() -> {

      initRtcRoom(token, channel, uid, subsdkname, room);
    });
    return room;
  }

  @Override
  public void muteAllRemoteAudioStreams(boolean muted) {

    // Stored first so rooms registered later copy it; channels whose room has been collected give
    // null from get and are skipped.
    mOnerEngineData.muteAllRemoteAudio = muted;

    for (String channel : mRtcRoomManager.keySet()) {

      OnerRtcRoom room = mRtcRoomManager.get(channel);
      if (room != null) {
        room.muteAllRemoteAudioStreams(muted);
      }
    }
  }

  @Override
  public int muteAllRemoteVideoStreams(boolean muted) {

    // Returns 0 whatever the rooms do, since each room call only posts a task.
    mOnerEngineData.muteAllRemoteVideo = muted;
    for (String channel : mRtcRoomManager.keySet()) {

      OnerRtcRoom room = mRtcRoomManager.get(channel);
      if (room != null) {
        room.muteAllRemoteVideoStreams(muted);
      }
    }
    return 0;
  }

  @Override
  public void setDefaultMuteAllRemoteAudioStreams(boolean muted) {
    mOnerEngineData.defaultMuteAllRemoteAudio = muted;

    for (String channel : mRtcRoomManager.keySet()) {

      OnerRtcRoom room = mRtcRoomManager.get(channel);
      if (room != null) {
        room.setDefaultMuteAllRemoteAudioStreams(muted);
      }
    }
  }

  @Override
  public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
    mOnerEngineData.defaultMuteAllRemoteVideo = muted;

    for (String channel : mRtcRoomManager.keySet()) {

      OnerRtcRoom room = mRtcRoomManager.get(channel);
      if (room != null) {
        room.setDefaultMuteAllRemoteVideoStreams(muted);
      }
    }
    return 0;
  }


}
