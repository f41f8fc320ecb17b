/*
 * Gson model of a room ping response: each field is filled from the JSON key in its
 * @SerializedName, so renaming a Java field does not affect parsing, but changing a key does.
 */
package com.bytedance.android.livesdkapi.ping;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PingResult {

  @SerializedName("room_id")
  private long roomId;

  /**
   * No setter exists, so this value is set only during deserialization.
   */
  @SerializedName("next_ping")
  private long nextPingInterval;

  @SerializedName("room_status")
  private int roomStatus;

  @SerializedName("mosaic_status")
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
