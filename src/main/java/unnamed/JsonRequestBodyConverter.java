/*
 * Serializes a value with the given TypeAdapter through a JsonWriter from this Gson instance,
 * which applies that instance's writer settings. The output is UTF-8 bytes wrapped as a
 * TypedByteArray with a JSON content type.
 */
package unnamed;

import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class JsonRequestBodyConverter<T> implements Converter<T, TypedOutput> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T>  adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public TypedOutput convert(T value) throws IOException {
        // 1024 is only the starting capacity; the stream grows for larger bodies.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        OutputStreamWriter writer = new OutputStreamWriter(byteArrayOutputStream, UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter closes the OutputStreamWriter, which flushes its buffered
        // characters into the byte stream before toByteArray reads it.
        jsonWriter.close();
        return new TypedByteArray("application/json; charset=UTF-8", byteArrayOutputStream.toByteArray());
    }
}
