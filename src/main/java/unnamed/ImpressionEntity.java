package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One stored row of packed impressions (table impression_new): a group's key and list type, the
 * log session it waits for, its records as a JSON array string and its extra fields.
 */
@Entity(tableName = "impression_new")
public class ImpressionEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;

    @ColumnInfo(name = "key_name")
    public String keyName;

    @ColumnInfo(name = "list_type")
    public int listType;

    @ColumnInfo(name = "session_id")
    public Long sessionId;

    @ColumnInfo(name = "impression")
    public String impression;

    @ColumnInfo(name = "extra")
    public String extra;

    public ImpressionEntity() {
    }

    @Ignore
    public ImpressionEntity(ImpressionItem2 item) {
        this.keyName = item.keyName;
        this.listType = item.listType;
        this.sessionId = item.sessionId;
        this.impression = item.impression != null ? item.impression.toString() : null;
        this.extra = item.extra;
    }
}
