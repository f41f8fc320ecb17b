package app.monitor;

import java.io.IOException;

public interface ElfTypes {
    static abstract class ElfHeader {
        public abstract ElfEntry readEntry(long offset, int index) throws IOException;

        public abstract ElfWideEntry readWideEntry(long offset) throws IOException;

        public abstract ElfSectionRef readSectionRef(int index) throws IOException;

        public long sectionTableOffset;
        public long programTableOffset;
        public boolean bigEndian;
        public int sectionCount;
        public int programCount;
        public int stringTableIndex;
    }

    static abstract class ElfEntry {
        public long address;
        public long size;
    }

    static abstract class ElfWideEntry {
        public long offset;
        public long size;
        public long link;
        public long info;
    }

    static abstract class ElfSectionRef {
        public long index;
    }
}
