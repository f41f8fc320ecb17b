/*
 * Holds a ranking label and count for list diffing: two entries are the same item only when they
 * are one object, and have the same contents when label and count match, with two null labels
 * treated as equal.
 */
package unnamed;

import com.bytedance.android.livesdk.rank.api.model.ItemDiff;

import java.util.Objects;

public class RankItem2 implements ItemDiff<RankItem2> {
    public String label;
    public int count;

    public RankItem2(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public boolean areContentsTheSame(RankItem2 rankItem) {
        return Objects.equals(this.label, rankItem.label) && this.count == rankItem.count;
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean areItemsTheSame(RankItem2 rankItem) {
        return this == rankItem;
    }
}
