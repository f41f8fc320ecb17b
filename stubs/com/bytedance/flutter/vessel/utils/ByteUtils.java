// Stand-in for the Flutter container's (Vessel) ByteUtils: the bytes of a binary part that a Flutter
// page sends as Base64 text (as it sends a request's data).
package com.bytedance.flutter.vessel.utils;

import android.util.Base64;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] toArray(String data) {
        return data == null ? new byte[0] : Base64.decode(data, Base64.DEFAULT);
    }
}
