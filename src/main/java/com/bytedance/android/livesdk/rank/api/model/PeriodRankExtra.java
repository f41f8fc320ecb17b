/*
 * Gson model that adds self_score, self_rank and gap_description to Extra; the JSON key self_info
 * fills the differently named field mUser.
 */
package com.bytedance.android.livesdk.rank.api.model;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.user.User;

import com.google.gson.annotations.SerializedName;

@Keep
public class PeriodRankExtra extends Extra {
  @SerializedName("self_score")
  public long selfScore;
  @SerializedName("self_rank")
  public int selfRank;
  @SerializedName("gap_description")
  public String gapDescription;
  @SerializedName("self_info")
  public User mUser;
}
