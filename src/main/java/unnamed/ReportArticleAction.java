/*
 * Describes a report action on an article, identified by its item id, together with the activity,
 * sender, status and an optional feed bean. It passes the fixed type "article" to ReportAction and
 * overrides the accessors to return the fields held here. equals, hashCode and toString compare
 * and print all five values, and getEventParams adds the item id to the common parameters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.common.bean.FeedBean;

import java.util.Map;

public final class ReportArticleAction extends ReportAction {
    public final FragmentActivity activity;
    public final FeedBean feedBean;
    public final long itemId;
    /**
     * The only mutable field; because it takes part in equals and hashCode, calling setStatus
     * changes the hash of an instance already stored in a hash-based collection.
     */
    public boolean status;
    public final ActionType2 sender;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportArticleAction)) {
                return false;
            }
            ReportArticleAction reportArticleAction = (ReportArticleAction) obj;
            if (!Intrinsics.areEqual(getActivity(), reportArticleAction.getActivity()) || getStatus() != reportArticleAction.getStatus() || !Intrinsics.areEqual(getSender(), reportArticleAction.getSender()) || this.itemId != reportArticleAction.itemId || !Intrinsics.areEqual(this.feedBean, reportArticleAction.feedBean)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        FragmentActivity activity = getActivity();
        // Combines the five values with the usual multiply-by-31 scheme, using 0 for null
        // references and 1 or 0 for status, so two equal instances always hash alike.
        int hashCode = (activity != null ? activity.hashCode() : 0) * 31;
        boolean status = getStatus();
        int i = status ? 1 : 0;
        int i3 = (hashCode + i) * 31;
        ActionType2 sender = getSender();
        int hashCode2 = (((i3 + (sender != null ? sender.hashCode() : 0)) * 31) + Long.hashCode(this.itemId)) * 31;
        FeedBean feedBean = this.feedBean;
        return hashCode2 + (feedBean != null ? feedBean.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReportArticleAction(activity=" + getActivity() + ", status=" + getStatus() + ", sender=" + getSender() + ", itemId=" + this.itemId + ", feedBean=" + this.feedBean + ")";
    }

    public ReportArticleAction(FragmentActivity fragmentActivity, boolean status, ActionType2 sender, long itemId, FeedBean feedBean) {
        super(fragmentActivity, status, sender, "article", null);
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.activity = fragmentActivity;
        this.status = status;
        this.sender = sender;
        this.itemId = itemId;
        this.feedBean = feedBean;
    }

    @Override
    public FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    public ActionType2 getSender() {
        return this.sender;
    }

    @Override
    public Map<String, Object> getEventParams() {
        Map<String, Object> params = getCommonParams();
        // The same item id is written under both group_id and item_id, overwriting any values the
        // common parameters already held for those keys.
        params.put("group_id", Long.valueOf(this.itemId));
        params.put("item_id", Long.valueOf(this.itemId));
        return params;
    }

    @Override
    public String getId() {
        // Returns the id in decimal, e.g. 12345L becomes "12345".
        return String.valueOf(this.itemId);
    }

    @Override
    public boolean getStatus() {
        return this.status;
    }

    public final FeedBean getFeedBean() {
        return this.feedBean;
    }

    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public void setStatus(boolean status) {
        this.status = status;
    }
}
