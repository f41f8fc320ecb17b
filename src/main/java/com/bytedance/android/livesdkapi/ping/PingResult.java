package com.bytedance.android.livesdkapi.ping;

import androidx.annotation.Keep;

import unnamed.zx8;

@Keep
public class PingResult {

  @zx8("room_id")
  private long roomId;

  /**
   * Has no setter, unlike the other three fields; the class itself only reads it.
   */
  @zx8("next_ping")
  private long nextPingInterval;

  @zx8("room_status")
  private int roomStatus;

  @zx8("mosaic_status")
  private int mosaicStatus;

  public int getMosaicStatus() {
    return mosaicStatus;
  }

  public long getNextPingInterval() {
    return nextPingInterval;
  }

  public long getRoomId() {
    return roomId;
  }

  public int getRoomStatus() {
    return roomStatus;
  }

  public void setMosaicStatus(int mosaicStatus) {
    this.mosaicStatus = mosaicStatus;
  }

  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }

  public void setRoomStatus(int roomStatus) {
    this.roomStatus = roomStatus;
  }
}
