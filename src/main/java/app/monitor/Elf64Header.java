package app.monitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends ElfTypes.ElfHeader {
    public Elf64Header(boolean bigEndian, ElfReader reader)
            throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.read(bb, 16, 2);
        bb.getShort();

        reader.read(bb, 32, 8);
        this.sectionTableOffset = bb.getLong();

        reader.read(bb, 40, 8);
        this.programTableOffset = bb.getLong();

        reader.read(bb, 54, 2);
        this.sectionCount = ((int) bb.getShort()) & 0xffff;

        reader.read(bb, 56, 2);
        this.programCount = ((int) bb.getShort()) & 0xffff;

        reader.read(bb, 58, 2);
        this.stringTableIndex = ((int) bb.getShort()) & 0xffff;

        reader.read(bb, 60, 2);
        bb.getShort();

        reader.read(bb, 62, 2);
        bb.getShort();
    }

    @Override
    public ElfTypes.ElfEntry readEntry(long offset, int index) throws IOException {
        return new Elf64Entry(reader, this, offset, index);
    }

    @Override
    public ElfTypes.ElfWideEntry readWideEntry(long offset) throws IOException {
        return new Elf64WideEntry(reader, this, offset);
    }

    @Override
    public ElfTypes.ElfSectionRef readSectionRef(int index) throws IOException {
        return new Elf64SectionRef(reader, this, index);
    }

    public final ElfReader reader;
}
