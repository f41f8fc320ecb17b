package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, HttpBody> {

    public static final HttpMediaType MEDIA_TYPE = HttpMediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public HttpBody convert(T value) throws IOException {
        BytesBuffer buffer = new BytesBuffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // Taking the writer from gson applies that Gson instance's writer settings to the output.
        JsonStreamWriter jsonWriter = gson.newJsonWriter(writer);
        // close() flushes the OutputStreamWriter into the buffer. It must run before
        // readByteString, or characters still held by the writer would be missing from the body.
        adapter.write(jsonWriter, value);
        jsonWriter.close();
        return HttpBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
