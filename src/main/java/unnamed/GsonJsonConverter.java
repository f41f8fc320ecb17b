/*
 * Converts between JSON and objects with one Gson instance shared by both directions. Reading
 * wraps the stream in a JsonReader that is closed afterwards.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressLint("GsonInstance")
public class GsonJsonConverter implements IJsonConverter {

    /**
     * Created on first use by either method and then reused.
     */
    public Gson gson;

    @Override
    public <T> T convertJsonToObj(InputStream stream, Class<T> classType) {
        if (null == gson) {
            gson = new Gson();
        }
        JsonReader jsonReader = null;
        T t = null;
        try {
            jsonReader = new JsonReader(new InputStreamReader(stream));
            t = gson.fromJson(jsonReader, classType);
        } catch (JsonParseException e) {
            Log.e("Steven", "EFFECT SDK PLATFORM JsonConvertImpl ERROR : " + e.getMessage());
        } finally {
            // Closing the JsonReader also closes the reader it wraps, and with it the caller's
            // stream.
            try {
                if (null != jsonReader) {
                    jsonReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    @Override
    public <T> String convertObjToJson(T t) {
        if (null == gson) {
            gson = new Gson();
        }
        return gson.toJson(t);
    }
}
