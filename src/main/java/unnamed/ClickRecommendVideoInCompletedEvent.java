/*
 * Immutable value pairing a long group id with a FeedBean, with equality, hashing and string form
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.bean.FeedBean;

public final class ClickRecommendVideoInCompletedEvent {
    public final long completedVideoGroupId;
    public final FeedBean recommendVideoFeedBean;

    public final long component1() {
        return this.completedVideoGroupId;
    }

    public final FeedBean getRecommendVideoFeedBean() {
        return this.recommendVideoFeedBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickRecommendVideoInCompletedEvent) && this.completedVideoGroupId == ((ClickRecommendVideoInCompletedEvent) obj).completedVideoGroupId && Intrinsics.areEqual(this.recommendVideoFeedBean, ((ClickRecommendVideoInCompletedEvent) obj).recommendVideoFeedBean);
        }
        return true;
    }

    @Override
    public int hashCode() {
        long groupId = this.completedVideoGroupId;
        // Folds the 64-bit id into an int as Long.hashCode does, then multiplies by 31 before
        // adding the bean's hash; id 5 with a null bean gives 5 * 31 + 0 = 155.
        int i = ((int) (groupId ^ (groupId >>> 32))) * 31;
        FeedBean feedBean = this.recommendVideoFeedBean;
        return i + (feedBean != null ? feedBean.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClickRecommendVideoInCompletedEvent(completedVideoGroupId=" + this.completedVideoGroupId + ", recommendVideoFeedBean=" + this.recommendVideoFeedBean + ")";
    }

    public ClickRecommendVideoInCompletedEvent(long completedVideoGroupId, FeedBean feedBean) {
        // Throws at construction when the bean is null, so instances built here always hold a
        // bean.
        Intrinsics.checkNotNullParameter(feedBean, "recommendVideoFeedBean");
        this.completedVideoGroupId = completedVideoGroupId;
        this.recommendVideoFeedBean = feedBean;
    }
}
