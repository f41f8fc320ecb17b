/*
 * Reads one unsigned 32-bit value of an ELF file at programTableOffset + index × stringTableIndex
 * + 44 into index, in the byte order that the header gives.
 */
package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64SectionRef extends ElfTypes.ElfSectionRef {
    public Elf64SectionRef(ElfReader reader, ElfTypes.ElfHeader header, int index)
            throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.read(bb, header.programTableOffset + index * header.stringTableIndex + 44, 4);
        // Masking keeps the value unsigned: 0xFFFFFFFF is read as 4294967295.
        this.index = ((long) bb.getInt()) & 0xFFFFFFFFL;
    }
}
