package com.bytedance.android.livesdk.rank.api.model;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.RankItemModel;
import unnamed.zx8;

/**
 * Rank list payload; each field is tagged with the key named in its annotation.
 */
@Keep
public class CurrentRankListResponse {

  @zx8("ranks")
  public List<RankItemModel> ranks;
  @zx8("seats")
  public List<RankItemModel> seats;
  @zx8("music_wave")
  public String musicWave;
  @zx8("total")
  public long total;
  @zx8("has_more")
  public boolean hasMore;
  @zx8("self_info")
  public RankItemModel selfInfo;

}
