/*
 * Reads one unsigned 32-bit value of an ELF file at programTableOffset + index × stringTableIndex
 * + 28 into index, in the byte order that the header gives.
 */
package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32SectionRef extends ElfTypes.ElfSectionRef {
    public Elf32SectionRef(ElfReader reader, ElfTypes.ElfHeader header, int index)
            throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.read(bb, header.programTableOffset + index * header.stringTableIndex + 28, 4);
        // Masking keeps the value unsigned: a read int of -1 becomes 4294967295.
        this.index = ((long) bb.getInt()) & 0xFFFFFFFFL;
    }
}
