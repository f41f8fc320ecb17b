/*
 * Turns a JSON object whose values are arrays of pairs into a map from each key to an N-by-2 int
 * matrix. parse builds the JSON, parseMatrixMap walks its keys and parseIntMatrix fills each
 * matrix. Malformed input degrades to empty results rather than throwing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntArrayMapParser {
    public Map<String, int[][]> mapping = new HashMap();

    public static int[][] parseIntMatrix(JSONArray rows) {
        // Null or empty input gives a 0x0 matrix.
        int[][] emptyMatrix = (int[][]) Array.newInstance(int.class, 0, 0);
        if (rows == null || rows.length() <= 0) {
            return emptyMatrix;
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, rows.length(), 2);
        for (int i = 0; i < rows.length(); i++) {
            JSONArray row = rows.optJSONArray(i);
            // Rows that are not arrays or have fewer than two entries stay {0, 0}, and entries
            // past the second are ignored. Example: [[3,4],[5],[6,7,8]] gives {{3,4},{0,0},{6,7}}.
            if (row != null && row.length() >= 2) {
                for (int column = 0; column < 2; column++) {
                    matrix[i][column] = row.optInt(column);
                }
            }
        }
        return matrix;
    }

    public static Map<String, int[][]> parseMatrixMap(JSONObject json) {
        HashMap matrices = new HashMap();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Empty keys are skipped, as are keys whose value is not a JSON array.
                if (!TextUtils.isEmpty(key)) {
                    JSONArray rows = json.optJSONArray(key);
                    if (rows != null) {
                        matrices.put(key, parseIntMatrix(rows));
                    }
                }
            }
        }
        return matrices;
    }

    @NonNull
    public static IntArrayMapParser parse(String json) {
        IntArrayMapParser parser = new IntArrayMapParser();
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
            } catch (Exception unused) {
                // Unparsable text yields an empty map; a null or empty string leaves the initial
                // empty HashMap in place.
                jsonObject = new JSONObject();
            }
            parser.mapping = parseMatrixMap(jsonObject);
        }
        return parser;
    }

    @NonNull
    public Map<String, int[][]> getMapping() {
        return this.mapping;
    }
}
