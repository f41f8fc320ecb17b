/*
 * Presents a map from column name to per-row string values through the platform Cursor interface,
 * so list-shaped data can be read like a query result. Column order is fixed at construction from
 * the map's key iteration order, and the row count comes from the first column's list. A single
 * position field drives every value getter, and the typed getters parse the current string,
 * returning zero when parsing fails. The observer, notification, extras, blob and lifecycle
 * methods are empty or return fixed values.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cursor backed by a map from column name to that column's values, one value per row. The row
 * count is taken from the first column, so all lists should be of the same size.
 */
public class MapCursor implements Cursor {

  /**
   * A snapshot of the keys taken at construction; it stays null when the map is null, and
   * getColumnCount, getColumnIndex and getCount treat that as zero columns.
   */
  public String[] columnNames;

  /**
   * Starts at row 0 rather than before the first row, so values can be read without a prior move.
   */
  public int position = 0;

  public Map<String, List<String>> columns;

  /**
   * A null map is replaced by an empty HashMap; a non-null map is kept by reference, and keys
   * added to it later do not appear in columnNames.
   */
  public MapCursor(Map<String, List<String>> columns) {
    if (columns != null && columns.keySet() != null) {
      this.columns = columns;

      this.columnNames = columns.keySet().toArray(new String[columns.keySet().size()]);
    } else {
      this.columns = new HashMap<String, List<String>>();
    }
  }

  @Override
  public int getColumnCount() {
    return columnNames != null ? columnNames.length : 0;
  }

  @Override
  public int getColumnIndex(String columnName) {
    if (columnNames == null || columnNames.length == 0) {
      return -1;
    }
    for (int i = 0; i < columnNames.length; i++) {
      // Exact, case-sensitive match; the first matching index is returned.
      if (columnName.equals(columnNames[i])) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public String getColumnName(int columnIndex) {
    if (columnIndex < 0 || columnIndex >= columnNames.length) {
      return "";
    }
    return columnNames[columnIndex];
  }

  @Override
  public String[] getColumnNames() {
    return columnNames;
  }

  @Override
  public int getCount() {
    if (columnNames == null || columnNames.length == 0) {
      return 0;
    }
    // The row count is the size of the first column's list; for example, two columns of three
    // values each give 3.
    return columns.get(columnNames[0]).size();
  }

  @Override
  public double getDouble(int columnIndex) {
    try {
      // Any failure, including a null or unparsable string, yields 0.0; "abc" and "0" both give
      // 0.0, so bad data and zero look the same. The other typed getters follow the same rule.
      return Double.parseDouble(getString(columnIndex));
    } catch (Exception e) {
      return 0.0;
    }
  }

  @Override
  public float getFloat(int columnIndex) {
    try {
      return Float.parseFloat(getString(columnIndex));
    } catch (Exception e) {
      return 0.0f;
    }
  }

  @Override
  public int getInt(int columnIndex) {
    try {
      return Integer.parseInt(getString(columnIndex));
    } catch (Exception e) {
      return 0;
    }
  }

  @Override
  public long getLong(int columnIndex) {
    try {
      return Long.parseLong(getString(columnIndex));
    } catch (Exception e) {
      return 0L;
    }
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public short getShort(int columnIndex) {
    try {
      return Short.parseShort(getString(columnIndex));
    } catch (Exception e) {
      return 0;
    }
  }

  @Override
  public String getString(int columnIndex) {
    // An out-of-range index gives an empty string instead of throwing; a stored null is returned
    // as null, which isNull relies on.
    if (columnIndex < 0 || columnIndex >= getColumnCount()) {
      return "";
    }
    String columnName = columnNames[columnIndex];
    return columns.get(columnName).get(getPosition());
  }

  @Override
  public boolean isFirst() {
    return position == 0;
  }

  @Override
  public boolean isLast() {
    // With zero rows this compares against -1, so isLast is false at the starting position 0.
    return position == getCount() - 1;
  }

  @Override
  public boolean isNull(int columnIndex) {
    return getString(columnIndex) == null;
  }

  @Override
  public boolean move(int offset) {
    // With 3 rows at position 1, move(1) goes to 2 and returns true, while move(2) returns false
    // and leaves the position unchanged.
    if (position + offset >= getCount()) {
      return false;
    }

    position = position + offset;
    return true;
  }

  @Override
  public boolean moveToFirst() {
    if (getCount() <= 0) {
      return false;
    }
    position = 0;
    return true;
  }

  @Override
  public boolean moveToLast() {
    if (getCount() <= 0) {
      return false;
    }
    // Gives the same value as getCount() - 1.
    position = columns.get(columnNames[0]).size() - 1;
    return true;
  }

  @Override
  public boolean moveToNext() {
    // At the last row this returns false and the position stays where it was.
    if (position + 1 >= getCount()) {
      return false;
    }

    position += 1;
    return true;
  }

  @Override
  public boolean moveToPosition(int index) {
    if (index >= getCount()) {
      return false;
    }
    position = index;
    return true;
  }

  @Override
  public boolean moveToPrevious() {
    // Stops at row 0, because there is no before-first position.
    if (position - 1 < 0) {
      return false;
    }

    position -= 1;
    return true;
  }

  @Override
  public void close() {
  }

  @Override
  public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
  }

  @Override
  public void deactivate() {
  }

  @Override
  public byte[] getBlob(int columnIndex) {
    return new byte[0];
  }

  @Override
  public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
    return 0;
  }

  @Override
  public Bundle getExtras() {
    return null;
  }

  @Override
  public Uri getNotificationUri() {
    return null;
  }

  @Override
  public int getType(int columnIndex) {
    return 0;
  }

  @Override
  public boolean getWantsAllOnMoveCalls() {
    return false;
  }

  @Override
  public boolean isAfterLast() {
    return false;
  }

  @Override
  public boolean isBeforeFirst() {
    return false;
  }

  @Override
  public boolean isClosed() {
    return false;
  }

  @Override
  public void registerContentObserver(ContentObserver observer) {
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
  }

  @Override
  public boolean requery() {
    return false;
  }

  @Override
  public Bundle respond(Bundle extras) {
    return null;
  }

  @Override
  public void setExtras(Bundle extras) {
  }

  @Override
  public void setNotificationUri(ContentResolver cr, Uri uri) {
  }

  @Override
  public void unregisterContentObserver(ContentObserver observer) {
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
  }
}
