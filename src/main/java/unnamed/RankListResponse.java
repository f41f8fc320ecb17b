package unnamed;

import java.util.List;

/**
 * Maps the JSON keys rank_list and change_time onto these fields; change_time is read as an int.
 */
public class RankListResponse {
    @JsonName("rank_list")
    public List<RankItem> rankList;
    @JsonName("change_time")
    public int changeTime;
}
