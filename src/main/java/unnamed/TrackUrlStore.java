/*
 * Stores TrackUrl records as rows of one SQLite table in the shared splash database, with each
 * record field mapped to its own column. Reads, inserts, updates and deletes all go through
 * getSafeDatabase. Updates and deletes find rows by the text id column, which the schema declares
 * UNIQUE; _id is a separate autoincrement key that no method here reads. The CREATE statement is
 * exposed as a static string, and no method in this class runs it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.VisibleForTesting;

import java.util.LinkedList;
import java.util.List;

/**
 * DS for track url
 *
 */

public class TrackUrlStore implements TrackUrlDataSource {

    private static final String TABLE_TRACK_URL = "trackurl";
    /**
     * replaceholder holds the boolean as 0 or 1. retry, type and cid default to 0 when a row omits
     * them.
     */
    private static final String CREATE_TABLE_TRACK_URL = "CREATE TABLE IF NOT EXISTS " + TABLE_TRACK_URL + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "id TEXT UNIQUE,"
            + "url TEXT ,"
            + "replaceholder INTEGER default 0, "
            + "retry INTEGER default 0, "
            + "type INTEGER default 0, "
            + "cid BIGINT default 0, "
            + "log_extra TEXT"
            + ")";

    public static String createTableSql() {
        return CREATE_TABLE_TRACK_URL;
    }

    @VisibleForTesting
    public SplashDatabase database;

    /**
     * Gives the shared database instance the application context, not the caller's own context.
     */
    public TrackUrlStore(Context context) {
        database = SplashDatabase.getInstance(context.getApplicationContext());
    }

    @Override
    public List<TrackUrl> queryAll() {
        List<TrackUrl> urls = new LinkedList<>();
        // All-null arguments select every column of every row with no ORDER BY, so rows come back
        // in whatever order SQLite yields.
        Cursor cursor = database.getSafeDatabase().query(TABLE_TRACK_URL,
                null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                // Any positive stored value reads back as true, which matches the 1 that insert
                // and update write.
                boolean replaceholder = cursor.getInt(cursor.getColumnIndex("replaceholder")) > 0;
                long cid = cursor.getLong(cursor.getColumnIndex("cid"));
                int retry = cursor.getInt(cursor.getColumnIndex("retry"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                String logExtra = cursor.getString(cursor.getColumnIndex("log_extra"));
                urls.add(new TrackUrl(cid, logExtra, id, url, replaceholder, retry, type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return urls;
    }

    @Override
    public void insert(TrackUrl track) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", track.getId());
        contentValues.put("url", track.getUrl());
        contentValues.put("replaceholder", track.isReplaceholder() ? 1 : 0);
        contentValues.put("retry", track.getRetry());
        contentValues.put("type", track.getType());
        contentValues.put("cid", track.getCid());
        contentValues.put("log_extra", track.getLogExtra());

        // Because of the UNIQUE constraint on id, a second record with an id already stored does
        // not add a row.
        database.getSafeDatabase().insert(TABLE_TRACK_URL, null, contentValues);
    }

    @Override
    public void update(TrackUrl track) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", track.getId());
        contentValues.put("url", track.getUrl());
        contentValues.put("replaceholder", track.isReplaceholder() ? 1 : 0);
        contentValues.put("retry", track.getRetry());
        contentValues.put("type", track.getType());
        contentValues.put("cid", track.getCid());
        contentValues.put("log_extra", track.getLogExtra());

        // Rewrites every column, id included, of the row whose id matches. If no row has that id,
        // the table is left unchanged.
        database.getSafeDatabase().update(TABLE_TRACK_URL, contentValues, "id=?", new String[]{track.getId()});
    }

    @Override
    public void delete(TrackUrl track) {
        // Only the record's id is used to find the row, so its other fields may differ from what
        // is stored.
        database.getSafeDatabase().delete(TABLE_TRACK_URL, "id=?", new String[]{track.getId()});
    }
}
