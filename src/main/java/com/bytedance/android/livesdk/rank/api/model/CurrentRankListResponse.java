/*
 * Gson model of a rank list reply: each field is filled from the JSON key in its @SerializedName,
 * and absent keys leave null, 0 or false.
 */
package com.bytedance.android.livesdk.rank.api.model;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.RankItemModel;
import com.google.gson.annotations.SerializedName;

@Keep
public class CurrentRankListResponse {

  @SerializedName("ranks")
  public List<RankItemModel> ranks;
  @SerializedName("seats")
  public List<RankItemModel> seats;
  @SerializedName("music_wave")
  public String musicWave;
  @SerializedName("total")
  public long total;
  @SerializedName("has_more")
  public boolean hasMore;
  @SerializedName("self_info")
  public RankItemModel selfInfo;

}
