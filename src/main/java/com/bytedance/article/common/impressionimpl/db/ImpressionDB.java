/*
 * Room database holding ImpressionEntity rows in version 1 of the schema, exposed through a lazily
 * built process-wide instance. resolveContext finds an Android Context by asking ServiceLocator4
 * first for IImpressionConfig and then for AppCommonContext. getInstance uses that Context to
 * build the database once. If no Context is found, getInstance returns null and leaves the
 * instance unset, so a later call tries again.
 */
package com.bytedance.article.common.impressionimpl.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bytedance.article.common.impression.api.IImpressionConfig;
import com.bytedance.article.common.impressionimpl.db.dao.ImpressionRoomDao;
import com.bytedance.services.app.common.context.api.AppCommonContext;

import org.json.JSONObject;

import unnamed.ImpressionEntity;
import unnamed.ImpressionLog;
import unnamed.ImpressionMonitor;
import unnamed.ServiceLocator4;

/**
 * 数据库操作
 */
@Database(entities = ImpressionEntity.class, exportSchema = false, version = 1)
public abstract class ImpressionDB extends RoomDatabase {

    /**
     * Assigned only inside the synchronized getInstance; stays null until a Context has been
     * found.
     */
    public static ImpressionDB instance;

    public abstract ImpressionRoomDao getImpressionRoomDao();

    /**
     * Returns the Context from the IImpressionConfig config when both the service and its config
     * are non-null, otherwise from AppCommonContext. If neither yields one, it throws or returns
     * null.
     */
    public static Context resolveContext() {
        Context context = null;
        IImpressionConfig impressionConfig = ServiceLocator4.getService(IImpressionConfig.class);
        if (impressionConfig != null
                && impressionConfig.getConfig() != null) {
            context = impressionConfig.getConfig().getContext();
        }
        if (context != null) {
            return context;
        }

        AppCommonContext appCommonContext = ServiceLocator4.getService(AppCommonContext.class);
        if (appCommonContext != null) {
            context = appCommonContext.getContext();
        }
        if (context != null) {
            return context;
        }

        // With ImpressionLog enabled, a missing Context throws at once. Otherwise it is reported
        // as a NULL_CONTEXT error and null is returned, so callers must handle a null result.
        if (ImpressionLog.isEnabled()) {
            throw new IllegalArgumentException("Host must implement IImpressionConfig" +
                    " or AppCommonContext to get context.");
        } else {
            ImpressionMonitor.reportError(ImpressionMonitor.ErrorType.NULL_CONTEXT, "ImpressionDB#getContext", new JSONObject());
        }
        return null;
    }

    /**
     * Synchronized so concurrent first calls build only one database.
     */
    public synchronized static ImpressionDB getInstance() {
        if (instance == null) {
            Context context = resolveContext();
            // Returns null without caching, so a later call retries once a Context is available.
            if (context == null) {
                return null;
            }
            // Backed by the file impression_new.db under the resolved Context.
            instance = Room.databaseBuilder(context, ImpressionDB.class, "impression_new.db").build();
        }
        return instance;
    }

}
