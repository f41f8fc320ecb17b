/*
 * Represents a bury or unbury on one or more articles: status true passes "bury" and false passes
 * "unbury" to the base action, with "article" as the target type. buildParams turns each item id
 * into its own parameter map, and getId exposes the first id. equals, hashCode and toString cover
 * the activity, status, sender, item ids and likeStatus.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DislikeArticleAction extends BaseAction<ActionSource> {
    public final FragmentActivity activity;
    public boolean status;
    public final ActionSource sender;
    public final List<Long> itemIds;
    public final boolean likeStatus;

    @Override
    public List<Map<String, Object>> buildParams() {
        // One map per id, in list order: ids [7, 9] give two maps, each built fresh from
        // buildBaseParams with its own id put in. An empty list yields an empty list.
        List<Long> list = this.itemIds;
        ArrayList arrayList = new ArrayList(list.size());
        for (Number number : list) {
            long itemId = number.longValue();
            Map params = buildBaseParams();
            putItemId(params, itemId);
            arrayList.add(params);
        }
        return arrayList;
    }

    @Override
    public FragmentActivity getActivity() {
        return this.activity;
    }

    public final List<Long> getItemIds() {
        return this.itemIds;
    }

    @Override
    public String getId() {
        String strValueOf;
        // The first id as a string, so [7, 9] gives "7"; an empty list gives an empty string.
        Long firstId = kotlin.collections.CollectionsKt.getOrNull(this.itemIds, 0);
        return (firstId == null || (strValueOf = String.valueOf(firstId.longValue())) == null) ? "" : strValueOf;
    }

    @Override
    public boolean getStatus() {
        return this.status;
    }

    public final boolean getLikeStatus() {
        return this.likeStatus;
    }

    @Override
    public ActionSource getSender() {
        return this.sender;
    }

    @Override
    public void setStatus(boolean status) {
        // Only the field changes; the bury or unbury name given to the base at construction stays
        // as it was.
        this.status = status;
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces status with false and bit 16 replaces
     * likeStatus with false, so mask 18 clears both. Other bits leave the arguments as passed.
     */
    public DislikeArticleAction(FragmentActivity fragmentActivity, boolean status, ActionSource sender, List list, boolean likeStatus, int mask, DefaultConstructorMarker marker) {
        this(fragmentActivity, (mask & 2) != 0 ? false : status, sender, list, (mask & 16) != 0 ? false : likeStatus);
    }

    public DislikeArticleAction(FragmentActivity fragmentActivity, boolean status, ActionSource sender, List<Long> itemIds, boolean likeStatus) {
        super(fragmentActivity, status, sender, status ? "bury" : "unbury", "article", null);
        // A null sender or itemIds is rejected, with the parameter's name in the exception.
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        this.activity = fragmentActivity;
        this.status = status;
        this.sender = sender;
        this.itemIds = itemIds;
        this.likeStatus = likeStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DislikeArticleAction) && Intrinsics.areEqual(getActivity(), ((DislikeArticleAction) obj).getActivity()) && getStatus() == ((DislikeArticleAction) obj).getStatus() && Intrinsics.areEqual(getSender(), ((DislikeArticleAction) obj).getSender()) && Intrinsics.areEqual(this.itemIds, ((DislikeArticleAction) obj).itemIds) && this.likeStatus == ((DislikeArticleAction) obj).likeStatus;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination in the same field order as equals, with booleans counted
        // as 1 or 0.
        int iHashCode = ((((getActivity() != null ? getActivity().hashCode() : 0) * 31) + (getStatus() ? 1 : 0)) * 31);
        Object sender = getSender();
        int iHashCode2 = (iHashCode + (sender != null ? sender.hashCode() : 0)) * 31;
        List<Long> list = this.itemIds;
        int iHashCode3 = (iHashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        return iHashCode3 + (this.likeStatus ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DislikeArticleAction(activity=" + getActivity() + ", status=" + getStatus() + ", sender=" + getSender() + ", itemIds=" + this.itemIds + ", likeStatus=" + this.likeStatus + ")";
    }
}
