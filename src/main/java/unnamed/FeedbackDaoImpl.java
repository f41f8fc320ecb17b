/*
 * Maps FeedbackEntity objects to rows of the FeedbackEntity table through Room. The constructor
 * builds an insert adapter, an update adapter and a shared delete statement, each bound from the
 * entity's getters, and the DAO methods run them on the given database. Dates pass through one
 * DateConverter both ways: they become a long when written and turn back into a Date when
 * getFeedbackList reads rows. Each write method first checks that it is not inside a suspending
 * transaction, then begins, marks successful and ends its own transaction, so a thrown error rolls
 * back its change.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.buzzvideo.database.api.dao.FeedbackDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FeedbackDaoImpl implements FeedbackDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FeedbackEntity> __insertionAdapterOfFeedbackEntity;
    public final EntityDeletionOrUpdateAdapter<FeedbackEntity> __updateAdapterOfFeedbackEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteUsersByExpireTime;

    public FeedbackDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFeedbackEntity = new EntityInsertionAdapter<FeedbackEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is deleted and
                // the new one written, so inserting an existing key overwrites that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `FeedbackEntity` (`feedback_id`,`viewed`,`record_status`,`create_date`,`json_str`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statementSQLite, FeedbackEntity feedback) {
                // Parameter indexes 1 to 5 follow the column order in createQuery, and json_str is
                // the only column bound as null when the getter returns null.
                statementSQLite.bindLong(1, feedback.getFeedbackId());
                statementSQLite.bindLong(2, (long) feedback.getViewed());
                statementSQLite.bindLong(3, (long) feedback.getRecordStatus());
                statementSQLite.bindLong(4, FeedbackDaoImpl.this.dateConverter.dateToTimestamp(feedback.getCreateDate()));
                if (feedback.getJsonStr() == null) {
                    statementSQLite.bindNull(5);
                } else {
                    statementSQLite.bindString(5, feedback.getJsonStr());
                }
            }
        };
        this.__updateAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(database) {
            @Override
            public String createQuery() {
                // feedback_id appears twice, as a SET value and as the WHERE key, so bind fills
                // six parameters; OR ABORT makes a constraint failure throw and undo this
                // statement.
                return "UPDATE OR ABORT `FeedbackEntity` SET `feedback_id` = ?,`viewed` = ?,`record_status` = ?,`create_date` = ?,`json_str` = ? WHERE `feedback_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statementSQLite, FeedbackEntity feedback) {
                statementSQLite.bindLong(1, feedback.getFeedbackId());
                statementSQLite.bindLong(2, (long) feedback.getViewed());
                statementSQLite.bindLong(3, (long) feedback.getRecordStatus());
                statementSQLite.bindLong(4, FeedbackDaoImpl.this.dateConverter.dateToTimestamp(feedback.getCreateDate()));
                if (feedback.getJsonStr() == null) {
                    statementSQLite.bindNull(5);
                } else {
                    statementSQLite.bindString(5, feedback.getJsonStr());
                }
                // The sixth parameter picks the row to change using the same id the first one
                // sets, so an entity whose id has no row changes nothing.
                statementSQLite.bindLong(6, feedback.getFeedbackId());
            }
        };
        this.__preparedStmtOfDeleteUsersByExpireTime = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row whose create_date is strictly less than the bound value, which
                // must be in the same units that dateToTimestamp produces.
                return "DELETE FROM FeedbackEntity WHERE FeedbackEntity.create_date < ?";
            }
        };
    }

    /**
     * Shared by both adapters' bind methods and by getFeedbackList; Java runs this initializer
     * before the constructor body, and the adapters only read it when bind runs.
     */
    public final DateConverter dateConverter = new DateConverter();

    @Override // com.bytedance.buzzvideo.database.api.dao.FeedbackDao
    public void insert(List<FeedbackEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All items of the list go in within one transaction, so if any insert throws, none of
            // them stay written.
            this.__insertionAdapterOfFeedbackEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bytedance.buzzvideo.database.api.dao.FeedbackDao
    public void update(FeedbackEntity feedbackEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity, and a missing row is not an error.
            this.__updateAdapterOfFeedbackEntity.handle(feedbackEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bytedance.buzzvideo.database.api.dao.FeedbackDao
    public void insert(FeedbackEntity feedbackEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFeedbackEntity.insert(feedbackEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bytedance.buzzvideo.database.api.dao.FeedbackDao
    public void deleteUsersByExpireTime(long date) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction and given back in finally, after
        // endTransaction, so the next caller can reuse it.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteUsersByExpireTime.acquire();
        acquire.bindLong(1, date);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUsersByExpireTime.release(acquire);
        }
    }

    @Override // com.bytedance.buzzvideo.database.api.dao.FeedbackDao
    public List<FeedbackEntity> getFeedbackList() {
        // The query takes no parameters, hence the 0 argument, and ORDER BY feedback_id returns
        // rows in ascending id order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `FeedbackEntity`.`feedback_id` AS `feedback_id`, `FeedbackEntity`.`viewed` AS `viewed`, `FeedbackEntity`.`record_status` AS `record_status`, `FeedbackEntity`.`create_date` AS `create_date`, `FeedbackEntity`.`json_str` AS `json_str` FROM FeedbackEntity ORDER BY feedback_id", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "feedback_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "viewed");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "record_status");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "create_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "json_str");
            // The list is sized by the cursor's row count, so an empty table gives an empty list
            // rather than null.
            List<FeedbackEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Column indexes were looked up by name above, so the order of the SELECT columns
                // doesn't matter here; a null json_str comes back as null.
                arrayList.add(new FeedbackEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), this.dateConverter.timestampToDate(query.getLong(columnIndexOrThrow4)), query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            query.close();
            acquire.release();
        }
    }
}
