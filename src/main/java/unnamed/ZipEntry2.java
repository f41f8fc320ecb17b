package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * A class that represents a ZIP entry.
 */
public final class ZipEntry2 {
    /** Name of the ZIP entry. */
    public String name;
    /** Length of file. */
    public long size;
    /** Zip entry compression method. */
    public int compressionMethod;
    /** Whether this entry is partial. */
    public boolean isPartial;
    /** Whether this entry marks the end of the archive. */
    public boolean isEndOfArchive;
    /** Header bytes of this entry. */
    public byte[] headerBytes;

    public ZipEntry2() {}

    /**
     * Constructor for a new ZIP entry with needed parameters.
     */
    public ZipEntry2(
            @Nullable String name,
            long size,
            int compressionMethod,
            boolean isPartial,
            boolean isEndOfArchive,
            @Nullable byte[] headerBytes) {
        this();
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    /**
     * Argument order differs from the constructor: headerBytes comes before isEndOfArchive here.
     */
    public static ZipEntry2 create(@Nullable String name, long size, int compressionMethod, boolean isPartial, byte[] headerBytes, boolean isEndOfArchive) {
        return new ZipEntry2(name, size, compressionMethod, isPartial, isEndOfArchive, headerBytes);
    }

    /**
     * Returns {@code true} if the {@code ZipEntry} represents a directory.
     *
     * @return {@code true} if the {@code ZipEntry} represents a directory.
     */
    public final boolean isDirectory() {
        // A null name is never a directory; otherwise a trailing "/" marks one, as in ZIP entry
        // names.
        if (getName() == null) {
            return false;
        }

        return getName().endsWith("/");
    }

    /**
     * Returns a {@code boolean} indicating whether this entry is stored
     * without compression.
     *
     * @return {@code true} if the compression method is 0, {@code false} otherwise.
     */
    public final boolean isStored() {
        // Method 0 is the ZIP "stored" method; any other value, such as 8 for deflate, counts as
        // compressed.
        return getCompressionMethod() == 0;
    }

    /**
     * 获取这个文件的名称
     * @return 名称字符串（可能为null）
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * 获取这个文件的大小
     * @return 大小
     */
    public long getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZipEntry2) {
            ZipEntry2 that = (ZipEntry2) o;
            // Name is compared null-safely and headerBytes by content, so entries holding distinct
            // but equal arrays are equal.
            return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                    && this.size == that.getSize()
                    && this.compressionMethod == that.getCompressionMethod()
                    && this.isPartial == that.isPartial()
                    && this.isEndOfArchive == that.isEndOfArchive()
                    && Arrays.equals(this.headerBytes, (that instanceof ZipEntry2) ? that.headerBytes : that.getHeaderBytes());
        }
        return false;
    }

    public int getCompressionMethod() {
        return compressionMethod;
    }

    public boolean isPartial() {
        return isPartial;
    }

    public boolean isEndOfArchive() {
        return isEndOfArchive;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null ? 0 : name.hashCode());
        h$ *= 1000003;
        // Folds the long like Long.hashCode: high 32 bits XOR low 32 bits.
        h$ ^= ((int) size) ^ ((int) (size >>> 32));
        h$ *= 1000003;
        h$ ^= compressionMethod;
        h$ *= 1000003;
        // Both boolean terms use the Boolean.hashCode values, 1231 for true and 1237 for false.
        h$ ^= (true != isPartial) ? 1237 : 1231;
        h$ *= 1000003;
        h$ ^= (true == isEndOfArchive) ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(headerBytes);
        return h$;
    }

    @Nullable
    public byte[] getHeaderBytes() {
        return headerBytes;
    }

    @Override
    public String toString() {
        String n = name;
        long s = size;
        int c = compressionMethod;
        boolean p = isPartial;
        boolean e = isEndOfArchive;
        String h = Arrays.toString(headerBytes);
        // 126 covers the fixed text (85 chars) plus the widest long (20), int (11) and two
        // booleans (5 each); name and header text are added on top.
        return new StringBuilder(126 + String.valueOf(n).length() + String.valueOf(h).length())
                .append("ZipEntry{name=").append(n)
                .append(", size=").append(s)
                .append(", compressionMethod=").append(c)
                .append(", isPartial=").append(p)
                .append(", isEndOfArchive=").append(e)
                .append(", headerBytes=").append(h)
                .append("}").toString();
    }
}
