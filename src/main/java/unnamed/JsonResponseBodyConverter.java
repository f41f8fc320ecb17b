/*
 * Turns a Retrofit response body into a typed value: the body's input stream is decoded as UTF-8,
 * wrapped in a Gson JsonReader and passed to the given TypeAdapter.
 */
package unnamed;

import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.mime.TypedInput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads a JSON response body with the given Gson TypeAdapter; the body is read as UTF-8.
 */
public final class JsonResponseBodyConverter<T> implements Converter<TypedInput, T> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(TypedInput value) throws IOException {
        // gson.newJsonReader applies this Gson instance's reader settings, such as leniency.
        JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(value.in(), UTF_8));
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closing the reader also closes the body's stream, even when read throws.
            jsonReader.close();
        }
    }
}
