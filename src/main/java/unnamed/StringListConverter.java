/*
 * Converts a list of strings to a JSON array string and back for the push settings store, with an
 * empty list as the default value.
 */
package unnamed;

import com.bytedance.push.settings.IDefaultValueProvider;
import com.bytedance.push.settings.ITypeConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public  class StringListConverter implements ITypeConverter<List<String>>, IDefaultValueProvider<List<String>> {

    @Override
    public String from(List<String> data) {
        JSONArray array;
        // A null list is stored as an empty JSON array, "[]".
        if (data == null) {
            array = new JSONArray();
        } else {
            array = new JSONArray(data);
        }
        return array.toString();
    }

    @Override
    public List<String> to(String param) {
        List<String> value = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(param);
            for (int i = 0 ; i < array.length();i++) {
                // optString turns non-string elements into text; for example, [1,true] yields "1"
                // and "true".
                String s = array.optString(i);
                value.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    @Override
    public List<String> create() {
        return new ArrayList<>();
    }
}
