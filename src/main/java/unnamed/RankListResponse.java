/*
 * Gson-mapped response holding the "rank_list" items and the integer "change_time".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankListResponse {
    @SerializedName("rank_list")
    public List<RankItem> rankList;
    @SerializedName("change_time")
    public int changeTime;
}
