package com.bytedance.android.livesdk.rank.api.model;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.user.User;

import unnamed.zx8;

/**
 * The "self_info" key is held as mUser.
 */
@Keep
public class PeriodRankExtra extends Extra {
  @zx8("self_score")
  public long selfScore;
  @zx8("self_rank")
  public int selfRank;
  @zx8("gap_description")
  public String gapDescription;
  @zx8("self_info")
  public User mUser;
}
