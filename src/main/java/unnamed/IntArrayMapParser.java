/*
 * Parses a JSON object whose values are arrays of number pairs into a map from key to an n-by-2
 * int matrix. Bad input never throws. Empty or malformed text yields an empty map, and unusable
 * keys or rows are dropped or zero-filled.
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

    public static int[][] parseIntMatrix(JSONArray jSONArray) {
        int[][] iArr = (int[][]) Array.newInstance(int.class, 0, 0);
        if (jSONArray == null || jSONArray.length() <= 0) {
            return iArr;
        }
        // One row per element, each exactly 2 wide. Rows that are not arrays or have fewer than 2
        // entries stay {0,0}, and extra entries are ignored. Example: [[1,2],[3],[4,5,6]] gives
        // {{1,2},{0,0},{4,5}}.
        int[][] iArr2 = (int[][]) Array.newInstance(int.class, jSONArray.length(), 2);
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONArray optJSONArray = jSONArray.optJSONArray(i);
            if (optJSONArray != null && optJSONArray.length() >= 2) {
                for (int i2 = 0; i2 < 2; i2++) {
                    iArr2[i][i2] = optJSONArray.optInt(i2);
                }
            }
        }
        return iArr2;
    }

    public static Map<String, int[][]> parseMatrixMap(JSONObject jSONObject) {
        HashMap hashMap = new HashMap();
        if (jSONObject != null) {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // Empty keys and values that are not arrays are left out of the map.
                if (!TextUtils.isEmpty(next)) {
                    JSONArray optJSONArray = jSONObject.optJSONArray(next);
                    if (optJSONArray != null) {
                        hashMap.put(next, parseIntMatrix(optJSONArray));
                    }
                }
            }
        }
        return hashMap;
    }

    @NonNull
    public static IntArrayMapParser parse(String str) {
        IntArrayMapParser intArrayMapParser = new IntArrayMapParser();
        if (!TextUtils.isEmpty(str)) {
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(str);
            } catch (Exception unused) {
                // Malformed JSON is treated as an empty object, giving an empty mapping.
                jSONObject = new JSONObject();
            }
            intArrayMapParser.mapping = parseMatrixMap(jSONObject);
        }
        return intArrayMapParser;
    }

    @NonNull
    public Map<String, int[][]> getMapping() {
        return this.mapping;
    }
}
