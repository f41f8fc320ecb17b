/*
 * Bridge action that saves one string pair in the webcast_jsb_local_data shared preferences. It
 * reads "key" and "data" from the request JSON, writes them only when the holder supplies a
 * context, and returns null in every case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 本地存储
 */
public class LocalDataSetter extends TerminableAction<JSONObject, Object> {


    @Nullable
    @Override
    public Object invoke(@NonNull JSONObject data, @NonNull ComponentHolder componentHolder) throws Exception {
        // optString does not throw on a missing field, so an incomplete request still writes,
        // using its default value for the key or the value.
        String key = data.optString("key");
        String value = data.optString("data");
        Context context = componentHolder.getContext();
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences("webcast_jsb_local_data",
                    Context.MODE_MULTI_PROCESS);
            if (pref != null) {
                // commit writes synchronously on the calling thread, and its success result is
                // ignored.
                pref.edit().putString(key, value).commit();
            }
        }

        return null;
    }
}
