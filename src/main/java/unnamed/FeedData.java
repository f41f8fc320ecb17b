/*
 * Holds one feed response as a nullable list of feed items plus a non-null extra object, and
 * compares instances by value. Only the item list has a setter, so it can be swapped after
 * construction while the extra object has no setter. equals, hashCode and toString are all built
 * from these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.live.base.model.feed.FeedItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class FeedData {
    @Nullable
    public List<FeedItem> feedItems;
    @NotNull
    public FeedExtra2 feedExtra;


    public FeedData(@Nullable List<FeedItem> feedItems, @NotNull FeedExtra2 feedExtra) {
        this.feedItems = feedItems;
        this.feedExtra = feedExtra;
    }



    @NotNull
    public final FeedExtra2 getFeedExtra() {
        return feedExtra;
    }

    @Nullable
    public final List<FeedItem> getFeedItems() {
        return feedItems;
    }



    public final void setFeedItems(@Nullable List<FeedItem> feedItems) {
        this.feedItems = feedItems;
    }



    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof FeedData) {
                FeedData other = (FeedData)o;
                // Intrinsics.areEqual treats two nulls as equal, so two instances with null item
                // lists and equal extras compare equal.
                if (Intrinsics.areEqual(this.feedItems, other.feedItems) && Intrinsics.areEqual(this.feedExtra, other.feedExtra)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List items = this.feedItems;
        // A null list hashes as 0; for example, a list hash of 5 and an extra hash of 7 give 5 *
        // 31 + 7 = 162.
        int result = (items != null ? items.hashCode() : 0) * 31;
        FeedExtra2 extra = this.feedExtra;
        return result + (extra != null ? extra.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "FeedData(feedItems=" + feedItems + ", feedExtra=" + feedExtra + ")";
    }
}
