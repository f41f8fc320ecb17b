/*
 * Reads four unsigned 32-bit values of one entry of an ELF file in the header's byte order. The
 * entry starts at sectionTableOffset + index × sectionCount. The values at +0, +4, +8 and +20 fill
 * offset, size, link and info.
 */
package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32WideEntry extends ElfTypes.ElfWideEntry {
    public Elf32WideEntry(ElfReader reader, ElfTypes.ElfHeader header, long index)
            throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        final long base = header.sectionTableOffset + index * header.sectionCount;
        // One 4-byte buffer serves every read, because ElfReader.read sets the position back to 0
        // before each read.
        reader.read(bb, base, 4);
        // Each value is masked so that it stays unsigned.
        this.offset = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, base + 4, 4);
        this.size = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, base + 8, 4);
        this.link = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, base + 20, 4);
        this.info = ((long) bb.getInt()) & 0xFFFFFFFFL;
    }
}
