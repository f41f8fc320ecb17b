package unnamed;

import java.util.List;

/**
 * JSON model for one rank list. Each field is bound by its JsonKey name, not by the Java field
 * name.
 */
public class RankListInfo {

    @JsonKey("title")
    public String title;

    @JsonKey("subtitle")
    public String subtitle;

    @JsonKey("top_img_url")
    public String topImgUrl;

    @JsonKey("charts_description")
    public String chartsDescription;

    @JsonKey("begin_time")
    public long beginTime;

    @JsonKey("delta_time")
    public long deltaTime;

    @JsonKey("highlight_content")
    public String highlightContent;

    @JsonKey("last_hour_description")
    public String lastHourDescription;

    @JsonKey("rules_url")
    public String rulesUrl;

    @JsonKey("seats")
    public List<RankItemModel> seats;

    /**
     * Bound to the "ranks" key. getRanks and setRanks read and write this field.
     */
    @JsonKey("ranks")
    public List<RankItemModel> rankList;

    @JsonKey("gold_ranks")
    public List<RankItemModel> goldRanks;

    @JsonKey("anchor_info")
    public RankItemModel anchorInfo;

    @JsonKey("anchor_region_info")
    public RankItemModel anchorRegionInfo;

    @JsonKey("region_name")
    public String regionName;

    @JsonKey("direction")
    public String direction;

    @JsonKey("is_hide_entrance")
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

    public void setRanks(List<RankItemModel> list) {
        this.rankList = list;
    }
}
