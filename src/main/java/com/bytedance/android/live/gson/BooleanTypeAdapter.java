package com.bytedance.android.live.gson;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import unnamed.JsonParseException;
import unnamed.JsonReader;
import unnamed.JsonToken;
import unnamed.JsonWriter;

/**
 * @Package com.bytedance.android.live.gson
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.J();
        // Tokens other than BOOLEAN, NUMBER or NULL throw, so a string like "true" is rejected.
        switch (peek) {
            case BOOLEAN:
                return in.z();
            case NUMBER:
                // Zero reads as false. Any other number, such as 1 or -3, reads as true.
                return in.B() != 0;
            case NULL:
                in.F();
                return null;
            default:
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null Boolean has its own branch, so N only ever gets a non-null value.
        if (value == null) {
            out.z();
        } else {
            out.N(value);
        }
    }
}
