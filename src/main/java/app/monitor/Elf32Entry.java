package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Entry extends ElfTypes.ElfEntry {
    public Elf32Entry(ElfReader reader, ElfTypes.ElfHeader header, long offset, int index)
            throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        final long bias = 8 * index;
        reader.read(bb, offset + bias, 4);
        this.address = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, offset + bias + 4, 4);
        this.size = ((long) bb.getInt()) & 0xFFFFFFFFL;
    }
}
