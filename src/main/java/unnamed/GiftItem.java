/*
 * Plain holder for one gift entry, filled by the constructor and read through getters, with no
 * validation or behavior of its own.
 */
package unnamed;

import com.bytedance.android.livesdk.gift.model.Prop;

public class GiftItem {
    public GiftInfo category;
    public int count;
    public long extra;
    public long id;
    public int level;
    public Prop prop;
    public int rank;
    public long timestamp;
    public int type;

    /**
     * The last argument is not stored, so extra stays 0 unless the public field is assigned
     * directly, and getExtra then returns 0.
     */
    public GiftItem(long id, GiftInfo category, long timestamp, Prop prop, int count, int type, int level, int rank, long ignoredValue) {
        this.id = id;
        this.category = category;
        this.timestamp = timestamp;
        this.prop = prop;
        this.count = count;
        this.type = type;
        this.level = level;
        this.rank = rank;
    }

    public int getType() {
        return this.type;
    }

    public GiftInfo getCategory() {
        return this.category;
    }

    public long getId() {
        return this.id;
    }

    public int getRank() {
        return this.rank;
    }

    public Prop getProp() {
        return this.prop;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public long getExtra() {
        return this.extra;
    }
}
