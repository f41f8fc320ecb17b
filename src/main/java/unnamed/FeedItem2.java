/*
 * A serializable feed entry mapped from JSON: an item type, a single aweme, favorites with their
 * ids, comments, a like count and a time value. Plain getters and setters expose every field.
 * setRequestId is the one method that reaches into a nested object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.List;

public class FeedItem2 implements Serializable {

    /**
     * Two named values for itemType; the field itself is filled from the JSON "type" key and can
     * take any int.
     */
    public static final int ITEM_AWEME = 0;
    public static final int ITEM_FAVORITE = 1;

    @SerializedName("type")
    public int itemType;
    @SerializedName("aweme")
    public Aweme aweme;
    /**
     * The JSON key is "count", so renaming this field leaves the wire format unchanged.
     */
    @SerializedName("count")
	public int likeCount;

    @SerializedName("favorite_list")
    public List<Aweme> favorites;
    @SerializedName("favorite_ids")
    public List<String> favoriteIds;

    @SerializedName("comment_list")
    public List<Comment> comments;

    @SerializedName("time")
    public long blockFavoriteTime;

    public Aweme getAweme() {
        return aweme;
    }

    public long getBlockFavoriteTime() {
        return blockFavoriteTime;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<String> getFavoriteIds() {
        return favoriteIds;
    }

    public List<Aweme> getFavorites() {
        return favorites;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setAweme(Aweme aweme) {
        this.aweme = aweme;
    }

    public void setBlockFavoriteTime(long blockFavoriteTime) {
        this.blockFavoriteTime = blockFavoriteTime;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setFavoriteIds(List<String> favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    public void setFavorites(List<Aweme> favorites) {
        this.favorites = favorites;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * The request id is not stored on this item; it only reaches the aweme and is silently dropped
     * while aweme is null. So call this after the aweme is set.
     */
    public void setRequestId(String requestId) {
        if (aweme != null) {
            aweme.setRequestId(requestId);
        }
    }
}
