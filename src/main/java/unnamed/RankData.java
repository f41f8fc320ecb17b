package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One rank list of a history rank: its entries in rank order.
 */
public class RankData {
    @SerializedName("items")
    public List<RankItem3> items;

    public List<RankItem3> getItems() {
        return items;
    }
}
