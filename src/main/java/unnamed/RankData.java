package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One past rank list: its entries, best first.
 */
public class RankData {
    @SerializedName("items")
    public List<RankItem3> items;

    public List<RankItem3> getItems() {
        return items;
    }
}
