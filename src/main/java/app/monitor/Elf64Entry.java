package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Entry extends ElfTypes.ElfEntry {
    public Elf64Entry(ElfReader reader, ElfTypes.ElfHeader header, long offset, int index)
            throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        final long bias = 16 * index;
        reader.read(bb, offset + bias, 8);
        this.address = bb.getLong();

        reader.read(bb, offset + bias + 8, 8);
        this.size = bb.getLong();
    }
}
