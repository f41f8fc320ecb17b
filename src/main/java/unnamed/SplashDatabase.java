/*
 * Gives the process access to the splashsdk.db SQLite file. getInstance creates one
 * SplashDatabase; its SafeDatabase opens the writable database on demand through SplashDbHelper,
 * which creates the TrackUrlStore table when the file is first made. Each SafeDatabase operation
 * reopens the database if needed and swallows exceptions, returning 0, -1 or an EmptyCursor
 * instead of throwing. LOCK guards both instance creation and opening.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SplashDatabase {
	public static final Object LOCK = new Object();
	public SafeDatabase safeDatabase;
	public Context context;

	public SplashDatabase(Context context) {
		// Keeps the application context rather than the caller's, so the shared instance does not
		// hold on to an Activity.
		this.context = context.getApplicationContext();
		if (safeDatabase == null) {
			safeDatabase = new SafeDatabase();
		}
	}

	public static volatile SplashDatabase instance;

	/**
	 * The one instance the process shares, made on first use.
	 */
	public static SplashDatabase getInstance(Context context) {
		// Double-checked locking: instance is volatile, so a thread that skips the lock sees a
		// fully built object. Only the first caller's context is used.
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					instance = new SplashDatabase(context);
				}
			}
		}
		return instance;
	}

	public SafeDatabase getSafeDatabase() {
		return safeDatabase;
	}

	public class SplashDbHelper extends SQLiteOpenHelper {

		public Context context = null;

		public SplashDbHelper(Context context) {
			// File splashsdk.db at version 1; SQLiteOpenHelper calls onCreate only when the file
			// does not yet exist.
			super(context, "splashsdk.db", null, 1);
			this.context = context;
		}

		public final void createTables(SQLiteDatabase db, Context ctx) {
			db.execSQL(TrackUrlStore.createTableSql());
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			createTables(db, context);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}

	public class SafeDatabase {

		public volatile SQLiteDatabase database = null;

		// Opens the writable database lazily, or again once it has been closed
		public final void openDatabase() {
			try {
				synchronized (getLock()) {
					// The check sits inside the lock, so two threads cannot both open a new
					// handle, and a handle closed elsewhere gets replaced.
					if (database == null || !database.isOpen()) {
						database = new SplashDbHelper(getContext(SplashDatabase.this)).getWritableDatabase();
						database.setLockingEnabled(false);
					}
				}
			} catch (Throwable e) {
				// The error is only printed, which leaves database null or closed; the caller's
				// next call on it then throws, and that caller's catch handles it.
				e.printStackTrace();
			}
		}

		public int delete(String table, String whereClause, String[] whereArgs) {
			try {
				openDatabase();
				return database.delete(table, whereClause, whereArgs);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return 0;
		}

		public long insert(String table, String nullColumnHack, ContentValues values) {
			try {
				openDatabase();
				return database.insert(table, nullColumnHack, values);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// -1 is also what SQLiteDatabase.insert returns on error, so callers see a single
			// failure value.
			return -1L;
		}

		public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
			try {
				openDatabase();
				return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			return new EmptyCursor();
		}


		public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
			try {
				openDatabase();
				return database.update(table, values, whereClause, whereArgs);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return 0;
		}

	}

	// Cursor without rows, returned when a query fails
	public class EmptyCursor extends AbstractCursor {
		public EmptyCursor() {
			super();
		}

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public String[] getColumnNames() {
			return new String[0];
		}

		@Override
		public String getString(int columnIndex) {
			return null;
		}

		@Override
		public short getShort(int columnIndex) {
			return 0;
		}

		@Override
		public int getInt(int columnIndex) {
			return 0;
		}

		@Override
		public long getLong(int columnIndex) {
			return 0;
		}

		@Override
		public float getFloat(int columnIndex) {
			return 0;
		}

		@Override
		public double getDouble(int columnIndex) {
			return 0;
		}

		@Override
		public boolean isNull(int columnIndex) {
			return true;
		}
	}

	public static Object getLock() {
		return LOCK;
	}

	public static Context getContext(SplashDatabase splashDatabase) {
		return splashDatabase.context;
	}

}
