// Stand-in for the maker's protobuf adapter runtime (pbadapter): decodes the scalar value of the
// field that ProtoReader.nextTag has just read, or skips a field the decoder does not know.
package com.bytedance.android.tools.pbadapter.runtime;

import java.io.IOException;

public final class ProtoScalarTypeDecoder {
    private ProtoScalarTypeDecoder() {
    }

    public static String decodeString(ProtoReader reader) throws IOException {
        return reader.readString();
    }

    public static byte[] decodeBytes(ProtoReader reader) throws IOException {
        return reader.readBytes();
    }

    public static long decodeInt64(ProtoReader reader) throws IOException {
        return reader.readIntegral();
    }

    public static int decodeInt32(ProtoReader reader) throws IOException {
        return (int) reader.readIntegral();
    }

    public static boolean decodeBool(ProtoReader reader) throws IOException {
        return reader.readIntegral() != 0;
    }

    public static float decodeFloat(ProtoReader reader) throws IOException {
        return Float.intBitsToFloat((int) reader.readIntegral());
    }

    public static double decodeDouble(ProtoReader reader) throws IOException {
        return Double.longBitsToDouble(reader.readIntegral());
    }

    public static void skipUnknown(ProtoReader reader) throws IOException {
        reader.skipField();
    }
}
