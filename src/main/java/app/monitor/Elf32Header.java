package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfTypes.ElfHeader {
    public Elf32Header(boolean bigEndian, ElfReader reader)
            throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.read(bb, 16, 2);
        bb.getShort();

        reader.read(bb, 28, 4);
        this.sectionTableOffset = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, 32, 4);
        this.programTableOffset = ((long) bb.getInt()) & 0xFFFFFFFFL;

        reader.read(bb, 42, 2);
        this.sectionCount = ((int) bb.getShort()) & 0xffff;

        reader.read(bb, 44, 2);
        this.programCount = ((int) bb.getShort()) & 0xffff;

        reader.read(bb, 46, 2);
        this.stringTableIndex = ((int) bb.getShort()) & 0xffff;

        reader.read(bb, 48, 2);
        bb.getShort();

        reader.read(bb, 50, 2);
        bb.getShort();
    }

    @Override
    public ElfTypes.ElfEntry readEntry(long offset, int index) throws IOException {
        return new Elf32Entry(reader, this, offset, index);
    }

    @Override
    public ElfTypes.ElfWideEntry readWideEntry(long offset) throws IOException {
        return new Elf32WideEntry(reader, this, offset);
    }

    @Override
    public ElfTypes.ElfSectionRef readSectionRef(int index) throws IOException {
        return new Elf32SectionRef(reader, this, index);
    }

    public final ElfReader reader;
}
