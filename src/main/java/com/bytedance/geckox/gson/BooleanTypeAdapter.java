/*
 * Gson adapter that reads JSON booleans, nulls and numbers into Boolean values and writes a
 * Boolean back as a JSON boolean, or as JSON null when it is null.
 */
package com.bytedance.geckox.gson;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        switch (peek) {
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
                // Any nonzero integer is true, so 0 reads as false and 5 as true; nextInt throws
                // on a number that is not an int, such as 1.5.
                return Boolean.valueOf(jsonReader.nextInt() != 0);
            default:
                // Strings are rejected too, so a quoted "true" fails here.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Boolean bool) throws IOException {
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(bool);
        }
    }
}
