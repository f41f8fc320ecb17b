/*
 * Gson adapter for Boolean that also accepts numeric JSON, reading 0 as false and other integers
 * as true; null is read and written as JSON null.
 */
package com.bytedance.android.live.gson;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * @Package com.bytedance.android.live.gson
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            // Any integer other than 0 reads as true, so 2 gives true; nextInt rejects
            // non-integers such as 1.5, and strings or objects reach the exception.
            case NUMBER:
                return in.nextInt() != 0;
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null Boolean has its own branch, so value only ever gets a non-null value.
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
