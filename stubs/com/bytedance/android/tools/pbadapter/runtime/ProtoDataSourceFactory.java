// Stand-in for the maker's protobuf adapter runtime (pbadapter): the byte source a ProtoReader
// reads the wire format from, and one over a byte array.
package com.bytedance.android.tools.pbadapter.runtime;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ProtoDataSourceFactory {

    /**
     * A source over the whole of bytes.
     */
    public static a create(final byte[] bytes) {
        return new a() {
            private int position;

            @Override
            public byte readByte() {
                return bytes[position++];
            }

            @Override
            public byte[] readByteArray(long length) {
                byte[] read = Arrays.copyOfRange(bytes, position, position + (int) length);
                position += (int) length;
                return read;
            }

            @Override
            public boolean hasAvailable() {
                return position < bytes.length;
            }

            @Override
            public String readUtf8(long length) {
                return new String(readByteArray(length), StandardCharsets.UTF_8);
            }

            @Override
            public void skip(long length) {
                position += (int) length;
            }

            @Override
            public int totalLength() {
                return bytes.length;
            }
        };
    }

    /**
     * A forward-only source of bytes.
     */
    public abstract static class a {
        public abstract byte readByte();

        public abstract byte[] readByteArray(long length);

        public abstract boolean hasAvailable();

        public abstract String readUtf8(long length);

        public abstract void skip(long length);

        public abstract int totalLength();
    }
}
