/*
 * Converts JS-bridge parameters between JSON strings and objects. JSONObject targets and values
 * are handled directly with org.json, and anything else goes to the wrapped IDataConverter. Both
 * directions check that the string looks like a JSON object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.ies.web.jsbridge2.IDataConverter;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataConverterWrapper {

    public IDataConverter converter;

    public DataConverterWrapper(IDataConverter converter) {
        this.converter = converter;
    }

    /**
     * Only the first and last characters are checked, so a string such as "[1]" or "x" is
     * reported. The exception is passed to JsBridgeLogger.throwIfDebug rather than thrown here.
     */
    public static void checkRawParam(String rawString) {
        if (!(rawString.startsWith("{") && rawString.endsWith("}"))) {
            JsBridgeLogger.throwIfDebug(new IllegalArgumentException("Param is not allowed to be List or JSONArray, rawString:\n " + rawString));
        }
    }

    public static DataConverterWrapper create(IDataConverter converter) {
        return new DataConverterWrapper(converter);
    }

    @NonNull
    public <T> T fromRawData(@NonNull String jsonStr, @NonNull Type type) throws JSONException {
        checkRawParam(jsonStr);
        if (type.equals(JSONObject.class) || type instanceof Class && JSONObject.class.isAssignableFrom((Class) type)) {
            return (T) new JSONObject(jsonStr);
        } else {
            return converter.fromRawData(jsonStr, type);
        }
    }

    @NonNull
    public <T> String toRawData(T data) {
        if (data == null) {
            // Null becomes "{}" without conversion.
            return "{}";
        }
        String rawData;
        if (data instanceof JSONObject || data instanceof JSONArray) {
            rawData = data.toString();
        } else {
            rawData = converter.toRawData(data);
        }
        checkRawParam(rawData);
        return rawData;
    }
}
