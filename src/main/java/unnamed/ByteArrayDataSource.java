/*
 * Reads a protobuf-style input from an in-memory byte array through one forward-moving cursor,
 * position, which every read and skip advances by the bytes it consumes. The constructor keeps the
 * caller's array rather than a copy, so later changes to that array show through in reads.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory;

import java.nio.charset.Charset;

public final class ByteArrayDataSource extends ProtoDataSourceFactory.a {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final byte[] data;

    /**
     * Index of the next unread byte; it starts at 0 and equals data.length once everything has
     * been read.
     */
    public int position = 0;

    public ByteArrayDataSource(byte[] bArr) {
        this.data = bArr;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory.a
    public final byte readByte() {
        // Past the end, the array access throws ArrayIndexOutOfBoundsException, but position has
        // already been incremented by then.
        byte[] bArr = this.data;
        int i = this.position;
        this.position = i + 1;
        return bArr[i];
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory.a
    public final byte[] readByteArray(long length) {
        // The length is narrowed to int. If fewer than length bytes remain, arraycopy throws before
        // position moves.
        int i = (int) length;
        byte[] bArr = new byte[i];
        System.arraycopy(this.data, this.position, bArr, 0, i);
        this.position += i;
        return bArr;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory.a
    public final boolean hasAvailable() {
        // True while at least one byte lies beyond position; also false once skip has moved
        // position past the end.
        return this.data.length - this.position > 0;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory.a
    public final String readUtf8(long length) {
        // Decodes exactly length bytes; if fewer remain, the String constructor throws and
        // position stays put.
        String str = new String(this.data, this.position, (int) length, utf8Charset);
        this.position = (int) (((long) this.position) + length);
        return str;
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory.a
    public final void skip(long length) {
        // No bounds check: with 10 bytes and position 8, skip(5) leaves position at 13.
        this.position = (int) (((long) this.position) + length);
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory.a
    public int totalLength() {
        // The full array size, whatever has been read.
        return this.data.length;
    }
}
