/*
 * Filters follow-state events for one rank row. An event passes only while the row's holder still
 * shows the ranked user and the event is about that same user, so updates that reach a holder
 * rebound to another row are dropped.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.User;

import io.reactivex.functions.Predicate;

public final class FollowPairPredicate<T>
  implements Predicate<FollowPair>
{
  public final LiveRankInfo item;
  public final RankListAdapter.RankItemViewHolder viewHolder;
  
  @Override
  public final boolean test(FollowPair paramFollowPair)
  {
    long l = this.item.getBaseInfo().getId();
    User localUser = this.viewHolder.getUser();
    // A holder with no user bound yet rejects every event.
    if (localUser == null) {
      return false;
    }
    if ((l == localUser.getId()) && (this.item.getBaseInfo().getId() == paramFollowPair.getUserId())) {
      return true;
    }
    return false;
  }
  
  public FollowPairPredicate(LiveRankInfo paramLiveRankInfo, RankListAdapter.RankItemViewHolder paramRankItemViewHolder)
  {
    this.item = paramLiveRankInfo;
    this.viewHolder = paramRankItemViewHolder;
  }
}
