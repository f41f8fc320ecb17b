/*
 * Event that holds one MainTabBean. Equality and hash depend only on that tab, so two events with
 * equal tabs are interchangeable in comparisons and as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.bean.MainTabBean;

/**
 * 故事tab更新消息
 */
public final class UpdateStoryCategoryEvent {

    public final MainTabBean tab;

    public UpdateStoryCategoryEvent(MainTabBean tab) {
        // Rejects a null tab, so every instance holds one.
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        this.tab = tab;
    }

    public final MainTabBean getTab() {
        return this.tab;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Any object that is not an event, null included, is unequal.
            if (other instanceof UpdateStoryCategoryEvent) {
                UpdateStoryCategoryEvent that = (UpdateStoryCategoryEvent) other;
                if (Intrinsics.areEqual(this.tab, that.tab)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "UpdateStoryCategoryEvent(tab=" + this.tab + ")";
    }

    @Override
    public int hashCode() {
        MainTabBean value = this.tab;
        return value != null ? value.hashCode() : 0;
    }
}
