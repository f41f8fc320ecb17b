// Stand-in for the maker's protobuf adapter runtime (pbadapter): reads the protobuf wire format
// (varint keys, wire types 0, 1, 2 and 5) field by field for the generated decoders.
package com.bytedance.android.tools.pbadapter.runtime;

import java.io.IOException;
import java.util.ArrayDeque;

public class ProtoReader {
    private final ProtoDataSourceFactory.a source;
    private final ArrayDeque<Long> limits = new ArrayDeque<>();
    private long position;
    private long limit;
    private int wireType = -1;

    public ProtoReader(ProtoDataSourceFactory.a source) {
        this.source = source;
        this.limit = source.totalLength();
    }

    /**
     * Opens a message: the whole input for the outermost one, else the length-delimited field
     * just read by nextTag. Returns the token that endMessage takes.
     */
    public long beginMessage() throws IOException {
        long token = limit;
        if (!limits.isEmpty() || position > 0) {
            if (wireType != 2) {
                throw new IOException("Expected a length-delimited field, wire type " + wireType);
            }
            long length = readVarint();
            limit = position + length;
            if (limit > token) {
                throw new IOException("Message runs past its enclosing message");
            }
        }
        limits.push(token);
        wireType = -1;
        return token;
    }

    /**
     * Skips what is left of the current message and returns to the enclosing one.
     */
    public void endMessage(long token) {
        if (position < limit) {
            skipBytes(limit - position);
        }
        if (!limits.isEmpty()) {
            limits.pop();
        }
        limit = token;
        wireType = -1;
    }

    /**
     * The next field number of the current message, or -1 at its end.
     */
    public int nextTag() throws IOException {
        if (position >= limit || !source.hasAvailable()) {
            return -1;
        }
        long key = readVarint();
        wireType = (int) (key & 7);
        return (int) (key >>> 3);
    }

    public int peekWireType() {
        return wireType;
    }

    public long getPosition() {
        return position;
    }

    long readVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }

    long readFixed(int bytes) throws IOException {
        long result = 0;
        for (int i = 0; i < bytes; i++) {
            result |= (long) (readByte() & 0xff) << (8 * i);
        }
        return result;
    }

    String readString() throws IOException {
        long length = readVarint();
        String value = source.readUtf8(length);
        position += length;
        return value;
    }

    byte[] readBytes() throws IOException {
        long length = readVarint();
        byte[] value = source.readByteArray(length);
        position += length;
        return value;
    }

    /**
     * Reads a varint field, or a fixed one where the field was written with wire type 1 or 5.
     */
    long readIntegral() throws IOException {
        switch (wireType) {
            case 1:
                return readFixed(8);
            case 5:
                return readFixed(4);
            default:
                return readVarint();
        }
    }

    void skipField() throws IOException {
        switch (wireType) {
            case 0:
                readVarint();
                break;
            case 1:
                skipBytes(8);
                break;
            case 2:
                skipBytes(readVarint());
                break;
            case 5:
                skipBytes(4);
                break;
            default:
                throw new IOException("Unsupported wire type " + wireType);
        }
    }

    private byte readByte() throws IOException {
        if (position >= limit || !source.hasAvailable()) {
            throw new IOException("Unexpected end of message");
        }
        position++;
        return source.readByte();
    }

    private void skipBytes(long length) {
        source.skip(length);
        position += length;
    }
}
