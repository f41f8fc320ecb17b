/*
 * Holds one ranking-list payload that Gson fills from JSON through the @SerializedName keys:
 * display text, three RankItemModel lists and two single RankItemModel entries. Only a few fields
 * have accessors; the rest are read and written as public fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankListInfo {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("top_img_url")
    public String topImgUrl;

    @SerializedName("charts_description")
    public String chartsDescription;

    /**
     * A plain long, so an absent begin_time key leaves 0 rather than null; the same holds for
     * deltaTime.
     */
    @SerializedName("begin_time")
    public long beginTime;

    @SerializedName("delta_time")
    public long deltaTime;

    @SerializedName("highlight_content")
    public String highlightContent;

    @SerializedName("last_hour_description")
    public String lastHourDescription;

    @SerializedName("rules_url")
    public String rulesUrl;

    @SerializedName("seats")
    public List<RankItemModel> seats;

    /**
     * JSON key ranks is bound to rankList, which getRanks and setRanks expose.
     */
    @SerializedName("ranks")
    public List<RankItemModel> rankList;

    @SerializedName("gold_ranks")
    public List<RankItemModel> goldRanks;

    @SerializedName("anchor_info")
    public RankItemModel anchorInfo;

    @SerializedName("anchor_region_info")
    public RankItemModel anchorRegionInfo;

    @SerializedName("region_name")
    public String regionName;

    @SerializedName("direction")
    public String direction;

    /**
     * An absent is_hide_entrance key leaves this false.
     */
    @SerializedName("is_hide_entrance")
    public boolean hideEntrance;

    public String getChartsDescription() {
        return this.chartsDescription;
    }

    public List<RankItemModel> getRanks() {
        return this.rankList;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setRanks(List<RankItemModel> rankList) {
        this.rankList = rankList;
    }
}
