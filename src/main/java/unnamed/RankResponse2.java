/*
 * Gson model for one page of rankings: the list of ranks and whether more pages follow.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankResponse2 {
    @SerializedName("ranks")
    private List<Rank> ranks;
    @SerializedName("has_more")
    private boolean hasMore;

    public List<Rank> getRanks() {
        return ranks;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Non-static inner class, so each Rank is tied to an enclosing RankResponse2 instance.
     */
    public class Rank {
        @SerializedName("rank")
        public int rank;
        @SerializedName("data")
        public RankData data;
    }
}
