// Stand-in for the maker's protobuf adapter runtime (pbadapter): the byte source a ProtoReader
// reads the wire format from.
package com.bytedance.android.tools.pbadapter.runtime;

public class ProtoDataSourceFactory {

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
