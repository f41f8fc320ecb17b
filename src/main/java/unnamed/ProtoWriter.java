package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the settings storage's values into a stream (ints as four bytes, high byte first).
 */
public class ProtoWriter {
    private final OutputStream out;

    public ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public void writeInt(int value) throws IOException {
        out.write((value >>> 24) & 0xFF);
        out.write((value >>> 16) & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write(value & 0xFF);
    }
}
