/*
 * Lazily compiles and caches one insert, one update and one delete statement for a single table,
 * with the SQL text built by SqlStatementUtil from the table name, column list and key columns.
 * Each getter compiles its statement outside the lock, then stores it under synchronized(this)
 * only if the field is still empty. A thread that loses that race closes its own statement and
 * returns the stored one, so every caller receives the same statement object per kind.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SqlStatementCache {

    /**
     * Database that compiles every statement this cache hands out.
     */
    public final SQLiteDatabase database;

    public final String tableName;
    public final String[] columns;
    /**
     * Columns that identify a row; both the delete and the update SQL are built from them.
     */
    public final String[] keyColumns;

    public SqlStatementCache(final SQLiteDatabase database, final String tableName,
                             final String[] columns, final String[] keyColumns) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
        this.keyColumns = keyColumns;
    }

    /**
     * Null until the matching getter is first called.
     */
    public SQLiteStatement insertStatement;
    public SQLiteStatement updateStatement;
    public SQLiteStatement deleteStatement;

    public SQLiteStatement getDeleteStatement() {
        // Compiling before taking the lock means two threads can each compile a statement; the
        // synchronized check keeps only the first one stored.
        if (deleteStatement == null) {
            final String sql = SqlStatementUtil.buildDeleteSql(tableName, keyColumns);
            final SQLiteStatement newStatement = database.compileStatement(sql);
            synchronized (this) {
                if (deleteStatement == null) {
                    deleteStatement = newStatement;
                }
            }
            // Another thread stored its statement first; discard ours.
            if (deleteStatement != newStatement) {
                newStatement.close();
            }
        }
        return deleteStatement;
    }

    public SQLiteStatement getInsertStatement() {
        if (insertStatement == null) {
            // The insert prefix is passed explicitly; the builder combines it with the table name
            // and every column.
            final String insertSql = SqlStatementUtil.buildInsertSql("INSERT INTO ",
                    tableName, columns);
            final SQLiteStatement newStatement = database.compileStatement(insertSql);
            synchronized (this) {
                if (insertStatement == null) {
                    insertStatement = newStatement;
                }
            }
            // Same discard step as in the delete getter: a statement that lost the race is closed
            // rather than left open.
            if (insertStatement != newStatement) {
                newStatement.close();
            }
        }
        return insertStatement;
    }

    public SQLiteStatement getUpdateStatement() {
        if (updateStatement == null) {
            // The update SQL uses both the full column list and the key columns.
            final String updateSql = SqlStatementUtil.buildUpdateSql(tableName, columns,
                    keyColumns);
            final SQLiteStatement newStatement = database.compileStatement(updateSql);
            synchronized (this) {
                if (updateStatement == null) {
                    updateStatement = newStatement;
                }
            }
            if (updateStatement != newStatement) {
                newStatement.close();
            }

        }
        return updateStatement;
    }

}
