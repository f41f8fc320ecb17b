package app.monitor;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads an ELF file (a native library) at given offsets, for the headers and entries in ElfTypes.
 */
public class ElfReader implements Closeable {
    private final FileInputStream stream;
    private final FileChannel channel;

    public ElfReader(File file) throws IOException {
        this.stream = new FileInputStream(file);
        this.channel = stream.getChannel();
    }

    /**
     * Reads length bytes at offset into the buffer (from its start) and flips it for reading.
     */
    public void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long read = 0;
        while (read < length) {
            int n = channel.read(buffer, offset + read);
            if (n == -1) {
                throw new EOFException();
            }
            read += n;
        }
        buffer.position(0);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
