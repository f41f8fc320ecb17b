// Stand-in for the Flutter container's (Vessel) ByteUtils: the bytes of a binary part that a Flutter
// page sends as Base64 text (as it sends a request's data) or as a list of byte values.
package com.bytedance.flutter.vessel.utils;

import android.util.Base64;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] toArray(String data) {
        return data == null ? new byte[0] : Base64.decode(data, Base64.DEFAULT);
    }

    /**
     * Base64 text as above, or a list of byte values (JSON numbers).
     */
    public static byte[] toArray(Object data) {
        if (!(data instanceof java.util.List)) {
            return toArray((String) data);
        }
        java.util.List<?> values = (java.util.List<?>) data;
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) values.get(i)).byteValue();
        }
        return bytes;
    }
}
