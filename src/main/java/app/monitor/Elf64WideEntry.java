/*
 * Reads one entry of an ELF file in the header's byte order, starting at sectionTableOffset +
 * index × sectionCount. It takes an unsigned 32-bit offset at +0 and 64-bit size, link and info at
 * +8, +16 and +40.
 */
package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64WideEntry extends ElfTypes.ElfWideEntry {
    public Elf64WideEntry(ElfReader reader, ElfTypes.ElfHeader header, long index)
            throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        final long base = header.sectionTableOffset + index * header.sectionCount;
        reader.read(bb, base, 4);
        // Only this value is masked to stay unsigned. The 8-byte reads below are kept as signed
        // longs.
        this.offset = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, base + 8, 8);
        this.size = bb.getLong();

        reader.read(bb, base + 16, 8);
        this.link = bb.getLong();

        reader.read(bb, base + 40, 8);
        this.info = bb.getLong();
    }
}
