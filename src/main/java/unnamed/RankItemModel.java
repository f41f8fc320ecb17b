/*
 * Holds one ranking entry read from JSON by Gson, with the keys given in each SerializedName
 * annotation. It also supplies the ItemDiff callbacks used to compare two entries. areItemsTheSame
 * matches entries by user id alone. areContentsTheSame and equals compare score, the user's live
 * room id, rank, user and gap description, and hashCode mixes the same values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.rank.api.model.ItemDiff;

public class RankItemModel implements ItemDiff<RankItemModel> {
    @SerializedName("gap_description")
    public String gapDescription;
    @SerializedName("gap_rich_description")
    public String gapRichDescription;
    @SerializedName("score")
    public long score;
    @SerializedName("user")
    public User user;
    @SerializedName("rank")
    public int rank;
    @SerializedName("user_restriction_level")
    public int userRestrictionLevel;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("delta")
    public long delta;
    @SerializedName("rich_description")
    public String richDescription;

    /**
     * Marked transient, so Gson neither reads nor writes this flag; it exists only in memory.
     */
    public transient boolean needsRefresh;

    public String getGapDescription() {
        return this.gapDescription;
    }

    public long getScore() {
        return this.score;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public boolean equals(Object other) {
        boolean defaultResult = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof RankItemModel)) {
            return false;
        } else {
            RankItemModel item = (RankItemModel)other;
            // A missing user gives room id 0, so two entries whose user is null compare their room
            // ids as equal.
            long roomId = this.getUserRoomId();
            long otherRoomId = item.getUserRoomId();
            boolean result;
            // Only these four values and gapDescription decide equality; richDescription, delta,
            // cityCode, score gap text and restriction level do not.
            if (this.score == item.score && roomId == otherRoomId && this.rank == item.rank && this.user.equals(item.user)) {
                String description = this.gapDescription;
                if (description != null) {
                    result = description.equals(item.gapDescription);
                } else {
                    // A null gap description equals only another null one.
                    result = item.gapDescription == null;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    public long getUserRoomId() {
        User user = this.user;
        long roomId;
        if (user == null) {
            roomId = 0L;
        } else {
            roomId = user.getLiveRoomId();
        }

        return roomId;
    }

    public User getUser() {
        return this.user;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
    }

    public boolean isNeedsRefresh() {
        return this.needsRefresh;
    }

    @Override
    public boolean areItemsTheSame(RankItemModel other) {
        boolean same;
        // Identity is the user id alone, so the same user at a new rank or score is one item whose
        // content has changed.
        if (this.user.getId() == other.getUser().getId()) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public boolean areContentsTheSame(RankItemModel other) {
        return this.equals(other);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 37 and adds the next value; with score 5 and room id 2 the first
        // step gives 5*37+2=187, then 187*37 plus the user's hash, then times 37 plus rank.
        int result = ((int) ((int) this.score * 37 + this.getUserRoomId()) * 37 + this.user.hashCode()) * 37 + this.rank;
        // Gap description joins the hash only when present, in line with equals treating null as
        // its own value.
        if (this.gapDescription != null) {
            result = result * 37 + this.gapDescription.hashCode();
        }
        return result;
    }
}
