/*
 * BaseDao subclass for TrafficRecord rows, shared through a lazily created singleton. h returns
 * "t_traffic", b returns the column names, and get builds one TrafficRecord from a cursor row.
 */
package unnamed;

import com.bytedance.frameworks.core.apm.dao.BaseDao;

public class TrafficDao extends BaseDao<TrafficRecord>
        implements BaseDao.CursorGetter<TrafficRecord> {

    public static volatile TrafficDao instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the locked second check stops two threads both constructing one.
     */
    public static TrafficDao getInstance() {
        if (instance == null) {
            synchronized (TrafficDao.class) {
                if (instance == null) {
                    instance = new TrafficDao();
                }
            }
        }
        return instance;
    }

    @Override
    public String h() {
        return "t_traffic";
    }

    /**
     * Column order here is what b returns to BaseDao; get reads by name, not by position.
     */
    public static final String[] columns = new String[] {
            "",
            "front",
            "network_type",
            "send",
            "value",
            "timestamp",
            ""};

    @Override
    public String[] b() {
        return columns;
    }

    @Override
    public TrafficRecord get(BaseDao.b cursor) {
        // Arguments go positionally to TrafficRecord's constructor. cursor.c reads "value",
        // "timestamp" and the unnamed column; cursor.b reads "front", "network_type" and "send".
        return new TrafficRecord(cursor.c("value"),
                cursor.b("front"),
                cursor.b("network_type"),
                cursor.b("send"),
                cursor.c("timestamp"),
                cursor.c(""));
    }
}
