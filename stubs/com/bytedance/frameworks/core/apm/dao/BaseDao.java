// Stand-in for the APM SDK's table access base: a table's name (h) and columns (b), and rows read
// through a cursor getter; b wraps a cursor's row, reading int (b) and long (c) columns by name.
package com.bytedance.frameworks.core.apm.dao;

import android.database.Cursor;

public abstract class BaseDao<T> {
    public abstract String h();

    public abstract String[] b();

    public interface CursorGetter<T> {
        T get(b cursor);
    }

    public static class b {
        private final Cursor cursor;

        public b(Cursor cursor) {
            this.cursor = cursor;
        }

        public int b(String column) {
            return cursor.getInt(cursor.getColumnIndexOrThrow(column));
        }

        public long c(String column) {
            return cursor.getLong(cursor.getColumnIndexOrThrow(column));
        }
    }
}
