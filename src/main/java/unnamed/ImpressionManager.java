/*
 * Stores impression records in a Room database and hands them back by session. A lazily created
 * singleton opens the database in its constructor. insertImpressions converts items to entities
 * and writes them in a transaction on a background handler. getAndClearImpressions reads and
 * deletes one session's rows in one transaction on the caller's thread, then converts them back.
 * When the database or DAO is missing, both calls report IMPRESSION_DB_EXCEPTION to
 * ImpressionMonitor and skip storage.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.bytedance.article.common.impression.api.IImpressionConfig;
import com.bytedance.article.common.impressionimpl.db.ImpressionDB;
import com.bytedance.article.common.impressionimpl.db.dao.ImpressionRoomDao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionManager {
    /**
     * Created only when no handler comes from the impression config; it then backs the handler for
     * all later writes.
     */
    public HandlerThread handlerThread;
    public Handler handler;
    public ImpressionDB database;
    public ImpressionRoomDao impressionDao;
    public static ImpressionManager instance;

    public ImpressionManager() {
        this.initDatabase();
    }

    /**
     * Synchronized, so concurrent first calls create and open the database only once.
     */
    public static synchronized ImpressionManager getInstance() {
        if (instance == null) {
            instance = new ImpressionManager();
        }

        return instance;
    }

    /**
     * Null or empty lists are ignored without a report. The list is converted inside the posted
     * task, so its contents are read when the task runs, not when this method is called.
     */
    public void insertImpressions(final List<ImpressionItem2> itemList) {
        if (itemList != null && !itemList.isEmpty()) {
            if (this.database != null && this.impressionDao != null) {
                this.getWorkHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // When a step throws, the error is printed and the transaction ends
                            // without being marked successful, so the whole batch is rolled back.
                            ImpressionManager.this.database.beginTransaction();
                            ImpressionManager.this.impressionDao.insertOrReplace(ImpressionManager.this.toEntities(itemList));
                            ImpressionManager.this.database.setTransactionSuccessful();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            ImpressionManager.endTransactionSafely(ImpressionManager.this.database);
                        }

                    }
                });
            } else {
                ImpressionMonitor.report(ImpressionMonitor.ErrorType.IMPRESSION_DB_EXCEPTION, "insertImpressionData", new JSONObject());
            }
        }
    }

    /**
     * Returns null for null or empty input. Null elements are skipped, so the result can be
     * shorter than the input, or empty.
     */
    public final List<ImpressionEntity> toEntities(List<ImpressionItem2> itemList) {
        if (itemList != null && !itemList.isEmpty()) {
            List<ImpressionEntity> entities = new ArrayList<>(itemList.size());

            for(int i = 0; i < itemList.size(); ++i) {
                if (itemList.get(i) != null) {
                    entities.add(new ImpressionEntity(itemList.get(i)));
                }
            }

            return entities;
        } else {
            return null;
        }
    }

    /**
     * Null entries are skipped, and null or empty input yields null. A stored impression string
     * that is no JSON array leaves the item's impression null.
     */
    public final List<ImpressionItem2> toItems(List<ImpressionEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            List<ImpressionItem2> itemList = new ArrayList<>(entities.size());

            for(int i = 0; i < entities.size(); ++i) {
                ImpressionEntity entity = entities.get(i);
                if (entity != null) {
                    ImpressionItem2 item = new ImpressionItem2();
                    item.keyName = entity.keyName;
                    item.listType = entity.listType;
                    // A missing session id becomes 0.
                    item.sessionId = entity.sessionId != null ? entity.sessionId : 0L;
                    try {
                        item.impression = entity.impression != null ? new JSONArray(entity.impression) : null;
                    } catch (JSONException e) {
                        item.impression = null;
                    }
                    item.extra = entity.extra;
                    itemList.add(item);
                }
            }

            return itemList;
        } else {
            return null;
        }
    }

    /**
     * Returns at most 200 items. When more are stored, the count is reported as EXCEED_UP_LIMIT
     * and the first 200 are kept, but every row for the session is deleted. Example: 250 stored
     * rows give 200 items back and 250 rows deleted. If nothing is collected, toItems turns the
     * empty list into null.
     */
    public List<ImpressionItem2> getAndClearImpressions(long sessionId) {
        if (this.database != null && this.impressionDao != null) {
            List<ImpressionEntity> result = new ArrayList<>();

            List<ImpressionEntity> stored;
            try {
                this.database.beginTransaction();
                stored = this.impressionDao.queryBySessionId(sessionId);
                if (stored != null && stored.size() > 200) {
                    ImpressionMonitor.report(ImpressionMonitor.ErrorType.EXCEED_UP_LIMIT, "" + stored.size(), new JSONObject());
                    result.addAll(stored.subList(0, 200));
                } else {
                    result.addAll(stored);
                }

                this.impressionDao.deleteBySessionId(sessionId);
                this.database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                endTransactionSafely(this.database);
            }

            return this.toItems(result);
        } else {
            ImpressionMonitor.report(ImpressionMonitor.ErrorType.IMPRESSION_DB_EXCEPTION, "getAndClearImpressionData", new JSONObject());
            return null;
        }
    }

    /**
     * Reuses the cached handler. Otherwise it takes one from the IImpressionConfig service's
     * config, and only when none is provided does it start a dedicated HandlerThread named
     * ImpressionDB-Async-default.
     */
    public final Handler getWorkHandler() {
        if (this.handler != null) {
            return this.handler;
        } else {
            IImpressionConfig configService = ServiceLocator4.getService(IImpressionConfig.class);
            if (configService != null) {
                ImpressionConfig config = configService.getConfig();
                if (config != null) {
                    this.handler = config.getHandler();
                }
            }

            if (this.handler != null) {
                return this.handler;
            } else {
                this.handlerThread = new HandlerThread("ImpressionDB-Async-default");
                this.handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper());
                return this.handler;
            }
        }
    }

    public final void initDatabase() {
        // If no database instance is returned, the DAO stays null and every later call takes the
        // reporting branch.
        this.database = ImpressionDB.getInstance();
        if (this.database != null) {
            this.impressionDao = this.database.getImpressionRoomDao();
        }

    }

    /**
     * Ends the transaction only when one is open. Any exception is printed rather than thrown, so
     * the finally blocks that call this never throw from here.
     */
    public static void endTransactionSafely(ImpressionDB database) {
        try {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
